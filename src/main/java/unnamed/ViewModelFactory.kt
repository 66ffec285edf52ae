package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Factory class to provide view models.
 *
 * The view models are wrapped in providers, so only the ones that are requested get created.
 * If no provider is registered for the requested class, the first one registered for a matching subclass is used.
 */
class ViewModelFactory(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

    /**
     * An exact class match wins; otherwise the first entry whose key is a subtype of modelClass,
     * in map iteration order.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider = creators[modelClass]
                ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
        // Throws IllegalArgumentException when neither lookup finds a provider.
        requireNotNull(provider) { "unknown model class $modelClass" }
        @Suppress("UNCHECKED_CAST")
        return provider.get() as T
    }
}
