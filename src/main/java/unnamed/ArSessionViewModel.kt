/*
 * Owns the AR session for a set of AR items. setArItems replaces the items and drops any session
 * built for the old ones, and startSession builds a session whose image database is made from the
 * current items. Marker callbacks map detected marker names back to items. The session reaches
 * observers through sessionLiveData only after its database is applied, and the configuring flag
 * keeps a second build from starting while one is pending.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.quavazo.bundesapp.domain.event.entity.ArItem
import com.google.ar.core.AugmentedImageDatabase
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.exceptions.UnavailableApkTooOldException
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableSdkTooOldException
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class ArSessionViewModel(
        private val context: Context,
        val cameraStatusViewModel: CameraStatusViewModel,
        private val getAugmentedImageDatabaseUseCase: GetAugmentedImageDatabaseUseCase
) : ViewModel() {
    private var arItems: MutableList<ArItem> = mutableListOf()

    val sessionLiveData = MutableLiveData<Session>()
    val clickEvents = SingleEventLiveData<Pair<ArEvent, ArItem>>()

    // Set while a session is being configured so that only one configuration runs at a time.
    private val configuring = AtomicBoolean()

    /**
     * Lists are compared by content, so passing equal items keeps the current session. Any change
     * cancels a pending database build, frees the flag and clears the session, so the next
     * startSession rebuilds.
     */
    fun setArItems(arItems: List<ArItem>) {
        if (this.arItems != arItems) {
            getAugmentedImageDatabaseUseCase.dispose()
            configuring.set(false)
            sessionLiveData.value = null

            this.arItems.clear()
            this.arItems.addAll(arItems)
        }

    }

    @Throws(
            UnavailableApkTooOldException::class,
            UnavailableArcoreNotInstalledException::class,
            UnavailableDeviceNotCompatibleException::class,
            UnavailableSdkTooOldException::class
    )
    fun startSession() {
        configureSession()
    }

    fun onMarkerDetected(markerName: String) {
        // The first item whose markerImageUrl equals the name wins; with no match nothing is
        // posted.
        arItems.firstOrNull { it.markerImageUrl == markerName }?.let {
            clickEvents.postValue(ArEvent.AR_ITEM_CLICKED to it)
        }
    }

    fun getItemNameForMarker(markerName: String): String? {
        return arItems.firstOrNull { it.markerImageUrl == markerName }?.name
    }

    @Throws(
            UnavailableApkTooOldException::class,
            UnavailableArcoreNotInstalledException::class,
            UnavailableDeviceNotCompatibleException::class,
            UnavailableSdkTooOldException::class
    )
    private fun configureSession() {
        // Runs only when no session is published, and getAndSet claims the flag atomically: of two
        // quick calls, the second sees true and returns.
        if (sessionLiveData.value == null && configuring.getAndSet(true) == false) {
            val session = try {
                Session(context)
            } catch (e: Exception) {
                // Released when no session can be made, so a later startSession can try again.
                configuring.set(false)
                throw e
            }

            // A copy of the items goes in, so later setArItems calls don't change the list this
            // build uses.
            getAugmentedImageDatabaseUseCase.execute(arItems.toList() to session, object : BaseObserver<AugmentedImageDatabase>() {
                override fun onNext(imageDatabase: AugmentedImageDatabase) {
                    super.onNext(imageDatabase)

                    val config = Config(session).apply {
                        augmentedImageDatabase = imageDatabase
                        // Each update uses the latest camera image, and plane finding is off, so
                        // only the image database drives detection.
                        updateMode = Config.UpdateMode.LATEST_CAMERA_IMAGE
                        planeFindingMode = Config.PlaneFindingMode.DISABLED
                    }

                    session.configure(config)
                    // Published only after configure, so observers never get a session without its
                    // database.
                    sessionLiveData.value = session

                    configuring.set(false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    Timber.d(e)
                    // The unused session is closed and the flag freed, so a later startSession can
                    // retry.
                    session.close()
                    configuring.set(false)
                    Timber.e("Cannot configure session")
                }
            })
        }
    }

    override fun onCleared() {
        super.onCleared()
        getAugmentedImageDatabaseUseCase.dispose()
        configuring.set(false)
    }

    enum class ArEvent { AR_ITEM_CLICKED }
}
