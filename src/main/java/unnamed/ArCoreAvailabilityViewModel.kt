/*
 * Exposes ARCore support as a LiveData that queries the device when it gains an active observer
 * and cancels pending retries when it goes inactive. Transient answers are re-queried every 200 ms
 * through the handler, and the first final answer ends checking for the lifetime of this
 * ViewModel.
 */
package unnamed

import android.content.Context
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.ar.core.ArCoreApk

class ArCoreAvailabilityViewModel(private val context: Context) : ViewModel() {

    /**
     * Set by the first non-transient answer, after which activation never queries again.
     */
    private var isChecked = false
    private var isRetrying = false
    private val handler = Handler()

    val availability = object : MutableLiveData<Boolean>() {
        override fun onActive() {
            super.onActive()
            checkAvailability()
        }

        override fun onInactive() {
            super.onInactive()
            stopRetrying()
        }
    }

    private fun checkAvailability() {
        if (!isChecked && !isRetrying) {
            val availabilityResult = ArCoreApk.getInstance().checkAvailability(context)
            if (availabilityResult.isTransient) {
                // Continue to query availability at 200ms intervals.
                isRetrying = true
                handler.postDelayed({
                    isRetrying = false
                    checkAvailability()
                }, 200)
            } else {
                isChecked = true
                if (availabilityResult.isSupported) {
                    // Only true is ever emitted, so on an unsupported device the value stays unset
                    // and observers get no callback.
                    availability.value = true
                }
            }
        }
    }

    private fun stopRetrying() {
        isRetrying = false
        handler.removeCallbacksAndMessages(null)
    }
}
