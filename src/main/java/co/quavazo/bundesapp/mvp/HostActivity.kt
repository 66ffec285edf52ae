/*
 * Hosts the navigation graph. On creation it builds its dependency component from the
 * application's component, injects itself, inflates the layout and starts uploading the push
 * token. Once created, it watches the nav host's back stack to restore accessibility and set the
 * screen orientation. Back presses go to the visible fragment first and reach the default handling
 * only if that fragment does not consume them.
 */
package co.quavazo.bundesapp.mvp

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment

import co.quavazo.bundesapp.HostApplication
import co.quavazo.bundesapp.R

import javax.inject.Inject

import unnamed.ArDetailsFragment
import unnamed.ActivityHolder
import unnamed.BackPressHandler
import unnamed.BaseActivity
import unnamed.BindingFragment
import unnamed.BaseObserver
import unnamed.DaggerHostActivityComponent
import timber.log.Timber
import unnamed.HostActivityComponent
import unnamed.UploadPushTokenUseCase

/**
 * [HostActivity] is the host of the currently used navigation graph.
 */
class HostActivity: BaseActivity() {

    companion object {
        /**
         * This is an unchecked cast, so it throws ClassCastException for any other activity type.
         */
        fun fromActivity(activity: Activity) = activity as HostActivity
    }

    /**
     * Set in injectDependencies. Reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hostActivityComponent: HostActivityComponent

    @Inject
    lateinit var ensurePushTokenSentUseCase: UploadPushTokenUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the component and the injected use case exist before the
        // base class and any restored fragments are created.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_host)
        ensurePushTokenSent()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Looked up in onPostCreate, after setContentView in onCreate has inflated the nav host.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_nav_host)
        if (currentFragment != null) {
            // Fires on every push or pop in the nav host's own child back stack.
            currentFragment.childFragmentManager.addOnBackStackChangedListener {
                val lastFragment = this.currentFragment

                // Make the now visible fragment accessible again
                if (lastFragment is BindingFragment<*>) lastFragment.makeAccessible()

                // Lock the AR details to portrait, unlock the orientation everywhere else
                requestedOrientation = if (lastFragment is ArDetailsFragment) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        } else {
            Timber.d("NavHostFragment is null!")
        }
    }

    private fun injectDependencies() {
        hostActivityComponent = DaggerHostActivityComponent.builder()
                .appComponent((application as HostApplication).hostApplicationComponent)
                .activityHolder(ActivityHolder(this))
                .build()

        hostActivityComponent.inject(this)
    }

    override fun onBackPressed() {
        val currentFragment = this.currentFragment
        // Default handling runs when the visible fragment is not a BackPressHandler, or when its
        // onBackPressed returns false. A true result means the fragment consumed the press.
        if (currentFragment !is BackPressHandler || !currentFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    private val currentFragment: androidx.fragment.app.Fragment?
        get() {

            var currentFragment: androidx.fragment.app.Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_nav_host)

            // For the nav host, the current fragment is its last child fragment
            if (currentFragment is NavHostFragment) {
                val childFragments = currentFragment.childFragmentManager.fragments
                // The last entry in the child fragment list is taken as the fragment currently on
                // screen.
                currentFragment = childFragments[childFragments.size - 1]
            }

            return currentFragment
        }

    private fun ensurePushTokenSent() {
        // The result is not awaited, and the callback only adds logging on failure.
        ensurePushTokenSentUseCase.execute(PushTokenCallback())
    }

    //region: private subclasses
    private class PushTokenCallback : BaseObserver<Unit>() {
        override fun onError(e: Throwable) {
            super.onError(e)
            Timber.e(e, "Could not send push token")
        }
    }
}
