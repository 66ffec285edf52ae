package unnamed

import co.quavazo.bundesapp.domain.event.entity.Event
import io.reactivex.Observable as bjv

/**
 * Gets the current [Event] from the repository.
 *
 * The boolean parameter tells whether the [Event] should be refreshed.
 */
class GetCurrentEventUseCase(schedulerProvider: SchedulerProvider,
                             private val eventRepository: EventRepository2
) : UseCaseWithParam<Boolean, Event>(schedulerProvider) {

    /**
     * refresh is forwarded unchanged; what it triggers is left to
     * EventRepository2.getCurrentEvent.
     */
    override fun buildObservable(refresh: Boolean): bjv<Event> {
        return eventRepository.getCurrentEvent(refresh).toObservable()
    }

}
