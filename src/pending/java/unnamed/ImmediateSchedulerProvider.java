package unnamed;

public class ImmediateSchedulerProvider implements SchedulerProvider {

    @Override
    public bkd getMainScheduler() {
        return bki.a();
    }

    @Override
    public bkd getBackgroundScheduler() {
        // Returns the same call as getMainScheduler, so both schedulers come from bki.a().
        return bki.a();
    }

}
