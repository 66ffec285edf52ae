/*
 * Returns the JVM's current default locale each time it is called.
 */
package unnamed

import java.util.Locale

object DefaultLocaleProvider {

    fun currentLocale(): Locale {
        return Locale.getDefault()
    }
}
