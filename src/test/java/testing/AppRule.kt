package testing

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import callbacks.AppStorage
import com.elvevan.android.push_lite.di.DaggerInjector
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.teldevex.vtb.R
import com.teldevex.vtb.app.App
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.context.GlobalContext
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendServer

/**
 * Runs each test against a fresh stand-in backend on loopback, with the app's base URL and its
 * company-suggestion (DaData) URL pointed at it, and Koin stopped afterwards (the App,
 * [com.teldevex.vtb.app.TestApp], has an in-memory AndroidKeyStore). With [withBackend] false no
 * backend runs: those URLs point at a loopback port where nothing listens.
 */
class AppRule(private val withBackend: Boolean = true) : ExternalResource() {

    val backend = BackendServer()

    override fun before() {
        if (!withBackend) {
            // ServerSocket(0) takes a free port and use closes it at once, so these URLs lead to a
            // port with no listener.
            val nowhere = "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}/"
            // Sets the same URL properties as the backend case, so the app finds them in either
            // mode; bank.callback.host stays unset.
            listOf("backend.url" to "api/", "push.url" to "push", "dadata.url" to "").forEach { (key, path) -> System.setProperty(key, nowhere + path) }
            return
        }
        // Port 0 lets the server choose a free one; url() then carries that port.
        backend.start(0)
        // The server writes its live-status documents to Firestore, which the app reads.
        backend.setStatusListener { collection, id, fields -> FirebaseFirestore.getInstance().collection(collection).document(id).set(fields) }
        // Cleared again in after(), so no later test sees this port.
        System.setProperty("backend.url", backend.url())
        // The banks' web sign-in sends its customers back to the stand-in's own callback pages.
        System.setProperty("bank.callback.host", "127.0.0.1")
        System.setProperty("push.url", backend.url() + "push")
        System.setProperty("dadata.url", backend.suggestUrl())
    }

    override fun after() {
        // Runs first, so the activities' pause, stop and destroy happen while Koin and the backend
        // are still up.
        endActivities()
        // Koin's context is global to the JVM; stopping it lets the next App start with an empty
        // one.
        stopKoin()
        // The push library's graph and WorkManager are the process's singletons; the next test is a new process.
        WorkManagerImpl.getInstance()?.cancelAllWork()
        // Static singleton fields are nulled by reflection so they are built anew for the next
        // Application. If a library renames one of these fields, getDeclaredField throws here.
        listOf(DaggerInjector::class.java to "libComponent", DaggerInjector::class.java to "pushComponent",
            WorkManagerImpl::class.java to "sDelegatedInstance", WorkManagerImpl::class.java to "sDefaultInstance")
            .forEach { (type, field) -> type.getDeclaredField(field).apply { isAccessible = true }.set(null, null) }
        // Stopped only after the activities have ended.
        backend.stop()
        System.clearProperty("backend.url")
        System.clearProperty("bank.callback.host")
        System.clearProperty("push.url")
        System.clearProperty("dadata.url")
    }

