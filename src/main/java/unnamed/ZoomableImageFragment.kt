/*
 * Shows one image asset whose view starts zoomed in. newInstance stores the asset name in the
 * arguments. bindData copies the name into the view model, which the layout reads through the
 * binding, and sets the image view's maximum and starting scale.
 */
package unnamed

import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProviders
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.mvp.HostActivity

class ZoomableImageFragment : BindingFragment<PhotoScreenBindingBase>() {

    private lateinit var viewModel: ZoomableImageViewModel

    override fun injectDependencies() {
        DashboardComponentImpl.builder()
            .setModule(HostActivity.fromActivity(requireActivity()).hostActivityComponent)
            .build()
            .inject(this)
    }

    override fun bindData(binding: PhotoScreenBindingBase) {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ZoomableImageViewModel::class.java)

        arguments?.let {
            // Without arguments the view model's asset name stays unset.
            viewModel.imageAsset.value = it.getString(ARG_IMAGE_ASSET_NAME)
        }
        // Upper limit for pinch zoom; the starting scale of 2.2 below is within it.
        binding.imageView.maximumScale = 10f

        // Applies the initial zoom once the image view has been laid out.
        binding.imageView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the starting zoom is applied only once; otherwise each later
                // layout pass would reset the user's zoom.
                binding.imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.imageView.setScale(2.2f,0f,0f,false)
            }
        })

        binding.viewModel = viewModel
    }

    override fun getLayoutId(): Int =
        R.layout.view_zoomable_image

    companion object {

        /**
         * The bundle key shared by newInstance and bindData.
         */
        private val ARG_IMAGE_ASSET_NAME = "ARG_IMAGE_ASSET_NAME"

        fun newInstance(imageAssetName: String): ZoomableImageFragment {

            val args = Bundle().apply {
                putString(ARG_IMAGE_ASSET_NAME, imageAssetName)
            }

            val fragment = ZoomableImageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
