/*
 * Anchors a text label to an augmented image and sizes it to the image's measured extent. The
 * constructor builds a ViewRenderable from a layout asynchronously; when it completes, the node
 * takes an anchor at the image center and adds a child node, laid flat over the image, that shows
 * the portrait name. refreshTimestamp records when the image was last seen tracking, which the
 * owner compares against a timeout, and reapplies the layout from the current extents.
 * setBackgroundColor tints the label view once it exists.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import co.quavazo.bundesapp.R
import com.google.ar.core.AugmentedImage
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.ViewRenderable
import com.google.ar.sceneform.rendering.ViewSizer
import timber.log.Timber

class ArPortraitNode : AnchorNode {

    private var textRenderable: ViewRenderable? = null
    private var nodeText: Node? = null

    private val portraitName: String
    private val augmentedImage: AugmentedImage

    /**
     * The last time the image was seen tracking: refreshTimestamp resets it.
     */
    var lastSeenMillis: Long = System.currentTimeMillis()
        private set

    constructor(context: Context, portraitName: String, augmentedImage: AugmentedImage) {
        this.portraitName = portraitName
        this.augmentedImage = augmentedImage

        // The renderable is built asynchronously. Until it is ready, nodeText is null,
        // updateLayout returns early and setBackgroundColor does nothing.
        ViewRenderable.builder()
                .setView(context, R.layout.ar_portrait_frame_title)
                .build()
                .thenAccept {
                    this.textRenderable = it
                    // The anchor sits at the image's center pose, so the node follows the image as
                    // tracking updates it.
                    anchor = augmentedImage.createAnchor(augmentedImage.centerPose)
                    (it.view as TextView).text = portraitName
                    this.nodeText = Node().apply {
                        renderable = it
                        // Rotating -90 degrees about X turns the label view from upright to lying
                        // in the image's plane.
                        localRotation = Quaternion.axisAngle(Vector3(1f, 0.0f, 0.0f), -90f)
                        setParent(this@ArPortraitNode)
                    }
                    updateLayout()
                }
                .exceptionally { throwable ->
                    Timber.d(throwable)
                    // The failure is only logged; the node then never gets an anchor or a label.
                    null
                }
    }

    fun refreshTimestamp() {
        lastSeenMillis = System.currentTimeMillis()
        updateLayout()
    }

    private fun updateLayout() {
        val nodeText = this.nodeText ?: return

        val txtPos = Vector3()
        txtPos.x = 0f
        txtPos.y = 0f
        // Shifts the label from the image center by half the image's Z extent.
        txtPos.z = augmentedImage.extentZ / 2
        nodeText.localPosition = txtPos

        // Update text label size
        val layoutParams = textRenderable!!.view.layoutParams
        // Keeps the view's aspect equal to the image's; with width 400 and extents X 0.2, Z 0.3,
        // height becomes 400 * 1.5 = 600.
        layoutParams.height = (layoutParams.width * (augmentedImage.extentZ / augmentedImage.extentX)).toInt()

        val extentX = augmentedImage.extentX
        val extentZ = augmentedImage.extentZ
        // Returns zero size until the view has been laid out, then the image extents, so the label
        // spans the image's measured width and depth.
        textRenderable!!.sizer = object : ViewSizer {
            override fun getSize(v: View): Vector3 {
                return if (v.width == 0 || v.height == 0) {
                    Vector3.zero()
                } else {
                    return Vector3(extentX, extentZ, 0f)
                }
            }
        }
    }

    fun setBackgroundColor(color: Int) {
        textRenderable?.apply {
            this.view.setBackgroundColor(color)
        }
    }
}
