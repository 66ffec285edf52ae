package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import co.quavazo.bundesapp.ApiServer
import co.quavazo.bundesapp.App
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): Robolectric hosts the app as Android would, creating the manifest's
 * Application, its content providers and then its launcher activity; the main looper runs for
 * `start.seconds` seconds and what the screen shows is written as a PNG into `start.out` at once and
 * each second.
 * The API server replacement serves the event in the file `start.event` (the bundled one unless
 * given). Not one of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        ApiServer.serve(File(System.getProperty("start.event", "src/main/assets/events.json")).readText())
        App.startProviders()
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        val out = File(System.getProperty("start.out", "target/start")).apply { mkdirs() }
        for (second in 0..System.getProperty("start.seconds", "10").toInt()) {
            if (second > 0) repeat(10) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
            val screen = activity.window.decorView
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            File(out, "screen-%02d.png".format(second)).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("Screens written to ${out.absolutePath}")
    }
}
