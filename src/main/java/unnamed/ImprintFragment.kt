/*
 * Shows the imprint screen. Dependencies come from the host activity's component, and then the
 * ImprintViewModel is fetched through the injected factory and handed to the layout binding.
 */
package unnamed

import androidx.lifecycle.ViewModelProviders
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.mvp.HostActivity

class ImprintFragment : BindingFragment<AppBarTitleBinding>() {

    private lateinit var viewModel: ImprintViewModel

    override fun injectDependencies() {
        DashboardComponentImpl.builder()
                .setModule(HostActivity.fromActivity(requireActivity()).hostActivityComponent)
                .build()
                .inject(this)
    }

    override fun bindData(binding: AppBarTitleBinding) {
        // The ViewModel is scoped to this fragment, so the loaded content survives configuration
        // changes until the fragment is finally removed.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ImprintViewModel::class.java)
        binding.viewModel = viewModel
    }

    override fun getLayoutId() = R.layout.view_imprint

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun create() = ImprintFragment()
    }
}
