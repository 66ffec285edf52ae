/*
 * Holds the FAQ list as item view models for binding: loadFaqs maps each fetched FaqItem to a new
 * FaqItemViewModel set to collapsed and replaces items with the result, and clicks on an item
 * arrive through onClick. Back clicks go out as one-shot events, and clearing empties the list and
 * disposes the use case subscription.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.quavazo.bundesapp.domain.appinfo.entity.FaqItem
import java.util.stream.Collectors
import timber.log.Timber

class FaqViewModel(private val faqUseCase: GetFaqUseCase) : ViewModel(),
    ItemViewModelBinder<FaqItemViewModel> {

    fun getEvents(): SingleEventLiveData<FaqEvent> {
        return this.events
    }

    private val events = SingleEventLiveData<FaqEvent>()
    private val items = MutableLiveData<List<FaqItemViewModel>>().apply {
        value = emptyList()
    }

    fun getItems(): MutableLiveData<List<FaqItemViewModel>> {
        return this.items
    }

    // Collapses all other items and toggles the bound one.
    override fun onClick(viewModel: FaqItemViewModel) {
        // Example: with items A, B and C where B is expanded, clicking A sets B and C to false
        // here, then the step below flips A to true.
        items.value?.stream()?.forEach(CollapseOthers(viewModel)::collapse)
        viewModel.expanded.value?.let {
            // If expanded holds null nothing is toggled; otherwise postValue delivers the new
            // value later on the main thread, after the immediate collapses above.
            viewModel.expanded.postValue(!it)
        }
    }

    fun loadFaqs(){
        faqUseCase.execute(object: BaseObserver<List<FaqItem>>() {
            override fun onNext(result: List<FaqItem>) {
                result.toItemViewModels()
            }

            override fun onError(e: Throwable) {
                Timber.d(e)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        items.value = emptyList()
        faqUseCase.dispose()
    }

    fun onBackClicked() {
        events.value = FaqViewModel.FaqEvent.BACK_BUTTON_CLICKED
    }

    private fun List<FaqItem>.toItemViewModels(){
        items.value = stream().map(FaqItemMapper::toViewModel).collect(Collectors.toList())
    }

    object FaqItemMapper {
        fun toViewModel(item: FaqItem): FaqItemViewModel {
            return FaqItemViewModel().apply {
                item.also { this.item = it }
                expanded.value = false
            }
        }
    }

    class CollapseOthers(private val item: FaqItemViewModel) {
        fun collapse(other: FaqItemViewModel) {
            if (item != other) {
                other.expanded.value = false
            }
        }
    }

    enum class FaqEvent {
        BACK_BUTTON_CLICKED
    }
}
