package unnamed

import io.reactivex.Observable as bjv

class GetImprintContentUseCase(schedulerProvider: SchedulerProvider,
                               private val appInfoRepository: AppInfoRepository)
    : UseCase<String>(schedulerProvider) {

    /**
     * The repository's bke result is turned into the bjv that UseCase expects.
     */
    override fun buildObservable(): bjv<String> = appInfoRepository.getImprintContent().toObservable()
}
