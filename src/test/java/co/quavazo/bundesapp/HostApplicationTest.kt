package co.quavazo.bundesapp

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber
import unnamed.ConfigRegistry
import unnamed.NoOpInitializer

@RunWith(RobolectricTestRunner::class)
class HostApplicationTest {

    @Test
    fun onCreateRunsToItsEnd() {
        val application = RuntimeEnvironment.getApplication() as HostApplication
        assertTrue(Timber.treeCount() > 0)
        assertTrue(ConfigRegistry.settings.isNotEmpty())
        assertTrue(application.crashesProvider is NoOpInitializer)
        assertTrue(!application.isTouchExplorationActive())
    }
}
