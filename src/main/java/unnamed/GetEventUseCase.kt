package unnamed

import co.quavazo.bundesapp.domain.event.entity.Event
import io.reactivex.Observable as bjv

/**
 * Observes the [Event] from the repository.
 */
class GetEventUseCase(schedulerProvider: SchedulerProvider,
                      private val eventRepository: EventRepository2
) : UseCase<Event>(schedulerProvider) {

    /**
     * Already a bjv, so the repository stream is returned without conversion.
     */
    override fun buildObservable(): bjv<Event> = eventRepository.observeEvent()

}
