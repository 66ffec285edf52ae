package unnamed

import io.reactivex.Scheduler

/**
 * The schedulers a use case works on: the background one for its work, the main one for its results.
 */
interface SchedulerProvider {

    fun getMainScheduler(): Scheduler

    fun getBackgroundScheduler(): Scheduler
}
