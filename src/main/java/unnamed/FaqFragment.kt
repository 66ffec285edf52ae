/*
 * Screen that shows the FAQ list: after injection it obtains a FaqViewModel from viewModelFactory,
 * binds it to the layout, answers its back event by navigating back, and asks it to load the FAQs
 * each time it resumes.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.mvp.HostActivity

class FaqFragment: BindingFragment<FaqFragmentBinding>() {

    companion object {
        fun newInstance(): FaqFragment {
            return FaqFragment()
        }
    }

    private lateinit var viewModel: FaqViewModel

    override fun injectDependencies() {
        DashboardComponentImpl
            .builder()
            .setModule(HostActivity.fromActivity(requireActivity()).hostActivityComponent)
            .build().inject(this)
    }

    override fun bindData(binding: FaqFragmentBinding) {
        viewModel = ViewModelProviders.of(this,viewModelFactory).get(FaqViewModel::class.java)
        viewModel.getEvents().observe(this, Observer { event ->
            event?.let { action ->
                when (action) {
                    FaqViewModel.FaqEvent.BACK_BUTTON_CLICKED -> {
                        navigateBack()
                    }
                }
            }
        })
        binding.viewModel = viewModel
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the list is fetched again and each result
        // replaces all items, which resets every expansion to collapsed.
        viewModel.loadFaqs()
    }

    override fun getLayoutId(): Int{
        return R.layout.view_faq
    }
}
