/*
 * Checks under Robolectric that the app's HostApplication starts. The runner creates the
 * application before the test runs, and its crash provider field must then hold a NoOpInitializer.
 */
package co.quavazo.bundesapp

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.NoOpInitializer

@RunWith(RobolectricTestRunner::class)
class HostApplicationTest {

    @Test
    fun onCreateRunsToItsEnd() {
        val application = RuntimeEnvironment.getApplication() as HostApplication
        assertTrue(application.crashesProvider is NoOpInitializer)
    }
}
