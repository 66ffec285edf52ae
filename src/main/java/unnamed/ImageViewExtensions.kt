/*
 * Loads images into an ImageView either from a path through Glide or synchronously from app assets
 * through BitmapFactory; both log a warning and return early on a null argument.
 */
package unnamed

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import timber.log.Timber

/**
 * Loads an image from a given [imagePath] into the [ImageView].
 */
fun ImageView.loadImage(imagePath: String?) {
    if (imagePath == null) {
        Timber.w("Cannot load image, missing required 'imagePath' parameters")
        return
    }

    // Glide shows a thumbnail at 20% of full size while the full image loads.
    Glide.with(context)
            .load(imagePath)
            .thumbnail(0.2F)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(this)
}

/**
 * Loads an image from a given asset with [assetName] into the [ImageView].
 */
fun ImageView.loadAssetImage(assetName: String?) {
    if (assetName == null) {
        Timber.w("Cannot load image, missing required 'assetName' parameter")
        return
    }

    // Unlike the Glide path, this decodes on the calling thread.
    val bitmap = decodeAssetBitmap(assetName, context.assets!!)
    setImageBitmap(bitmap)
}

/**
 * use closes the asset stream even if decoding throws.
 */
private fun decodeAssetBitmap(assetName: String, assetManager: AssetManager): Bitmap =
        assetManager.open(assetName).use {
            BitmapFactory.decodeStream(it)
        }
