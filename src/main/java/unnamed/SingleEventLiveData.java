/*
 * Delivers each value passed to setValue to at most one observer. setValue raises a pending flag,
 * and each observer is wrapped so that it fires only if it clears that flag.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class SingleEventLiveData<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if(hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.");
        }

        // A value set while no observer is active stays pending, so the first wrapper that becomes
        // active receives it.
        super.observe(owner, value -> notifyIfPending(observer, value));
    }

    private void notifyIfPending(Observer observer, Object value) {
        // The flag is cleared atomically, so each value passed to setValue reaches at most one wrapped
        // observer.
        if(pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }

    @Override
    public void setValue(T value) {
        // The flag is raised before super.setValue, which notifies active observers synchronously.
        // If it were raised afterwards, they would find it false and drop the value.
        pending.set(true);
        super.setValue(value);
    }
}
