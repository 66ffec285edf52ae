package unnamed

import co.quavazo.bundesapp.domain.event.entity.Event
import io.reactivex.Observable

/**
 * Observes the [Event] from the repository.
 */
class GetEventUseCase(schedulerProvider: SchedulerProvider,
                      private val eventRepository: EventSource
) : UseCase<Event>(schedulerProvider) {

    /**
     * Already an Observable, so the repository stream is returned without conversion.
     */
    override fun buildObservable(): Observable<Event> = eventRepository.observeEvent()

}
