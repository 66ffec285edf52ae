/*
 * Keeps the current event in LiveData fed from two use cases. One is a refresh stream subscribed
 * once at construction. The other is a one-shot load that starts when the LiveData gains an active
 * observer and is disposed when it loses them. Both report through EventLoadObserver, which writes
 * the latest event.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.quavazo.bundesapp.domain.event.entity.Event
import timber.log.Timber

class EventViewModel(
        private val getCurrentEventUseCase: GetCurrentEventUseCase,
        private val getEventRefreshObservableUseCase: GetEventUseCase
) : ViewModel() {
    init {
        getEventRefreshObservableUseCase.execute(EventLoadObserver())
    }

    private val eventLiveData = object : MutableLiveData<Event>() {
        override fun onActive() {
            loadEvent()
        }

        override fun onInactive() {
            getCurrentEventUseCase.dispose()
        }
    }
    val eventData: MutableLiveData<Event>
        get() = eventLiveData

    fun loadEvent() {
        // Once any event has arrived, from either source, no further one-shot load starts.
        if (eventLiveData.value != null) {
            return
        }

        // Drops any earlier load so only one runs at a time.
        getCurrentEventUseCase.dispose()

        getCurrentEventUseCase.execute(false, EventLoadObserver())
    }

    override fun onCleared() {
        super.onCleared()
        getCurrentEventUseCase.dispose()
        getEventRefreshObservableUseCase.dispose()
    }

    private inner class EventLoadObserver : BaseObserver<Event>() {
        override fun onNext(loadedEvent: Event) {
            super.onNext(loadedEvent)
            Timber.d("Got event " + loadedEvent.uuid)

            eventData.value = loadedEvent
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            Timber.e(e, "Error while fetching/refreshing event")
        }

        override fun onComplete() {
            super.onComplete()
            Timber.d("onComplete")
        }
    }
}