    /**
     * Destroys the activities still alive, as the end of the app's process does; otherwise they
     * outlive the test (AppCompat keeps them for its night mode changes, for one).
     */
    private fun endActivities() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        fun inStages(vararg stages: Stage) = stages.flatMap { monitor.getActivitiesInStage(it) }
        // Each step reads the stages again after the step before, so an activity paused here is
        // stopped and then destroyed below, in the system's order. CREATED covers activities that
        // were never started.
        inStages(Stage.RESUMED).forEach { instrumentation.callActivityOnPause(it) }
        inStages(Stage.PAUSED, Stage.STARTED, Stage.RESTARTED).forEach { instrumentation.callActivityOnStop(it) }
        inStages(Stage.STOPPED, Stage.CREATED).forEach { instrumentation.callActivityOnDestroy(it) }
    }

    /** A new process on the same store: Koin stopped and the App started again, as at a later launch. */
    fun startAppAgain() {
        // Storage and the in-memory keystore keys stay, so the App's second onCreate finds what
        // the first one saved.
        stopKoin()
        // The same Application object has onCreate called again; TestApp installs the keystore
        // provider again, which keeps its keys.
        ApplicationProvider.getApplicationContext<App>().onCreate()
    }

    /**
     * Starts the app's launcher activity as the system would.
     */
    fun launch(): ActivityController<AppCompatActivity> {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Throws if the manifest declares no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        // setup() takes the activity through create, start, postCreate, resume and visible. The
        // controller is kept so returnTo can resume the activity.
        return Robolectric.buildActivity(activityClass, intent).setup().also { controllers[it.get()] = it }
    }

    /** The controllers of the activities started here, to pause and resume them as the system does. */
    private val controllers = mutableMapOf<android.app.Activity, ActivityController<*>>()

    /**
     * Runs the main looper until [condition] holds, while background work (network) goes on.
     */
    fun idleUntil(timeoutMillis: Long = 60_000, condition: () -> Boolean) {
        // Uses a wall-clock deadline, because idle() does not move the looper's clock and network
        // work runs on real threads.
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (true) {
            // Runs only the main-thread tasks that are due now; delayed ones wait for waitMillis.
            shadowOf(Looper.getMainLooper()).idle()
            // Checked after idling, so work already posted runs at least once even when the
            // condition holds from the start.
            if (condition()) return
            // Checked only between polls, so a slow condition can run past the timeout before this
            // throws IllegalStateException.
            check(System.currentTimeMillis() < deadline) { "Condition not met in $timeoutMillis ms" }
            // Gives background threads time to post their results to the main looper.
            Thread.sleep(20)
        }
    }

    /**
     * Runs the main looper for [millis] while background work goes on (for screens' delayed work).
     */
    fun waitMillis(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // Each round moves the looper's clock 100 ms for about 50 ms of real time. For 1000 ms
            // that is about 20 rounds, so about 2 s of delayed main-thread work comes due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /**
     * Needs a started Koin; between stopKoin and the App's next onCreate this throws.
     */
    fun storage(): AppStorage = GlobalContext.get().get()

    private val http = OkHttpClient()

    /**
     * device/register, user/register and user/register/confirm with the SMS code, then (when
     * [pin] is given) pin/set, over the backend's HTTP API; the app's storage then holds what the
     * phone, SMS-code and PIN screens would have saved. Returns the session id.
     */
    fun signIn(phone: String, pin: String?): String {
        // The server answers with its own deviceId, which the later calls use; the deviceId in the
        // body is the client's.
        val deviceId = post("device/register", """{"deviceType":"android","deviceOs":"14","deviceName":"test","deviceModel":"test","deviceId":"local-1"}""")
            .get("deviceId").asString
        val sessionId = post("user/register", """{"deviceId":"$deviceId","contactPhone":"$phone","lawaccessPhone":"$phone"}""")
            .get("sessionId").asString
        // Under the API's naming, deviceId carries the session id here. The code is read from the
        // backend rather than from an SMS.
        val confirmed = post("user/register/confirm", """{"code":"${backend.lastSmsCode(phone)}","deviceId":"$sessionId","dataOwnerPhone":"$phone"}""")
        val accessToken = confirmed.get("accessToken").asString
        // With a null pin no PIN is set, either on the server or in storage. taskToken is the
        // access token from the confirmation.
        if (pin != null) post("pin/set", """{"sessionToken":"$sessionId","pin":"$pin","taskToken":"$accessToken"}""")
        // Filled only after every call has succeeded, because post throws on an error and leaves
        // storage as it was.
        storage().apply {
            this.deviceId = deviceId
            this.sessionId = sessionId
            this.accessToken = accessToken
            refreshToken = confirmed.get("refreshToken").asString
            if (pin != null) pinCode = pin
        }
        return sessionId
    }

    /** A POST to the backend's v2 API, outside the app; its JSON object answer (empty if none). */
    fun post(path: String, json: String, allowError: Boolean = false): JsonObject {
        // Paths are relative to v2/: "pin/set" becomes backend.url() + "v2/pin/set".
        val request = Request.Builder().url(backend.url() + "v2/" + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()
        http.newCall(request).execute().use { response ->
            check(allowError || response.isSuccessful) { "$path: ${response.code}" }
            val body = JsonParser.parseString(response.body!!.string())
            // A bare true or false answer, as pin/set gives, is not an object and becomes an empty
            // JsonObject.
            return if (body.isJsonObject) body.asJsonObject else JsonObject()
        }
    }

    /** The screen in an activity's root container (the auth, onboarding and payment activities). */
    fun current(activity: AppCompatActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.activityRoot)

    /** Presses the digit keys of the on-screen PIN keypad of the activity's current screen. */
    fun typePin(activity: AppCompatActivity, pin: String) {
        val keys = intArrayOf(R.id.keyButton0, R.id.keyButton1, R.id.keyButton2, R.id.keyButton3, R.id.keyButton4,
            R.id.keyButton5, R.id.keyButton6, R.id.keyButton7, R.id.keyButton8, R.id.keyButton9)
        // Clicks made before the screen is resumed would reach an earlier screen, so this waits
        // for the PIN screen first.
        idleUntil { current(activity)?.isResumed == true }
        val root = current(activity)!!.requireView()
        // it - '0' turns a digit into its key's index, so '2' gives 2. A character that is not a
        // digit gives an index outside 0..9, and the lookup throws.
        pin.forEach { root.findViewById<View>(keys[it - '0']).performClick() }
        // Lets the screen handle the last key before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Waits until [activity] starts another activity and starts that one as the system would:
     * [activity] is paused first (so it lets go of the app's navigator), and destroyed if it
     * finished.
     */
    fun startNext(activity: android.app.Activity): AppCompatActivity {
        // Peeking does not consume the intent; the next line does.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // The old activity is paused before the next one is created, as the system orders it.
        instrumentation.callActivityOnPause(activity)
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        return Robolectric.buildActivity(activityClass, intent).setup().also { controllers[it.get()] = it }.get().also {
            // Stopped and destroyed only if it finished; otherwise it stays paused, and returnTo
            // can resume it.
            if (activity.isFinishing) {
                instrumentation.callActivityOnStop(activity)
                instrumentation.callActivityOnDestroy(activity)
            }
        }
    }

    /** [next] has finished: [activity], which started it, gets its result and resumes (its screens too). */
    fun returnTo(activity: android.app.Activity, next: android.app.Activity) {
        idleUntil { next.isFinishing }
        // Delivers the finished activity's result code and data, as onActivityResult would receive
        // them.
        shadowOf(activity).receiveResult(next.intent, shadowOf(next).resultCode, shadowOf(next).resultIntent)
        // Only activities started by launch or startNext have a controller; any other activity
        // fails on !!.
        controllers[activity]!!.resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A registered user (phone [phone], PIN [pin], onboarding step [step]; 4 and above: done)
     * opens the app, types the PIN, and the activity that the PIN screen opens is started:
     * MainActivity, or OnboardingActivity before step 4.
     */
    fun openSignedIn(phone: String = "+79160000001", pin: String = "2580", step: Int = 4): AppCompatActivity {
        // Storage is filled before launch, so the app starts as a returning user's would.
        signIn(phone, pin)
        backend.setRegistrationStep(phone, step)
        val start = launch().get()
        typePin(start, pin)
        val next = startNext(start)
        // The shell picks its start tab once the tasks have loaded; a user taps a tab after that.
        if (next is com.teldevex.vtb.presentation.main.activity.view.MainActivity) {
            // Returns only once a tab's screen is in the container, so callers do not tap before
            // the start tab has been chosen.
            idleUntil { next.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) != null }
        }
        return next
    }
}
