package unnamed

import android.content.Context

import co.quavazo.bundesapp.notifications.PushTokenUploadJobIntentService

import com.google.firebase.iid.FirebaseInstanceId

import java.util.concurrent.Callable

/**
 * Fetches the FCM token and starts its upload to the backend, if the user preferences show that it was not yet sent.
 *
 * Otherwise, this does nothing.
 */
class UploadPushTokenUseCase(
        schedulerProvider: SchedulerProvider,
        private val context: Context,
        private val userPreferencesRepository: UserPreferencesRepository
) : UseCase<Unit>(schedulerProvider) {

    override fun buildObservable(): bjv<Unit> =
            userPreferencesRepository.getUserPreferences()
                    .c { preferences -> preferences.wasPushTokenSent }
                    .b { pushTokenSent ->
                        if (!pushTokenSent) {
                            // A token is fetched only while wasPushTokenSent is false; otherwise
                            // the chain does nothing.
                            uploadPushToken()
                        } else {
                            bjl.a()
                        }
                    }
                    .b()

    private fun uploadPushToken(): bjl = bjl.a(Callable {
        ccx.a("Push token was not yet sent")
        FirebaseInstanceId.getInstance().instanceId.a(axj<bej> { task ->
            if (!task.b()) {
                ccx.b(task.e(), "Could not get FCM token")
                return@axj
            }
            val token: String? = task.d()?.a()
            // A null token is skipped in the same way.
            if (token != null) {
                // The flag is marked sent only by the backend upload, not here.
                PushTokenUploadJobIntentService.enqueueWork(context, token)
            }
        })
    })

}
