/*
 * Requests the about text from the use case once, at construction, converts the returned HTML with
 * fromHtml and publishes it through content; errors are only logged, and a back click sets a
 * one-shot event.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import timber.log.Timber

class AboutViewModel(private val aboutUseCase: GetAboutContentUseCase) : ViewModel() {

    private val events = SingleEventLiveData<AboutEvent>()
    private val content = MutableLiveData<CharSequence>()

    init {
        aboutUseCase.execute(object: BaseObserver<String>() {
            override fun onNext(content: String) {
                this@AboutViewModel.content.value = this@AboutViewModel.fromHtml(content)
            }

            override fun onError(e: Throwable) {
                Timber.d(e)
            }
        })
    }

    fun getContent(): MutableLiveData<CharSequence> = content

    override fun onCleared() {
        super.onCleared()
        // Releases the use case subscription started in init, so no later result writes into
        // content.
        aboutUseCase.dispose()
    }

    fun onBackClicked() {
        events.value = AboutEvent.BACK_BUTTON_CLICKED
    }

    enum class AboutEvent {
        BACK_BUTTON_CLICKED
    }
}
