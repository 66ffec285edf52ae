/*
 * Screen that lists places as checkable filters. It relays the view model's actions: back goes to
 * navigateBack, and a changed selection passes the list of checked place ids to the event filter
 * view model. Both view models come from the same factory.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.mvp.HostActivity

class PoiFilterFragment : BindingFragment<RecyclerAppBarBinding>() {

    private lateinit var viewModel: PoiFilterViewModel
    private lateinit var eventFilterViewModel: EventFilterViewModel

    override fun injectDependencies() {
        DashboardComponentImpl.builder()
            .setModule(HostActivity.fromActivity(requireActivity()).hostActivityComponent)
            .build()
            .inject(this)
    }

    override fun bindData(binding: RecyclerAppBarBinding) {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PoiFilterViewModel::class.java)
        // Scoped to this fragment, like the view model above it.
        eventFilterViewModel = ViewModelProviders.of(this, viewModelFactory).get(EventFilterViewModel::class.java)

        viewModel.actions.observe(this, Observer {
            // The safe call covers a null action, which falls through to the else branch.
            when (it?.first) {
                PoiFilterViewModel.FilterAction.BACK_BUTTON_CLICKED -> navigateBack()
                // The list is never null for this action, because emitSelectionChanged always
                // builds one.
                PoiFilterViewModel.FilterAction.ITEM_SELECTION_CHANGED -> eventFilterViewModel.setPoiIds(it.second!!)
                else -> Unit
            }
        })

        binding.viewModel = viewModel
    }

    override fun getLayoutId(): Int =
        R.layout.view_poi_filter

    companion object {
        fun newInstance(): PoiFilterFragment {
            return PoiFilterFragment()
        }
    }
}
