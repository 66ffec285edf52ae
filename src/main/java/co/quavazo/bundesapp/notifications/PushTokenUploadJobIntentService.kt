/*
 * Uploads a push token to the backend as queued background work. enqueueUpload packs the token
 * into an intent extra, and onHandleWork passes it to the upload use case, then blocks until the
 * observer reports completion or error. Queued uploads therefore run one after another, and each
 * work counts as done only once its upload has ended. Dependencies come from the application
 * component in onCreate, before any work is handled.
 */
package co.quavazo.bundesapp.notifications

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import co.quavazo.bundesapp.HostApplication
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import unnamed.BaseObserver
import timber.log.Timber
import unnamed.UploadPushTokenToBackendUseCase

class PushTokenUploadJobIntentService : JobIntentService() {
    @Inject
    internal lateinit var uploadPushTokenUseCase: UploadPushTokenToBackendUseCase

    companion object {
        private const val EXTRA_TOKEN = "EXTRA_TOKEN"

        fun enqueueUpload(context: Context, token: String) {
            val intent = Intent()
            intent.putExtra(EXTRA_TOKEN, token)
            JobIntentService.enqueueWork(context, PushTokenUploadJobIntentService::class.java, 2, intent )
        }
    }

    override fun onCreate() {
        super.onCreate()
        HostApplication.fromApplication(this.application)
                .hostApplicationComponent
                .inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        val token = intent.getStringExtra(EXTRA_TOKEN)
        // One latch per work: a service instance can handle several queued works in turn.
        val uploadLatch = CountDownLatch(1)
        uploadPushTokenUseCase.execute(token, object : BaseObserver<Unit>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                Timber.e("push token upload error")
                uploadLatch.countDown()
            }

            override fun onComplete() {
                super.onComplete()
                Timber.d("push token uploaded")
                uploadLatch.countDown()
            }
        })

        try {
            // Without this wait onHandleWork would return at once and the service could be stopped
            // mid-upload; an interrupt ends the wait early and the flag is restored.
            uploadLatch.await()
        } catch (e: InterruptedException) {
            Timber.e(e)
            Thread.currentThread().interrupt()
        }
    }
}
