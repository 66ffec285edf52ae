/*
 * Recomputes the filter button state whenever any observed source changes, ignoring the changed
 * value. The result is true only if filterEnabled is true and infoEnabled is exactly false.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class FilterStateObserver(
        private val mediator: MediatorLiveData<Boolean>,
        private val datas: Array<LiveData<*>>,
        private val viewModel: EventListViewModel)
    : Observer<Any> {

    override fun onChanged(o: Any?) {
        val filterEnabled = viewModel.filterEnabled.value ?: false
        val infoDisabled = viewModel.infoEnabled.value == false
        mediator.setValue(
                filterEnabled && infoDisabled
        )
    }
}
