package com.dorretec.momandbabywallpapershd

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.provider.Settings
import com.dorretec.momandbabywallpapershd.stub.StubServer
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

// The host's part in the app's tests: the app's server (stubs/server), a device id, as a device has one, and the
// Firebase sessions service that a device runs (Robolectric binds services to an empty binder).
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /**
     * Each test instance starts its own server and points the app at it; stopServer ends it after
     * the test.
     */
    val server: StubServer = StubServer().start().apply { pointAppHere() }
    private var variant: StubServer? = null
    val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        // A fixed ANDROID_ID lets tests match it, for example the "Device:" line in the feedback
        // mail.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0d2e71b846")
        // Binding the sessions service then yields a live Messenger binder on the main looper.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"), Messenger(Handler(Looper.getMainLooper())).binder
        )
    }

    @After
    fun stopServer() {
        server.stop()
        variant?.stop()
    }

    // A server whose data file differs from the stock data by one replacement; the app is pointed at it.
    fun serverWith(file: String, from: String, to: String): StubServer {
        // Copies the stock data into a fresh directory under target, so the replacement never
        // touches stubs/server.
        val dir = Files.createTempDirectory(File("target").toPath(), "stub-server").toFile()
        File("stubs/server").copyRecursively(dir, true)
        // String.replace changes every occurrence of from, not just the first.
        File(dir, "data/$file").apply { writeText(readText().replace(from, to)) }
        return StubServer(dir).start().apply { pointAppHere(); variant = this }
    }

    // Runs the main looper until the condition holds, while the app's calls to the server come back.
    fun waitFor(condition: () -> Boolean) {
        // Ten-second cap. The 20 ms sleep between idles gives the server's replies time to reach
        // the looper.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(activity: Class<T>, intent: android.content.Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(activity, intent).setup()
}
