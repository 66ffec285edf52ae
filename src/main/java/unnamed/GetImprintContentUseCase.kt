package unnamed

import io.reactivex.Observable

class GetImprintContentUseCase(schedulerProvider: SchedulerProvider,
                               private val appInfoRepository: AppInfoRepository)
    : UseCase<String>(schedulerProvider) {

    /**
     * The repository's Single result is turned into the Observable that UseCase expects.
     */
    override fun buildObservable(): Observable<String> = appInfoRepository.getImprintContent().toObservable()
}
