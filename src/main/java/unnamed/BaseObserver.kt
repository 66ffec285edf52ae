package unnamed

import io.reactivex.observers.DisposableObserver

/**
 * An observer whose callbacks do nothing unless overridden.
 */
open class BaseObserver<T> : DisposableObserver<T>() {

    override fun onNext(t: T) {}

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
