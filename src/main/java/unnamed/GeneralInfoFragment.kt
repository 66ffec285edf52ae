/*
 * Info screen that binds an EventLinksViewModel to its layout and turns each event the view model
 * emits into an action. Link, hashtag and messaging events hand the event's data to an open or
 * share helper, while the FAQ, privacy policy, imprint and shuttle events navigate to a newly
 * created fragment. The view model comes from viewModelFactory, which injectDependencies is
 * expected to supply.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.mvp.HostActivity
import unnamed.EventLinksViewModel.ViewModelEvent

class GeneralInfoFragment: BindingFragment<AppBarBinding2>() {

    companion object {
        fun newInstance(): GeneralInfoFragment {
            return GeneralInfoFragment()
        }
    }

    override fun injectDependencies() {
        DashboardComponentImpl
            .builder()
            .setModule(HostActivity.fromActivity(requireActivity()).hostActivityComponent)
            .build().inject(this)
    }

    private lateinit var viewModel: EventLinksViewModel

    override fun bindData(binding: AppBarBinding2) {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EventLinksViewModel::class.java)
        viewModel.viewModelEvents.observe(this, Observer {
            // Each emitted value is split into its event type and its optional data; a null value
            // does nothing.
            it?.also { (event, data) -> handleAction(event, data) }
        })
        binding.viewModel = viewModel
    }

    /**
     * The when is used as an expression, so it must cover every ViewModelEvent and a new event
     * type needs a branch here. Data is cast with as?, so any data that is not a String reaches
     * the helper as null.
     */
    private fun handleAction(event: ViewModelEvent, data: Any?) = when (event) {
        EventLinksViewModel.ViewModelEvent.WEBSITE_LINK_CLICKED -> openWebsite(data as? String)
        EventLinksViewModel.ViewModelEvent.HASHTAG_CLICKED -> genericShare(data as? String)
        EventLinksViewModel.ViewModelEvent.WHATSAPP_CLICKED -> joinWhatsAppGroup(data as? String)
        EventLinksViewModel.ViewModelEvent.FACEBOOK_LINK_CLICKED -> openFacebook(data as? String)
        EventLinksViewModel.ViewModelEvent.TWITTER_LINK_CLICKED -> openTwitterProfile(data as? String)
        EventLinksViewModel.ViewModelEvent.INSTAGRAM_LINK_CLICKED -> openInstagram(data as? String)
        EventLinksViewModel.ViewModelEvent.YOUTUBE_LINK_CLICKED -> openYoutube(data as? String)
        EventLinksViewModel.ViewModelEvent.FAQ_CLICKED -> navigateToFragment(FaqFragment.newInstance())
        EventLinksViewModel.ViewModelEvent.PRIVACY_POLICY_CLICKED -> navigateToFragment(PrivacyPolicyFragment.create())
        EventLinksViewModel.ViewModelEvent.IMPRINT_CLICKED -> navigateToFragment(ImprintFragment.create())
        EventLinksViewModel.ViewModelEvent.BUS_SHUTTLE_CLICKED -> {
            // This branch ignores the event data and always opens the same bundled image file
            // name.
            navigateToFragment(ZoomableImageFragment.newInstance("shuttlebus_map.jpg"))
        }
    }

    override fun getLayoutId(): Int{
        return R.layout.view_general_info
    }
}
