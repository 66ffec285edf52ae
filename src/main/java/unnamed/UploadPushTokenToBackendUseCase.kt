package unnamed

import timber.log.Timber

import co.quavazo.bundesapp.data.event.EventApi
import co.quavazo.bundesapp.data.notifications.fcm.entity.FcmToken
import io.reactivex.Observable
import io.reactivex.Completable

/**
 * Uploads a push token to the backend.
 *
 * After the upload, the user preferences are updated to note that the token was sent.
 */
class UploadPushTokenToBackendUseCase(schedulerProvider: SchedulerProvider, private val eventApi: EventApi,
                                      private val userPreferencesRepository: UserPreferencesRepository)
    : UseCaseWithParam<String, Unit>(schedulerProvider) {

    override fun buildObservable(token: String): Observable<Unit> {
        Timber.d("Uploading push token to backend")
        // markPushTokenSent is chained onto the upload call, so the flag is set only after the
        // upload.
        return eventApi.uploadPushToken("API_KEY_PLACEHOLDER", FcmToken(token)).andThen(markPushTokenSent()).toObservable()
    }

    /**
     * Writes a copy with only wasPushTokenSent changed; the other fields keep their stored values.
     */
    private fun markPushTokenSent(): Completable =
            userPreferencesRepository.getUserPreferences()
                    .map { it.copy(wasPushTokenSent = true) }
                    .flatMapCompletable(userPreferencesRepository::setUserPreferences)

}
