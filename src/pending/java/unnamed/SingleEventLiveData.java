package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleEventLiveData<T> extends lb<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void a(kv owner, lc<? super T> observer) {
        if(e()) {
            ErrorLogger.warn("Multiple observers registered but only one will be notified of changes.");
        }

        super.a(owner, value -> notifyIfPending(observer, value));
    }

    private void notifyIfPending(lc observer, Object value) {
        // The flag is cleared atomically, so each value passed to b reaches at most one wrapped
        // observer.
        if(pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }

    @Override
    public void b(T value) {
        // The flag is set before the value is handed on, so the wrapper sees it as pending when
        // notified.
        pending.set(true);
        super.b(value);
    }
}
