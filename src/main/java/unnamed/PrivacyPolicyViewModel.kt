/*
 * Loads the privacy policy as text converted from HTML, and turns back clicks from the layout into
 * one-shot events for the fragment. The content subscription is disposed in onCleared.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import timber.log.Timber

class PrivacyPolicyViewModel(private val privacyPolicyUseCase: GetPrivacyContentUseCase) : ViewModel() {

    enum class BackButtonEvent {
        BACK_BUTTON_CLICKED
    }

    val backButtonEvents = SingleEventLiveData<BackButtonEvent>()
    val content = MutableLiveData<CharSequence>()

    init {
        // Loading starts once, at construction. On error only logging happens.
        privacyPolicyUseCase.execute(object : BaseObserver<String>() {
            override fun onNext(value: String) {
                setContent(value)
            }

            override fun onError(e: Throwable) {
                Timber.d(e)
            }

            private fun setContent(content: String) {
                // This uses setValue, so the use case must deliver onNext on the main thread.
                this@PrivacyPolicyViewModel.content.value = this@PrivacyPolicyViewModel.fromHtml(content)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        privacyPolicyUseCase.dispose()
    }

    fun onBackButtonClicked() {
        // Because postValue is used, the click may be reported from any thread, and the observer
        // receives it later on the main thread.
        backButtonEvents.postValue(BackButtonEvent.BACK_BUTTON_CLICKED)
    }
}
