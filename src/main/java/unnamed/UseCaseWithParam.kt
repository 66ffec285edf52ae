package unnamed

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * A use case that takes a parameter; it runs and is disposed as [UseCase].
 */
abstract class UseCaseWithParam<P, T>(private val schedulerProvider: SchedulerProvider) {

    private val disposables = CompositeDisposable()

    abstract fun buildObservable(parameter: P): Observable<T>

    fun execute(parameter: P, observer: BaseObserver<T>) {
        disposables.add(buildObservable(parameter)
            .subscribeOn(schedulerProvider.getBackgroundScheduler())
            .observeOn(schedulerProvider.getMainScheduler())
            .subscribeWith(observer))
    }

    fun dispose() = disposables.clear()
}
