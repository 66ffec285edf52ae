/*
 * Supplies the Android main thread for delivering results and RxJava's IO scheduler for background
 * work.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerIoWorker implements SchedulerProvider {

    @Override
    public Scheduler getMainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler getBackgroundScheduler() {
        // The IO scheduler is meant for blocking work such as disk and network calls.
        return Schedulers.io();
    }
}
