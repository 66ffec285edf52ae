package unnamed

import co.quavazo.bundesapp.domain.appinfo.entity.FaqItem
import io.reactivex.Observable

/**
 * Gets the app's FAQ from the repository.
 *
 */
class GetFaqUseCase(schedulerProvider: SchedulerProvider,
                    private val appInfoRepository: AppInfoRepository)
    : UseCase<List<FaqItem>>(schedulerProvider) {

    /**
     * Same adaptation as the other app-info use cases: the Single result becomes Observable.
     */
    override fun buildObservable(): Observable<List<FaqItem>> = appInfoRepository.getFaq().toObservable()
}
