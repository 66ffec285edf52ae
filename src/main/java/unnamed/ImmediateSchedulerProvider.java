package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ImmediateSchedulerProvider implements SchedulerProvider {

    @Override
    public Scheduler getMainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler getBackgroundScheduler() {
        // Returns the same call as getMainScheduler, so both schedulers come from AndroidSchedulers.mainThread().
        return AndroidSchedulers.mainThread();
    }

}
