/*
 * Empty, open Application subclass that other application classes can extend.
 */
package unnamed

import android.app.Application

open class BaseApplication : Application()
