package unnamed;

import java.util.concurrent.Executors;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ComputationSchedulerProvider implements SchedulerProvider {

    @Override
    public Scheduler getMainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler getBackgroundScheduler() {
        // Each call builds a new executor for the returned scheduler; its idle threads end after a
        // minute.
        return Schedulers.from(Executors.newCachedThreadPool());
    }

}
