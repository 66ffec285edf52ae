/*
 * Runs the event filter screen. bindData builds the view model from viewModelFactory and
 * subscribes to its filter events, each of which turns into one navigation step. It then sets a
 * grid span rule for the filter rows, hands the view model to the binding and resets the filters.
 * A back press restores the backed-up filters.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.mvp.HostActivity
import kotlinx.android.synthetic.main.view_event_filter.*
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.Observer

class EventFilterFragment : BindingFragment<ListBaseBinding>(), BackPressHandler {

    private lateinit var viewModel: EventFilterViewModel

    override fun injectDependencies() {
        DashboardComponentImpl.builder()
            .setModule(HostActivity.fromActivity(requireActivity()).hostActivityComponent)
            .build()
            .inject(this)
    }

    companion object {
        fun newInstance() = EventFilterFragment()
    }

    override fun bindData(binding: ListBaseBinding) {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EventFilterViewModel::class.java)

        // The observer is tied to this fragment's lifecycle, so events only arrive while it is
        // active.
        viewModel.events.observe(this, Observer<EventFilterViewModel.FilterEvent> {
            when (it) {
                EventFilterViewModel.FilterEvent.SHOW_VENUES_BUTTON_CLICKED -> onShowVenuesClicked()
                EventFilterViewModel.FilterEvent.BACK_BUTTON_CLICKED -> onBackClicked()
                EventFilterViewModel.FilterEvent.SHOW_POI_FILTER_CLICKED -> navigateToFragment(PoiFilterFragment.newInstance())
            }
        })

        val list = filters_list
        val manager = list.layoutManager as GridLayoutManager
        // Example: two selectable rows share one line, while any other row type fills a line
        // alone. The adapter is read on every call, so the `!!` throws if none is attached yet.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val adapter = filters_list.adapter!!
                // Selectable filters take one of two columns, all other rows the full width
                return if (adapter.getItemViewType(position) != R.layout.item_event_filter_selectable) 2 else 1;
            }
        }

        binding.viewModel = viewModel
        // Reset runs last, once the binding already holds the view model.
        viewModel.resetFilters()
    }

    private fun onBackClicked() {
        navigateBack()
    }

    private fun onShowVenuesClicked() {
        // Leaves the filter screen through the fragment manager
        fragmentManager?.popBackStack()
    }

    override fun getLayoutId() = R.layout.view_event_filter

    /**
     * Brings back the filters saved as backup, so edits made here are dropped on back, and returns
     * false rather than claiming the press.
     */
    override fun onBackPressed(): Boolean {
        viewModel.restoreBackupFilters()
        return false
    }
}
