package unnamed

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * A use case without a parameter: its observable runs on the background scheduler and reports on the
 * main one. dispose() drops the running subscriptions; the use case can be executed again after it.
 */
abstract class UseCase<T>(private val schedulerProvider: SchedulerProvider) {

    private val disposables = CompositeDisposable()

    abstract fun buildObservable(): Observable<T>

    fun execute(observer: BaseObserver<T>) {
        disposables.add(buildObservable()
            .subscribeOn(schedulerProvider.getBackgroundScheduler())
            .observeOn(schedulerProvider.getMainScheduler())
            .subscribeWith(observer))
    }

    fun dispose() = disposables.clear()
}
