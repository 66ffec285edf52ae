package co.quavazo.bundesapp.notifications

import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.Intent
import androidx.core.app.JobIntentService
import co.quavazo.bundesapp.App
import kotlin.concurrent.thread
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler

/**
 * JobScheduler as the host runs it: keeps the work the app enqueues for its job services, and
 * [runJobs] hands it to them. Robolectric's own JobScheduler keeps only the jobs, not their work.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class JobSchedulerHost : ShadowJobScheduler.ShadowJobSchedulerImpl() {

    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
        synchronized(works) { works.add(job to work) }
        return super.enqueue(job, work)
    }

    companion object {
        private val works = mutableListOf<Pair<JobInfo, JobWorkItem>>()
        private val services = mutableMapOf<String, JobIntentService>()

        fun reset() {
            synchronized(works) { works.clear() }
            services.clear()
        }

        /**
         * Hands each queued work in turn to its service on a worker thread, as JobScheduler does,
         * and waits until the service is done with it. A service stays running between works.
         */
        fun runJobs() {
            while (true) {
                val (job, work) = synchronized(works) { works.removeFirstOrNull() } ?: return
                val service = services.getOrPut(job.service.className) {
                    @Suppress("UNCHECKED_CAST")
                    Robolectric.buildService(Class.forName(job.service.className) as Class<JobIntentService>).create().get()
                }
                val onHandleWork = JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
                onHandleWork.isAccessible = true
                val worker = thread { onHandleWork.invoke(service, work.intent) }
                App.waitUntil { !worker.isAlive }
            }
        }
    }
}
