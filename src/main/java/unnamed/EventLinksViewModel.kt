/*
 * Splits the link fields of the event shared with EventViewModel into separate LiveData for
 * binding, and relays UI clicks as one-shot events with an optional payload. Each derived value is
 * recomputed whenever the event LiveData changes, but only while that derived LiveData has an
 * active observer, because a MediatorLiveData listens to its sources only then. Clicks go out
 * through postValue, so sendEvent may be called from any thread.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.quavazo.bundesapp.domain.event.entity.Event

class EventLinksViewModel(private val eventViewModel: EventViewModel) : ViewModel() {

    enum class ViewModelEvent {
        WEBSITE_LINK_CLICKED,
        HASHTAG_CLICKED,
        WHATSAPP_CLICKED,
        FACEBOOK_LINK_CLICKED,
        TWITTER_LINK_CLICKED,
        INSTAGRAM_LINK_CLICKED,
        YOUTUBE_LINK_CLICKED,
        FAQ_CLICKED,
        PRIVACY_POLICY_CLICKED,
        IMPRINT_CLICKED,
        BUS_SHUTTLE_CLICKED
    }

    /**
     * Carries the click kind plus an optional payload, and the single-argument sendEvent pairs the
     * kind with null.
     */
    val viewModelEvents = SingleEventLiveData<Pair<ViewModelEvent, Any?>>()

    /**
     * Reads through to EventViewModel on every access, so both ViewModels share one event LiveData
     * instance.
     */
    val event: MutableLiveData<Event>
        get() = eventViewModel.eventData

    val websiteLink = MediatorLiveData<String>().apply {
        for (liveData in arrayOf(event)) {
            addSource(liveData) {
                // A missing event or a null field becomes an empty string rather than null. The
                // loop runs over a one-element array, so it registers only the event as a source.
                value = event.value?.website ?: ""
            }
        }
    }
    val hashtag = MediatorLiveData<String>().apply {
        for (liveData in arrayOf(event)) {
            addSource(liveData) {
                value = event.value?.hashtag ?: ""
            }
        }
    }
    val whatsAppGroupName = MediatorLiveData<String>().apply {
        for (liveData in arrayOf(event)) {
            addSource(liveData) {
                value = event.value?.whatsAppGroupName ?: ""
            }
        }
    }
    val facebookUrl = MediatorLiveData<String>().apply {
        for (liveData in arrayOf(event)) {
            addSource(liveData) {
                value = event.value?.facebookUrl ?: ""
            }
        }
    }
    val twitterUrl = MediatorLiveData<String>().apply {
        for (liveData in arrayOf(event)) {
            addSource(liveData) {
                value = event.value?.twitterUrl ?: ""
            }
        }
    }
    val instagramUrl = MediatorLiveData<String>().apply {
        for (liveData in arrayOf(event)) {
            addSource(liveData) {
                value = event.value?.instagramUrl ?: ""
            }
        }
    }
    val youtubeUrl = MediatorLiveData<String>().apply {
        for (liveData in arrayOf(event)) {
            addSource(liveData) {
                value = event.value?.youtube ?: ""
            }
        }
    }

    fun sendEvent(viewModelEvent: ViewModelEvent) {
        viewModelEvents.postValue(viewModelEvent to null)
    }

    fun sendEvent(viewModelEvent: ViewModelEvent, payloadObject: Any?) {
        viewModelEvents.postValue(viewModelEvent to payloadObject)
    }
}
