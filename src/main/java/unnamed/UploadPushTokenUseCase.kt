/*
 * Checks the stored user preferences to decide whether the FCM push token still needs sending and,
 * if so, asks Firebase for the token and queues its upload with PushTokenUploadJobIntentService.
 * The returned stream completes without items in both cases, and completion only means the
 * Firebase request was started, not that a token was fetched or uploaded. The preferences are only
 * read here, never written.
 */
package unnamed

import timber.log.Timber

import android.content.Context

import co.quavazo.bundesapp.notifications.PushTokenUploadJobIntentService

import com.google.firebase.iid.FirebaseInstanceId

import java.util.concurrent.Callable
import io.reactivex.Observable
import io.reactivex.Completable
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.InstanceIdResult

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

    override fun buildObservable(): Observable<Unit> =
            userPreferencesRepository.getUserPreferences()
                    .map { preferences -> preferences.wasPushTokenSent }
                    .flatMapCompletable { pushTokenSent ->
                        if (!pushTokenSent) {
                            uploadPushToken()
                        } else {
                            Completable.complete()
                        }
                    }
                    .toObservable()

    /**
     * fromCallable runs this body on subscription, and addOnCompleteListener returns at once, so
     * the Completable finishes before the token result arrives.
     */
    private fun uploadPushToken(): Completable = Completable.fromCallable(Callable {
        Timber.d("Push token was not yet sent")
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(OnCompleteListener<InstanceIdResult> { task ->
            if (!task.isSuccessful) {
                Timber.e(task.exception, "Could not get FCM token")
                return@OnCompleteListener
            }
            // A successful task with a null result or token is skipped silently, without a log
            // entry.
            val token: String? = task.result?.token
            if (token != null) {
                PushTokenUploadJobIntentService.enqueueUpload(context, token)
            }
        })
    })

}
