/*
 * Shows the privacy policy screen and navigates back when its ViewModel reports a back click.
 * Injection comes from the host activity's component, and bindData then fetches the ViewModel,
 * subscribes to its back events and binds it to the layout.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.mvp.HostActivity

class PrivacyPolicyFragment : BindingFragment<TitledScreenBinding>() {

    private lateinit var viewModel: PrivacyPolicyViewModel

    override fun injectDependencies() {
        DashboardComponentImpl.builder()
                .setModule(HostActivity.fromActivity(requireActivity()).hostActivityComponent)
                .build()
                .inject(this)
    }

    override fun bindData(binding: TitledScreenBinding) {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PrivacyPolicyViewModel::class.java)
        // The fragment itself is the lifecycle owner here, so this subscription lasts until the
        // fragment is destroyed, not just its view.
        viewModel.backButtonEvents.observe(this, Observer<PrivacyPolicyViewModel.BackButtonEvent> {
            when (it) {
                PrivacyPolicyViewModel.BackButtonEvent.BACK_BUTTON_CLICKED -> {
                    navigateBack()
                }
            }
        })
        binding.viewModel = viewModel
    }

    override fun getLayoutId() = R.layout.view_privacy_policy

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun create() = PrivacyPolicyFragment()
    }
}
