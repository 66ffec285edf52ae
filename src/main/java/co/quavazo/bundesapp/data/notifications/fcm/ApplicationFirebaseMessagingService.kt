/*
 * Receives Firebase Cloud Messaging callbacks. Each data message's "payload" entry is parsed by
 * the injected Moshi adapter into an FcmMessage, which can show a user-facing message and queue a
 * content refresh. New registration tokens are queued for background upload. Dependencies are
 * field-injected in onCreate so they exist before any callback runs.
 */
package co.quavazo.bundesapp.data.notifications.fcm

import co.quavazo.bundesapp.HostApplication
import co.quavazo.bundesapp.data.notifications.fcm.entity.FcmMessage
import co.quavazo.bundesapp.notifications.PushTokenUploadJobIntentService
import co.quavazo.bundesapp.notifications.RefreshCurrentEventJobIntentService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.IOException
import javax.inject.Inject
import unnamed.NotificationHelper
import com.squareup.moshi.JsonAdapter
import timber.log.Timber

class ApplicationFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Injection must happen here, before any callback reads the lateinit fields; reading them
     * earlier throws.
     */
    override fun onCreate() {
        super.onCreate()
        HostApplication.fromApplication(application)
                .hostApplicationComponent
                .inject(this)
    }

    @Inject
    lateinit var notificationsController: NotificationHelper
    @Inject
    lateinit var fcmMessageAdapter: JsonAdapter<FcmMessage>

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // A message without a "payload" data key is logged and dropped.
        val payloadString = remoteMessage.data["payload"]

        if (payloadString == null) {
            Timber.w("Could not parse remote message as payload is null: ${remoteMessage.data}")
            return
        }

        try {
            val message = fcmMessageAdapter.fromJson(payloadString) as FcmMessage
            Timber.d("onMessageReceived $message")

            if (message.hasMessage()) {
                // hasMessage only checks for null, and the compiler cannot smart-cast through a
                // function call, so the !! relies on that check.
                notificationsController.showMessageForUser(message.message!!)
            }
            // A missing content_updated flag (null) counts as false, so no refresh is queued.
            if (message.contentUpdated == true) {
                RefreshCurrentEventJobIntentService.enqueueRefresh(this)
            }
        } catch (e: IOException) {
            Timber.w("Could not parse remote message ${remoteMessage.data}")
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("onNewToken $token")
        PushTokenUploadJobIntentService.enqueueUpload(this, token)
    }
}
