/*
 * Backs the detail screen for one selected EventItem. setEvent stores the item and, when it has a
 * POI, posts a map camera centred on it. The getters read fields of the stored item for data
 * binding and fall back to empty text, an empty photo list or false while nothing is set. Click
 * handlers send a DetailEvent paired with a payload through the events live data. The AR button is
 * shown only when AR display is requested and the item has AR content. The getters are plain
 * functions, not observable, so setEvent must run before the screen reads them.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.quavazo.bundesapp.BR
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.domain.event.entity.EventItem
import co.quavazo.bundesapp.domain.event.entity.MediaItem
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The AR availability view model is only held here and handed out through
 * getArCapabilityViewModel.
 */
class EventItemDetailViewModel(private val arCapabilityViewModel: ArCoreAvailabilityViewModel) : ViewModel() {
    enum class DetailEvent {
        BACK_BUTTON_CLICKED,
        ADDRESS_CLICKED,
        WEBSITE_LINK_CLICKED,
        PHONE_NUMBER_CLICKED,
        EMAIL_CLICKED,
        FACEBOOK_LINK_CLICKED,
        TWITTER_LINK_CLICKED,
        INSTAGRAM_LINK_CLICKED,
        YOUTUBE_LINK_CLICKED,
        AR_CONTENT_CLICKED,
        ON_SHOW_DIRECTIONS_CLICKED,
        SHARE_CLICKED
    }

    private var selectedEvent: EventItem? = null
    // The AR button starts hidden
    private val visibility = MutableLiveData<Int>().also { it.postValue(View.GONE) }

    private val photoItemBinding = ItemBinding.of<MediaItem>(BR.item, R.layout.item_event_item_detail_photo)
    /**
     * Only setEvent writes this, and only for events with a POI, so a later event without one
     * keeps the previous camera position.
     */
    private val cameraPosition = MutableLiveData<CameraPosition>()
    /**
     * Each emission pairs an event with its payload: a URL, phone number or email string, the
     * selected event, or null.
     */
    private val events = SingleEventLiveData<Pair<DetailEvent, Any?>>()
    private val ctaVisibility = MutableLiveData<Boolean>()

    /**
     * Example: a POI at 52.5, 13.4 yields a camera aimed there at zoom 14. postValue delivers it
     * on the main thread later, so observers do not see it at once.
     */
    fun setEvent(event: EventItem?) {
        this.selectedEvent = event
        event?.poi?.let {
            cameraPosition.postValue(CameraPosition.builder()
                .target(LatLng(it.latitude, it.longitude))
                .zoom(14f)
                .build())
        }
    }

    fun getVisibility() = visibility

    fun getTitle() = selectedEvent?.run { titleAndAdditionalInfo } ?: ""

    /**
     * A multi-day event shows a start-to-end range. A single-day event, or one with no end date,
     * shows only its start as a weekday date.
     */
    fun getDateText(): String {
        return selectedEvent?.run {
            if (endDate != null && !startDate.onTheSameDayAs(endDate)) {
                DateFormats.formatRange(startDate, endDate)
            } else {
                DateFormats.weekdayDateFormatter.format(startDate)
            }
        } ?: ""
    }

    fun getTimeText(context: Context) = selectedEvent?.getStartEndTimeReadable(context) ?: ""

    fun getAddress() = selectedEvent?.run { getAddress() } ?: ""

    fun getDescription() = selectedEvent?.description?.let { fromHtml(it) } ?: ""

    fun getPoiDescription() = selectedEvent?.poi?.description?.let { fromHtml(it) } ?: ""

    fun getWebsiteUrl() = selectedEvent?.run { websiteUrl } ?: ""

    fun getPhoneNumber() = selectedEvent?.run { phoneNumber } ?: ""

    fun getEmail() = selectedEvent?.run { email } ?: ""

    fun getFacebookUrl() = selectedEvent?.run { facebookUrl } ?: ""

    fun getTwitterUrl() = selectedEvent?.run { twitterUrl } ?: ""

    fun getInstagramUrl() = selectedEvent?.run { instagramUrl } ?: ""

    fun getYoutubeUrl() = selectedEvent?.run { youtubeUrl } ?: ""

    fun getPhotos() = selectedEvent?.run { getPhotos() } ?: emptyList<MediaItem>()

    fun getArCapabilityViewModel() = arCapabilityViewModel

    fun getPhotoItemBinding() = photoItemBinding

    fun getCameraPositionLiveData() = cameraPosition

    fun getEventsLiveData() = events

    fun getCtaVisibilityLiveData() = ctaVisibility

    fun hasPhotos() = selectedEvent?.hasPhotos()?:false

    /**
     * TextUtils.isEmpty treats a null description and an empty one alike, as absent.
     */
    fun hasDescription() = selectedEvent != null && !TextUtils.isEmpty(selectedEvent!!.description);

    fun hasArContent() = selectedEvent?.hasArContent() ?: false

    /**
     * The POI is checked before its description, so an event without a POI counts as having no POI
     * description.
     */
    fun hasPoiDescription() = selectedEvent != null && selectedEvent!!.poi != null && !TextUtils.isEmpty(selectedEvent!!.poi!!.description)

    fun hasPoi() = selectedEvent?.hasPoi() ?: false

    fun onBackButtonClick() { events.setValue(DetailEvent.BACK_BUTTON_CLICKED to null) }

    /**
     * The address, AR and share clicks fire even when no event is selected and send it as a null
     * payload. The link handlers below send nothing without an event.
     */
    fun onAddressClick() { events.setValue(DetailEvent.ADDRESS_CLICKED to selectedEvent) }

    fun onWebsiteClick() { selectedEvent?.run { events.setValue(DetailEvent.WEBSITE_LINK_CLICKED to websiteUrl) } }

    fun onPhoneClick() { selectedEvent?.run { events.setValue(DetailEvent.PHONE_NUMBER_CLICKED to phoneNumber) } }

    fun onEmailClick() { selectedEvent?.run { events.setValue(DetailEvent.EMAIL_CLICKED to email) } }

    fun onFacebookClick() { selectedEvent?.run { events.setValue(DetailEvent.FACEBOOK_LINK_CLICKED to facebookUrl) } }

    fun onTwitterClick() { selectedEvent?.run { events.setValue(DetailEvent.TWITTER_LINK_CLICKED to twitterUrl) } }

    fun onInstagramClick() { selectedEvent?.run { events.setValue(DetailEvent.INSTAGRAM_LINK_CLICKED to instagramUrl) } }

    fun onYoutubeClick() { selectedEvent?.run { events.setValue(DetailEvent.YOUTUBE_LINK_CLICKED to youtubeUrl) } }

    fun onArContentClick() { events.setValue(DetailEvent.AR_CONTENT_CLICKED to selectedEvent) }

    /**
     * Example: visible = true for an event without AR content still posts GONE. The check reads
     * the event set at call time, so call this again after setEvent.
     */
    fun setArVisible(visible: Boolean) {
        visibility.postValue(if (visible && hasArContent()) View.VISIBLE else View.GONE)
    }

    fun onShowDirectionsClick() { events.setValue(DetailEvent.ON_SHOW_DIRECTIONS_CLICKED to null) }

    fun onShareClick() { events.setValue(DetailEvent.SHARE_CLICKED to selectedEvent) }
}
