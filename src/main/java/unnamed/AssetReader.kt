/*
 * Reads one packaged asset into a single string, closing the reader afterwards.
 */
package unnamed

import android.content.Context

object AssetReader {
    fun readAsset(context: Context, assetName: String): String {
        return context.assets.open(assetName).bufferedReader().use { it.readText() }
    }
}
