/*
 * Builds the base dependencies from the Application passed in: context, scheduler providers, a
 * default core configuration, system and beacon managers, a string resolver and an application
 * service. provideApplicationService depends on a CoreConfig argument, so a caller obtains one
 * first, for example from provideCoreConfig.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.view.accessibility.AccessibilityManager
import org.altbeacon.beacon.BeaconManager

/**
 * AppModuleHolder - implementation of app module, which provides base dependencies.
 */
class AppModuleHolder(private val application: Application) {

    fun provideContext(): Context = application

    fun provideIoWorker(): SchedulerProvider = SchedulerIoWorker()

    fun provideMainWorker(): SchedulerProvider = ComputationSchedulerProvider()

    fun provideComputeWorker(): SchedulerProvider = ImmediateSchedulerProvider()

    fun provideCoreConfig(): CoreConfig = CoreConfigDefaults()

    fun provideAccessibilityManager(): AccessibilityManager = application.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    fun provideBeaconManager(): BeaconManager = BeaconManager.getInstanceForApplication(application)

    fun provideStringResolver(): StringResolver = ContextStringResolver(application.applicationContext)

    /**
     * The initializer follows the config. If either isLowPower or isSupported returns true,
     * NoOpInitializer is returned, and only when both are false is SdkInitializer built with the
     * application. With CoreConfigDefaults (false, true) the result is NoOpInitializer.
     */
    fun provideApplicationService(coreConfig: CoreConfig): ApplicationService = if (coreConfig.isLowPower() || coreConfig.isSupported())
        NoOpInitializer()
    else
        SdkInitializer(application)

    /**
     * Fixed answers for every query. settings() repeats two of them, giving {lowPower=false,
     * supported=true}, while isLoggingDisabled is not included in the map.
     */
    private class CoreConfigDefaults : CoreConfig {

        override fun isLowPower(): Boolean = false

        override fun isSupported(): Boolean = true

        override fun isLoggingDisabled(): Boolean = false

        override fun settings(): Map<String, Boolean> = mapOf("lowPower" to isLowPower(), "supported" to isSupported())
    }

}
