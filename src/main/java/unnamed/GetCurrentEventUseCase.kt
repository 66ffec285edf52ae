package unnamed

import co.quavazo.bundesapp.domain.event.entity.Event
import io.reactivex.Observable

/**
 * Gets the current [Event] from the repository.
 *
 * The boolean parameter tells whether the [Event] should be refreshed.
 */
class GetCurrentEventUseCase(schedulerProvider: SchedulerProvider,
                             private val eventRepository: EventSource
) : UseCaseWithParam<Boolean, Event>(schedulerProvider) {

    /**
     * refresh is forwarded unchanged; what it triggers is left to
     * EventSource.getCurrentEvent.
     */
    override fun buildObservable(refresh: Boolean): Observable<Event> {
        return eventRepository.getCurrentEvent(refresh).toObservable()
    }

}
