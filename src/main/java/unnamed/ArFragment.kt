/*
 * Shows a live ARCore camera scene that recognizes augmented images and places a labeled portrait
 * node over each one whose marker the view model maps to a name. On resume it keeps the screen on
 * and asks for camera permission. Once permission is granted it checks the ARCore install, and the
 * session then arrives through sessionLiveData and is bound to the scene view. Each scene update
 * walks the frame's updated augmented images, adding nodes while tracking and removing them when
 * tracking stops, while a one-second handler loop drops nodes not seen for over two seconds. A
 * looping animator pulses the background alpha of every node while any node exists.
 */
package unnamed

import timber.log.Timber

import android.Manifest
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.domain.event.entity.ArItem
import co.quavazo.bundesapp.domain.event.entity.EventItem
import co.quavazo.bundesapp.mvp.HostActivity
import com.google.ar.core.ArCoreApk
import com.google.ar.core.AugmentedImage
import com.google.ar.core.Frame
import com.google.ar.core.TrackingState
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.core.exceptions.UnavailableException
import com.google.ar.sceneform.ArSceneView
import com.google.ar.sceneform.Scene
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ArFragment : BindingFragment<ArSceneBinding>() {

    companion object {

        /**
         * Key under which newInstance stores the event item; bindData reads it back and requires
         * it to be non-null.
         */
        private const val ARGUMENT_EVENT_ITEM = "ArFragment.EVENT_ITEM"

        @JvmStatic
        fun newInstance(eventItem: EventItem): ArFragment {
            // The event item travels in the fragment arguments, so it is still there when the
            // fragment is recreated.
            return ArFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGUMENT_EVENT_ITEM, eventItem)
                }
            }
        }
    }

    /**
     * Assigned in bindData; every method that reads it needs bindData to have run first.
     */
    private lateinit var viewModel: ArSessionViewModel
    /**
     * Maps each tracked image to its node. Entries are added in addImageNode and removed when
     * tracking stops or by cleanupNodes; the pulse animation runs only while the map is not empty.
     */
    private val augmentedImageNodes = HashMap<AugmentedImage, ArPortraitNode>()

    /**
     * Scene view of the current fragment view; it is destroyed and nulled in onDestroy.
     */
    private var arSceneView: ArSceneView? = null
    /**
     * Only the cleanup loop posts here, so cancelCleanup can clear every callback on it.
     */
    private val handler = Handler()

    /**
     * Base color whose alpha channel the pulse animation replaces; read from resources in
     * bindData.
     */
    private var backgroundColor: Int = 0
    private var arAnimator: ValueAnimator? = null

    /**
     * Set once a session is bound to the scene view; onPause and resumeArScene touch the view only
     * after that.
     */
    private var sessionReady = false
    private val arCoreApk = ArCoreApk.getInstance()
    /**
     * Stays true until requestInstall reports INSTALL_REQUESTED, so the call on the next resume
     * does not ask for the install again.
     */
    private var shouldRequestInstall = true

    /**
     * Non-null while a permission request is pending; requestCameraPermission returns early then,
     * so only one request runs at a time.
     */
    private var permissionDisposable: Disposable? = null

    override fun onResume() {
        super.onResume()
        // Keep screen on
        activity?.window?.addFlags(FLAG_KEEP_SCREEN_ON)

        // The permission result leads to requestArInstall, which resumes the scene only once
        // ARCore reports INSTALLED.
        requestCameraPermission()
    }

    /**
     * Camera permission granted, resume session
     */
    private fun resumeArScene() {
        viewModel.cameraStatusViewModel.cameraPermissionGranted.value = true

        // The session reaches this fragment through sessionLiveData, whose observer binds it to
        // the scene view.
        viewModel.startSession()
        startPulseAnimation()
        postCleanupDelayed()

        // On the first resume the session observer resumes the view itself; later resumes need
        // this call because onPause paused it.
        if (sessionReady) {
            try {
                requireView().findViewById<ArSceneView>(R.id.ar_scene_view).resume()
            } catch (e: CameraNotAvailableException) {
                Timber.d(e)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Allow screen to turn off
        activity?.window?.clearFlags(FLAG_KEEP_SCREEN_ON)

        stopPulseAnimation()
        // Stops the one-second cleanup loop that resumeArScene started.
        cancelCleanup()

        if (sessionReady) {
            requireView().findViewById<ArSceneView>(R.id.ar_scene_view).pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops node references; the nodes go away with the destroyed scene view.
        augmentedImageNodes.clear()
        arSceneView?.destroy()
        arSceneView = null

        // Disposes a pending permission request so its result does not arrive after the fragment
        // is gone.
        permissionDisposable?.dispose()
        permissionDisposable = null
    }

    override fun getLayoutId(): Int = R.layout.view_ar

    override fun injectDependencies() {
        val hostActivity = requireActivity()
        DaggerComponentImpl
                .builder()
                .setModule(HostActivity.fromActivity(hostActivity).hostActivityComponent)
                .build()
                .inject(this)
    }

    override fun bindData(binding: ArSceneBinding) {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[ArSessionViewModel::class.java]
        // The scene view of an earlier view of this fragment is released before the new one is taken.
        arSceneView?.destroy()
        arSceneView = requireView().findViewById(R.id.ar_scene_view)

        // If the item has no AR content only a warning is logged and the view model gets no AR
        // items.
        arguments?.let {
            val eventItem = it.getParcelable<EventItem>(ARGUMENT_EVENT_ITEM)!!
            if (eventItem.hasArContent().not()) {
                Timber.w("View should not be opened if there is no ar content")
            } else {
                viewModel.setArItems(eventItem.poi!!.arItems!!)
            }
        }
        // A non-null session is set up and resumed on the scene view right away; sessionReady then
        // lets pause and resume reach the view.
        viewModel.sessionLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                arSceneView!!.setupSession(it)
                arSceneView!!.resume()
                sessionReady = true
            }
        })
        // Only AR_ITEM_CLICKED is handled; any other event is ignored.
        viewModel.clickEvents.observe(viewLifecycleOwner, Observer { event ->
            when (event.first) {
                ArSessionViewModel.ArEvent.AR_ITEM_CLICKED -> {
                    openArItem(event.second)
                }
                else -> {
                }
            }
        })

        viewModel.cameraStatusViewModel.navigationEvents.observe(viewLifecycleOwner, Observer {
            when (it) {
                CameraStatusViewModel.NavigationEvent.OPEN_SETTINGS -> {
                    openAppSettings()
                }
            }
        })

        val scene = arSceneView!!.scene
        // Runs on every scene update and relies on arSceneView and its current frame being
        // non-null at that point.
        scene.addOnUpdateListener {
            processFrame(arSceneView!!.arFrame!!, arSceneView!!.scene)
        }
        binding.viewModel = viewModel
        backgroundColor = requireContext().getColor(R.color.ar_frame_background)
    }

    private fun postCleanupDelayed() {
        // Reposts itself after each run, forming a loop with one pass per second until
        // cancelCleanup removes it.
        handler.postDelayed({
            cleanupNodes()
            postCleanupDelayed()
        }, 1000)
    }

    private fun cancelCleanup() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    private fun openArItem(arItem: ArItem) {
        navigateToFragment(ArDetailsFragment.newInstance(arItem))
    }

    /**
     * Requests AR Core installation and resumes the scene once it is installed
     */
    private fun requestArInstall() {
        try {
            // INSTALLED resumes the scene; INSTALL_REQUESTED waits for the next onResume, which
            // repeats the permission and install check.
            when (arCoreApk.requestInstall(requireActivity(), shouldRequestInstall)) {
                ArCoreApk.InstallStatus.INSTALLED -> {
                    resumeArScene()
                }
                ArCoreApk.InstallStatus.INSTALL_REQUESTED -> {
                    shouldRequestInstall = false
                }
            }
        } catch (e: UnavailableException) {
            showArCoreMissing()
        } catch (e: Throwable) {
            // Any failure, not only UnavailableException, shows the toast and leaves the screen.
            showArCoreMissing()
        }
    }

    /**
     * AR Core can't be installed or used
     */
    private fun showArCoreMissing() {
        Toast.makeText(context, R.string.android_missing_ar_core, Toast.LENGTH_SHORT).show()
        // Posting defers navigateBack until the current call has returned.
        Handler().post { navigateBack() }
    }

    private fun showPermissionDenied() {
        viewModel.cameraStatusViewModel.arSupported.value = true
    }

    private fun requestCameraPermission() {
        if (permissionDisposable != null) {
            return
        }
        // Both flags are reset before asking, so the view model shows neither state until a result
        // arrives.
        viewModel.cameraStatusViewModel.cameraPermissionGranted.value = false
        viewModel.cameraStatusViewModel.arSupported.value = false

        // requestEach emits one result per requested permission, here only CAMERA; results are
        // handled on the main thread.
        permissionDisposable = RxPermissions(this)
                .requestEach(Manifest.permission.CAMERA)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { permission ->
                    permissionDisposable = null
                    when {
                        permission.granted -> requestArInstall()
                        permission.shouldShowRequestPermissionRationale -> requestCameraPermission()
                        else -> showPermissionDenied()
                    }
                }
    }

    private fun processFrame(frame: Frame, scene: Scene) {
        // Only trackables that changed in this frame are visited, so unchanged images are neither
        // refreshed nor removed here.
        for (augmentedImage in frame.getUpdatedTrackables(AugmentedImage::class.java)) {
            updateAugmentedImage(augmentedImage, scene)
        }
    }

    private fun updateAugmentedImage(augmentedImage: AugmentedImage, scene: Scene) {
        Timber.d("Tracking %s %s", augmentedImage.trackingState, augmentedImage.name)
        when (augmentedImage.trackingState) {
            TrackingState.TRACKING -> {
                // A known image only refreshes its timestamp; a new one gets a node only if the
                // view model maps its marker name to a portrait name.
                val node = augmentedImageNodes[augmentedImage]
                if (node == null) {
                    val portraitName = viewModel.getItemNameForMarker(augmentedImage.name)
                    if (portraitName !== null) {
                        addImageNode(augmentedImage, scene, portraitName)
                    }
                } else {
                    // keep updated
                    node.refreshTimestamp()
                }
            }
            // STOPPED removes the node at once; any other non-tracking state leaves it for the
            // timeout in cleanupNodes.
            TrackingState.STOPPED -> {
                val removed = augmentedImageNodes.remove(augmentedImage)
                if (removed != null) {
                    scene.removeChild(removed)
                }
                if (augmentedImageNodes.isEmpty()) {
                    stopPulseAnimation()
                }
            }
        }
    }

    private fun addImageNode(augmentedImage: AugmentedImage, scene: Scene, portraitName: String) {
        val context = requireContext()
        val node = ArPortraitNode(context, portraitName, augmentedImage)
        node.setOnTapListener { _, _ ->
            viewModel.onMarkerDetected(augmentedImage.name)
        }
        // The node goes into the map before startPulseAnimation, which only starts while the map
        // has entries.
        augmentedImageNodes[augmentedImage] = node
        scene.addChild(node)
        startPulseAnimation()
    }

    private fun cleanupNodes() {
        val now = System.currentTimeMillis()
        // Keys are gathered first and removed after the loop, so the map is not changed while it
        // is being iterated.
        val removedNodes = LinkedHashSet<AugmentedImage>()
        // Remove nodes whose image hasn't been tracked for 2 seconds
        augmentedImageNodes.forEach {
            // The timeout is strict. With lastSeenMillis 10000, the node is kept at now 12000 and
            // removed at now 12001.
            if (it.value.lastSeenMillis + 2000L < now) {
                removedNodes.add(it.key)
                arSceneView?.scene?.removeChild(it.value)
            }
        }
        Timber.d("Cleaning up nodes %s", removedNodes)
        augmentedImageNodes.keys.removeAll(removedNodes)
        if (augmentedImageNodes.isEmpty()) {
            stopPulseAnimation()
        }
    }

    private fun startPulseAnimation() {
        // Stopping first leaves at most one running animator, since arAnimator holds only the
        // newest.
        if (augmentedImageNodes.isNotEmpty()) {
            stopPulseAnimation()
            // Alpha runs 0.5, 0.8, 0.5 over each 1500 ms cycle; at 0.8 the channel is (0.8 *
            // 255).toInt() = 204 and at 0.5 it is 127.
            val animator = ValueAnimator.ofFloat(0.5f, 0.8f, 0.5f)
            animator.addUpdateListener {
                val value = it.animatedValue as Float
                augmentedImageNodes.forEach { it.value.setBackgroundColor(ColorUtils.setAlphaComponent(backgroundColor, (value * 255).toInt())) }
            }
            // Repeats forever, so only stopPulseAnimation ends the pulse.
            animator.repeatCount = ValueAnimator.INFINITE
            animator.duration = 1500
            animator.start()
            arAnimator = animator
        }
    }

    private fun stopPulseAnimation() {
        arAnimator?.cancel()
        arAnimator = null
    }
}
