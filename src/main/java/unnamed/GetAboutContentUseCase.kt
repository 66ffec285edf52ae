package unnamed

import io.reactivex.Observable

/**
 * Gets the app's about content.
 */
class GetAboutContentUseCase(schedulerProvider: SchedulerProvider,
                             private val appInfoRepository: AppInfoRepository)
    : UseCase<String>(schedulerProvider) {

    /**
     * Adapts the repository's Single result to the Observable type UseCase requires.
     */
    override fun buildObservable(): Observable<String> = appInfoRepository.getAboutContent().toObservable()
}
