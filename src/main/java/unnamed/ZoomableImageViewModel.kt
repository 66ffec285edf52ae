/*
 * Holds the image asset name passed in the zoomable image screen's arguments.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ZoomableImageViewModel : ViewModel() {

    val imageAsset = MutableLiveData<String>()
}
