package unnamed

import io.reactivex.Observable as bjv

/**
 * Gets the app's about content.
 */
class GetAboutContentUseCase(schedulerProvider: SchedulerProvider,
                             private val appInfoRepository: AppInfoRepository)
    : UseCase<String>(schedulerProvider) {

    /**
     * Adapts the repository's bke result to the bjv type UseCase requires.
     */
    override fun buildObservable(): bjv<String> = appInfoRepository.getAboutContent().toObservable()
}
