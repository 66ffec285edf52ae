/*
 * Loads the imprint text through a use case and exposes it as a CharSequence LiveData converted
 * from HTML. The use case subscription is released in onCleared.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import timber.log.Timber

class ImprintViewModel(private val useCase: GetImprintContentUseCase) : ViewModel() {

    val content = MutableLiveData<CharSequence>()

    /**
     * Loading starts once, at construction. On error the content stays unset.
     */
    init {
        useCase.execute(object : BaseObserver<String>() {
            override fun onNext(value: String) {
                setContent(value)
            }

            override fun onError(e: Throwable) {
                Timber.d(e)
            }

            private fun setContent(content: String) {
                // This sets value directly, so the use case must deliver onNext on the main
                // thread.
                this@ImprintViewModel.content.value = this@ImprintViewModel.fromHtml(content)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        useCase.dispose()
    }
}
