package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.mvp.HostActivity
import kotlinx.android.synthetic.main.view_event_filter.*

class EventFilterFragment : BindingFragment<ListBaseBinding>(), BackPressHandler {

    private lateinit var viewModel: SavedFilterEventScreen

    override fun injectDependencies() {
        DaggerDashboardComponentImpl.builder()
            .setModule(HostActivity.fromActivity(o()).hostActivityComponent)
            .build()
            .inject(this)
    }

    companion object {
        fun newInstance() = EventFilterFragment()
    }

    override fun bindData(binding: ListBaseBinding) {
        // Must be assigned before observing events and binding, since both read this field.
        viewModel = li.a(this, viewModelFactory).a(SavedFilterEventScreen::class.java)

        viewModel.events.a(this, lc<SavedFilterEventScreen.FilterAction> {
            when (it) {
                SavedFilterEventScreen.FilterAction.SHOW_VENUES_BUTTON_CLICKED -> onShowVenuesClicked()
                SavedFilterEventScreen.FilterAction.BACK_BUTTON_CLICKED -> onBackClicked()
                // The POI filter is opened as its own fragment instead of through a view model
                // event.
                SavedFilterEventScreen.FilterAction.SHOW_POI_FILTER_CLICKED -> navigateToFragment(PoiFilterFragment.create())
            }
        })

        val list = filters_list
        val manager = list.layoutManager as GridLayoutManager
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val adapter = filters_list.adapter!!
                // Selectable filters take one of two columns, all other rows the full width
                return if (adapter.getItemViewType(position) != R.layout.item_event_filter_selectable) 2 else 1;
            }
        }

        binding.viewModel = viewModel
        // Runs on every bind, after the binding has its view model.
        viewModel.resetFilters()
    }

    private fun onBackClicked() {
        navigateBack()
    }

    private fun onShowVenuesClicked() {
        // Leaves the filter screen through the fragment manager
        q()?.b()
    }

    override fun getLayoutId() = R.layout.view_event_filter

    // Restores the backed-up filters so unconfirmed changes are dropped. Returns false, leaving
    // the back press unhandled here.
    override fun onBackPressed(): Boolean {
        viewModel.restoreBackupFilters()
        return false
    }
}
