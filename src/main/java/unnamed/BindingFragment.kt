/*
 * Base for data-bound fragments. onCreate runs the subclass's injection, onCreateView inflates the
 * layout from getLayoutId into binding, and onViewCreated passes that binding to bindData, so
 * subclasses can rely on both injection and binding being done by then. It also toggles
 * accessibility for the whole view and, for the slide-upwards enter animation, keeps the view
 * opaque while it plays.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.quavazo.bundesapp.R
import androidx.core.view.ViewCompat
import javax.inject.Inject

abstract class BindingFragment<VB : ViewDataBinding> : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    protected abstract fun bindData(binding: VB)
    protected abstract fun getLayoutId(): Int

    protected abstract fun injectDependencies()

    /**
     * Set in onCreateView; reading it earlier, as makeAccessible or hideFromAccessibility would,
     * throws.
     */
    protected lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Lets LiveData used in the layout update the views while this fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData(binding)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Only the slide-upwards animation gets the fade listener; returning null leaves every
        // other transition to the default.
        if (nextAnim == R.anim.enter_anim_slide_upwards) {
            return AnimationUtils.loadAnimation(context, nextAnim).apply {
                setAnimationListener(FadeAnimationListener())
            }
        }

        return null
    }

    fun makeAccessible() {
        val view = binding.root

        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    fun hideFromAccessibility() {
        val view = binding.root

        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
    }

    private inner class FadeAnimationListener : Animation.AnimationListener {
        var originalAlpha: Float = 0.toFloat()

        /**
         * The saved alpha is read later by AlphaRestoreRunnable; it stays 0 if the view is gone
         * when the animation starts.
         */
        override fun onAnimationStart(animation: Animation) {
            val view = view ?: return
            originalAlpha = ViewCompat.getAlpha(view)
            ViewCompat.setAlpha(view, 1f)
        }

        override fun onAnimationEnd(animation: Animation) {
            val view = view ?: return
            // Alpha comes back 100 ms after the end, and originalAlpha is read only when the
            // runnable runs.
            view.postDelayed(AlphaRestoreRunnable(view, this@FadeAnimationListener), 100)
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    private class AlphaRestoreRunnable internal constructor(
            private val view: View,
            private val listener: BindingFragment<*>.FadeAnimationListener
    ) : Runnable {

        override fun run() {
            ViewCompat.setAlpha(view, listener.originalAlpha)
        }
    }
}
