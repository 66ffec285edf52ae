/*
 * Declares the object graph the application exposes. A component implementing this contract fills
 * the fields of the host application and of four background services through the overloaded inject
 * methods. It also hands out shared dependencies, such as schedulers, repositories, the beacon
 * manager and a string resolver, to code that asks for them directly.
 */
package unnamed

import android.content.Context
import co.quavazo.bundesapp.HostApplication
import co.quavazo.bundesapp.data.notifications.fcm.ApplicationFirebaseMessagingService
import co.quavazo.bundesapp.notifications.GeofenceTransitionsJobIntentService
import co.quavazo.bundesapp.notifications.PushTokenUploadJobIntentService
import co.quavazo.bundesapp.notifications.RefreshCurrentEventJobIntentService
import org.altbeacon.beacon.BeaconManager

interface AppComponentContract {

    /**
     * Kotlin picks the inject overload from the static type of the argument, so a caller must pass
     * its own concrete class to get its fields filled.
     */
    fun inject(hostApplication: HostApplication)

    fun inject(applicationFirebaseMessagingService: ApplicationFirebaseMessagingService)

    fun inject(geofenceTransitionsJobIntentService: GeofenceTransitionsJobIntentService)

    fun inject(pushTokenUploadJobIntentService: PushTokenUploadJobIntentService)

    fun inject(refreshCurrentEventJobIntentService: RefreshCurrentEventJobIntentService)

    fun getIoExecutor(): SchedulerProvider

    fun getMainExecutor(): SchedulerProvider

    fun getUserPreferencesRepository(): UserPreferencesRepository

    /**
     * Callers get the EventSource abstraction: current event loading and refresh observation, not
     * the storage behind it.
     */
    fun getEventRepository(): EventSource

    fun getAppInfoRepository(): AppInfoRepository

    fun getImageDatabaseRepository(): ImageDatabaseRepository

    fun getContext(): Context

    fun getBeaconManager(): BeaconManager

    fun getStringResolver(): StringResolver

    fun getFilterPreferencesRepository(): FilterPreferencesRepository

}
