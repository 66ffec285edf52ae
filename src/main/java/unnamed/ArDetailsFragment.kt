/*
 * Shows one AR item's details: a factory puts the item into the fragment's arguments, and once the
 * view exists the base class calls bindData. bindData copies the item into a fragment-scoped view
 * model, greys out the portrait and hands the view model to the layout binding.
 */
package unnamed

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProviders
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.domain.event.entity.ArItem
import co.quavazo.bundesapp.mvp.HostActivity
import kotlinx.android.synthetic.main.view_ar_details.*

class ArDetailsFragment : BindingFragment<ArItemBinding>() {

    private lateinit var viewModel: ArDetailsViewModel

    override fun getLayoutId(): Int = R.layout.view_ar_details

    override fun injectDependencies() {
        DaggerComponentImpl.builder()
                .setModule(HostActivity.fromActivity(requireActivity()).hostActivityComponent)
                .build()
                .inject(this)
    }

    override fun bindData(binding: ArItemBinding) {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ArDetailsViewModel::class.java)

        // The cast needs a non-null ArItem stored under AR_ITEM, which newInstance provides.
        arguments?.let {
            viewModel.arItem = it.getParcelable<Parcelable>(AR_ITEM) as ArItem
        }

        // Saturation 0 removes all colour, so the portrait draws in grey.
        val greyscaleFilter = ColorMatrixColorFilter(
                ColorMatrix().apply { setSaturation(0f) }
        )

        portrait.setColorFilter(greyscaleFilter)

        binding.viewModel = viewModel
    }

    companion object {
        private const val AR_ITEM = "ArDetailsFragment.AR_ITEM"

        @JvmStatic
        fun newInstance(arItem: ArItem) = ArDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(AR_ITEM, arItem)
            }
        }
    }
}
