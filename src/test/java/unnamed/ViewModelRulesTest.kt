/*
 * Checks two helpers in isolation: how ViewModelFactory chooses a provider for a requested class,
 * and that SingleEventLiveData hands each value to one observer only once.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewModelRulesTest {

    open class Base : ViewModel()
    class Special : Base()

    @Test
    fun theFactoryPrefersTheExactClassThenASubclassAndRejectsUnknownOnes() {
        val base = Base()
        val special = Special()
        val factory = ViewModelFactory(linkedMapOf(
            Special::class.java to Provider<ViewModel> { special },
            Base::class.java to Provider<ViewModel> { base }))
        /**
         * With both classes registered, Base gets its own provider even though Special, listed
         * first, is also a Base.
         */
        assertSame(base, factory.create(Base::class.java))
        /**
         * With only Special registered, a request for Base falls back to the subclass's provider;
         * an unregistered class gives IllegalArgumentException.
         */
        assertSame(special, ViewModelFactory(mapOf(Special::class.java to Provider<ViewModel> { special })).create(Base::class.java))
        assertEquals(IllegalArgumentException::class.java,
            runCatching { factory.create(Unregistered::class.java) }.exceptionOrNull()!!.javaClass)
    }

    class Unregistered : ViewModel()

    @Test
    fun aSingleEventReachesItsObserverOnce() {
        val owner = object : LifecycleOwner {
            // RESUMED makes each observer active as soon as it is added, so setting value delivers
            // at once, on the calling thread.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle() = registry
        }
        val events = SingleEventLiveData<String>()
        val seen = mutableListOf<String>()
        events.observe(owner, Observer { seen += it })
        events.value = "open"
        /**
         * Plain LiveData would replay the latest value to this new active observer; here it gets
         * nothing, as the value was already delivered.
         */
        events.observe(owner, Observer { seen += "again $it" })
        assertEquals(listOf("open"), seen)
    }
}
