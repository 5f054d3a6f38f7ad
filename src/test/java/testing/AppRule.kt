package testing

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendServer

/**
 * Runs each test against a fresh stand-in backend on loopback, with the app's base URL pointed at
 * it, an in-memory AndroidKeyStore, and Koin stopped afterwards.
 */
class AppRule : ExternalResource() {

    val backend = BackendServer()

    override fun before() {
        FakeAndroidKeyStore.install()
        backend.start(0)
        System.setProperty("backend.url", backend.url())
    }

    override fun after() {
        stopKoin()
        backend.stop()
        System.clearProperty("backend.url")
    }

    /**
     * Starts the app's launcher activity as the system would.
     */
    fun launch(): ActivityController<AppCompatActivity> {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        return Robolectric.buildActivity(activityClass, intent).setup()
    }

    /**
     * Runs the main looper until [condition] holds, while background work (network) goes on.
     */
    fun idleUntil(timeoutMillis: Long = 60_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "Condition not met in $timeoutMillis ms" }
            Thread.sleep(20)
        }
    }
}
