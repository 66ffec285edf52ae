/*
 * Runs the app's startup sequence: it builds the dependency component and injects this object,
 * then turns on logging and registers the config settings. Next it prepares the time-zone library,
 * crash reporting, beacon background power saving and the crash provider, and only then calls the
 * base onCreate. The order matters because coreConfig and crashesProvider are never assigned in
 * this class, so they must be filled by the injection that runs first.
 */
package co.quavazo.bundesapp

import android.app.Application
import android.view.accessibility.AccessibilityManager

import org.altbeacon.beacon.powersave.BackgroundPowerSaver

import unnamed.AppComponent
import unnamed.AppComponentContract
import unnamed.AppModuleHolder
import unnamed.ApplicationService
import unnamed.BaseApplication
import unnamed.ConfigRegistry
import unnamed.CrashReporting
import timber.log.Timber
import com.jakewharton.threetenabp.AndroidThreeTen
import unnamed.CoreConfig

class HostApplication : BaseApplication() {

    companion object {
        /**
         * The cast throws ClassCastException if the given Application is not a HostApplication.
         */
        fun fromApplication(application: Application) = (application as HostApplication)
    }

    /**
     * Each lateinit field throws UninitializedPropertyAccessException if it is read before it is
     * assigned.
     */
    lateinit var hostApplicationComponent: AppComponentContract
    lateinit var coreConfig: CoreConfig
    lateinit var accessibilityManager: AccessibilityManager
    lateinit var crashesProvider: ApplicationService
    private lateinit var backgroundPowerSaver: BackgroundPowerSaver

    override fun onCreate() {
        initHostComponent()
        initCoreConfig()
        initThirdPartyLibs()
        initCrashReporting()
        initBackgroundPowerSaver()
        startCrashesProvider()
        // The base onCreate runs last, so it can rely on everything set up above.
        super.onCreate()
    }

    private fun initBackgroundPowerSaver() {
        backgroundPowerSaver = BackgroundPowerSaver(this)
    }

    fun isTouchExplorationActive(): Boolean {
        // Both checks must pass, so touch exploration counts as active only while accessibility
        // itself is enabled.
        return (accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled)
    }

    private fun initCrashReporting() {
        CrashReporting.init(this)
    }

    private fun initHostComponent() {
        hostApplicationComponent = AppComponent
            .builder()
            .setAppModule(AppModuleHolder(this))
            .build()
        // This call must come before initCoreConfig and startCrashesProvider, because they read
        // fields that are only set from outside this class.
        hostApplicationComponent.inject(this)
    }

    private fun initCoreConfig() {
        // Log output is only routed when the config does not disable it
        if (!coreConfig.isLoggingDisabled()) {
            Timber.plant(Timber.DebugTree())
        }
        ConfigRegistry.register(coreConfig.settings())
    }

    private fun initThirdPartyLibs() {
        AndroidThreeTen.init(this)
    }

    private fun startCrashesProvider() {
        crashesProvider.initialize()
    }
}
