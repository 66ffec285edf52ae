/*
 * Sets its mediator to true only when filterEnabled and infoEnabled are both exactly false, so
 * null in either gives false; the changed value passed in is ignored.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class ToggleStateObserver(
        private val mediator: MediatorLiveData<Boolean>,
        private val datas: Array<LiveData<*>>,
        private val viewModel: EventListViewModel
) : Observer<Any> {

    override fun onChanged(o: Any?) {
        val filterOff = viewModel.filterEnabled.value == false
        val infoOff = viewModel.infoEnabled.value == false
        mediator.setValue(filterOff && infoOff)
    }
}
