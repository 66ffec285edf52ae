package unnamed;

import java.util.concurrent.Executors;

public class ComputationSchedulerProvider implements SchedulerProvider {

    @Override
    public bkd getMainScheduler() {
        return bki.a();
    }

    @Override
    public bkd getBackgroundScheduler() {
        // Each call builds a new single-thread executor for the returned scheduler.
        return bvi.a(Executors.newSingleThreadExecutor());
    }

}
