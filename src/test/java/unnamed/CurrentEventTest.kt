/*
 * Checks how the event repository from the application's component gets the current event: from
 * what ApiServer serves, from the last successful load once the server serves null, from the
 * bundled event when neither exists, and whether a load reaches observeEvent subscribers. setUp
 * serves null before each test, so each test sets up what the server returns before it calls load.
 */
package unnamed

import co.quavazo.bundesapp.ApiServer
import co.quavazo.bundesapp.HostApplication
import co.quavazo.bundesapp.domain.event.entity.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The current event, loaded through the graph that HostApplication builds.
 */
@RunWith(RobolectricTestRunner::class)
class CurrentEventTest {

    private lateinit var events: EventSource

    @Before
    fun setUp() {
        ApiServer.serve(null)
        val application = RuntimeEnvironment.getApplication() as HostApplication
        events = application.hostApplicationComponent.getEventRepository()
    }

    /**
     * Blocks on the returned Single until it emits or fails; refresh defaults to false, the kind
     * of load that aRefreshTellsTheSubscribers expects to stay silent.
     */
    private fun load(refresh: Boolean = false): Event = events.getCurrentEvent(refresh).blockingGet()

    @Test
    fun loadsFromTheServerWithVenuesOnItsItems() {
        ApiServer.serve(ApiServer.bundledEvent("Served"))
        val event = load()
        assertEquals("Served", event.title)
        // Every item's poi must be filled in and be the same venue the event itself gives for that
        // item.
        assertTrue(event.eventItems.all { it.poi == event.poiForEventItem(it) && it.poi != null })
    }

    @Test
    fun fallsBackToTheLastLoadWhenTheServerFails() {
        ApiServer.serve(ApiServer.bundledEvent("Cached"))
        load()
        ApiServer.serve(null)
        assertEquals("Cached", load().title)
    }

    @Test
    fun fallsBackToTheBundledEventWithoutServerAndCache() {
        assertEquals(ApiServer.bundledTitle, load().title)
    }

    @Test
    fun aRefreshTellsTheSubscribers() {
        val observer = events.observeEvent().test()
        ApiServer.serve(ApiServer.bundledEvent("Refreshed"))
        load(refresh = false)
        // A plain load returns the event to its caller but must not emit to observeEvent; only the
        // refresh load below does, and exactly once.
        observer.assertNoValues()
        load(refresh = true)
        assertEquals("Refreshed", observer.values().single().title)
    }
}
