package host

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.io.FileOutputStream
import java.security.Permission
import java.security.cert.CertificateFactory
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * The host's (the system's) part of running the app under Robolectric: the activity stack, intents and deep
 * links, taps, typing, back, waiting, and what the screen shows. Used by the launcher ([Launcher]) and by the
 * job tests: `val host = Host.boot()`, a few actions, then assertions on [texts] / [screen].
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class Host private constructor() {
    /** One thing on the screen: a text, or an item that takes a tap or typing. */
    class Item(val label: String, val kind: String, internal val tap: (() -> Unit)?, internal val edit: ((String) -> Unit)?,
               internal val ime: (() -> Unit)?, internal val bounds: Rect, internal val root: View, internal val view: View? = null) {
        override fun toString() = when (kind) { "text" -> "\"$label\"" else -> "$kind \"$label\"" }
    }

    /** Thrown into the app's code in place of ending the JVM (exitProcess / System.exit). */
    class ProcessExit(val status: Int) : SecurityException("process exit $status")

    private val app: Application = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var toastsSeen = 0
    /** What the system did that the app cannot show itself: other apps' intents, exits, tasks sent back. */
    val events = ArrayList<String>()
    var exited: Int? = null
        private set
    /** True while the app's task is in the background (Home, or the app moved its task back). */
    var inBackground = false
        private set
    private val movedBack = HashSet<Activity>()
    /** The activity that asked another app (a picture picker, the camera) for a result, and what it asked. */
    private var asked: Pair<Activity, ShadowActivity.IntentForResult>? = null

    val activity: Activity? get() = stack.lastOrNull()?.get()

    companion object {
        /**
         * The hosts booted in this sandbox. Each test is a new start of the app (a new Application); Robolectric leaves
         * the activities of the tests before as they were and sets the clock back, and the Compose dispatcher a boot
         * rearms gave their compositions frames again: a banner's auto-advance left running there animated at times
         * before its start and scrolled its pager by some 60000 pages, composing each. A boot ends them first, as the
         * system does with the activities of a process that is gone.
         */
        private val booted = ArrayList<Host>()

        /**
         * Starts the stub server, then the app from its launcher intent (the Application is already made by
         * Robolectric from the manifest), or from [intent] as another app or the system would start it.
         */
        @JvmStatic
        @JvmOverloads
        fun boot(intent: Intent? = null): Host {
            startServer()
            val host = Host()
            booted.removeAll { old -> (old.app !== host.app).also { if (it) old.end() } }
            booted += host
            host.trapExit()
            System.getProperty("launch.cert")?.takeIf { it.isNotEmpty() }?.let { host.signWith(File(it)) }
            // frames come with the clock (every 16 ms of it), as on a device, not on demand
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            val launch = intent ?: host.app.packageManager.getLaunchIntentForPackage(host.app.packageName)
                ?: error("no launcher activity in the manifest")
            // the location permission, as the package manager already reports it (granted), also for the app's own checks (Dexter)
            org.robolectric.Shadows.shadowOf(host.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
            host.rearmCompose()
            host.rearmRouter()
            host.start(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            host.settle()
            return host
        }

        /** The stub server in this JVM (once); it points the app's hosts at itself (proxy and trust settings). */
        private fun startServer() { stubserver.StubServer.start() }

        /** Gives System.exit back to the JVM (the launcher's own end). */
        @JvmStatic
        @Suppress("DEPRECATION", "removal")
        fun release() { if (System.getSecurityManager() != null) System.setSecurityManager(null) }
    }

    // ---- actions -------------------------------------------------------------------------------------------

    /** Delivers [intent] as the system would: to a new activity, or to the running one its flags name. */
    fun send(intent: Intent): Host { start(intent); settle(); return this }

    /** A deep link: ACTION_VIEW with [uri], resolved through the manifest's intent filters. */
    fun link(uri: String): Host = send(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    /** Taps the item showing [text] (exact, else containing it); a text outside any item is touched where it is. */
    fun tap(text: String): Host {
        eventually { screen().any { it.label.contains(text) } }
        val all = screen()
        val hit = all.firstOrNull { it.tap != null && it.label == text } ?: all.firstOrNull { it.label == text }
            ?: all.firstOrNull { it.tap != null && it.label.contains(text) } ?: all.firstOrNull { it.label.contains(text) }
            ?: error("nothing shows \"$text\"\n${describe(all)}")
        inList(hit, text)?.let { r -> guard { touch(hit.root, r) }; settle(); return this }
        return tapItem(hit)
    }

    /** A finger on the middle of the item showing [text] (exact, else containing it): what lies on top there takes it. */
    fun press(text: String): Host {
        eventually { items().any { it.label.contains(text) } }
        val all = items()
        val hit = all.firstOrNull { it.label == text } ?: all.firstOrNull { it.label.contains(text) }
            ?: error("nothing to touch shows \"$text\"\n${describe(screen())}")
        guard { touch(hit.root, hit.bounds) }
        settle(); return this
    }

    /**
     * Where [text] shows in a list (an AdapterView: its rows take taps through its item listener) inside the
     * clickable container [hit]: a finger there reaches the list's row, not the container's own click.
     */
    private fun inList(hit: Item, text: String): Rect? {
        val box = hit.view as? ViewGroup ?: return null
        if (hit.label == text) return null
        val found = ArrayList<View>().also { box.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        val v = found.firstOrNull { it is TextView && it.text?.toString() == text && it.isShown &&
            generateSequence(it.parent) { p -> p.parent }.takeWhile { p -> p !== box }.any { p -> p is AdapterView<*> } } ?: return null
        return Rect().also { v.getGlobalVisibleRect(it) }
    }

    /**
     * Taps the item showing exactly [text] if the screen shows it now (no waiting), as a user passes a screen
     * that shows only sometimes: the welcome ad (AdActivity, "跳过") on a boot with the agreement given.
     */
    fun tapIfShown(text: String): Host = if (text in texts()) tap(text) else this

    /** The other app that the app asked for a result (a picture picker, the camera) answers with [data]. */
    fun answer(data: Intent?, resultCode: Int = Activity.RESULT_OK): Host {
        val (caller, request) = asked ?: error("no other app was asked for a result")
        asked = null
        guard { shadowOf(caller).receiveResult(request.intent, resultCode, data) }
        settle()
        return this
    }

    /** The system's permission dialog: 允许 grants what the pending request asks and answers the asking activity. */
    fun allow(): Host {
        val request = asked?.second?.intent?.takeIf { it.action == PackageManager.ACTION_REQUEST_PERMISSIONS }
            ?: error("no permission request is pending")
        val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).orEmpty()
        shadowOf(app).grantPermissions(*names)
        return answer(Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
    }

    /** Taps the [n]th item (1-based) of those that take a tap, as [show] numbers them. */
    fun tap(n: Int): Host = tapItem(items().getOrNull(n - 1) ?: error("no item $n\n${describe(screen())}"))

    /** Types [text] into the [n]th item (as [show] numbers them) or into the focused / first field. */
    fun type(text: String, n: Int? = null): Host {
        val field = if (n != null) items().getOrNull(n - 1) else screen().filter { it.edit != null }.let { f ->
            f.firstOrNull { it.kind == "field*" } ?: f.firstOrNull() }
        (field?.edit ?: error("no field to type into\n${describe(screen())}")).invoke(text)
        settle(); return this
    }

    /** The keyboard's action key (search, send, done) on the focused / first field. */
    fun enter(): Host {
        val f = screen().filter { it.ime != null }
        (f.firstOrNull { it.kind == "field*" } ?: f.firstOrNull() ?: error("no field")).ime!!.invoke()
        settle(); return this
    }

    /** The back key, to the top window (a dialog or popup first, else the top activity). */
    fun back(): Host {
        val root = windows().lastOrNull() ?: return this
        guard {
            val t = SystemClock.uptimeMillis()
            root.dispatchKeyEvent(KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0))
            root.dispatchKeyEvent(KeyEvent(t, t + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0))
        }
        settle(); return this
    }

    /** The Home key: the app's task goes to the background (its top activity is paused and stopped). */
    fun home(): Host { toBack(); settle(); return this }

    /** The app's icon while its task is in the background: the task comes to the front again. */
    fun reopen(): Host {
        if (inBackground) stack.lastOrNull()?.let { c -> inBackground = false; guard { restart(c); c.resume() } }
        settle(); return this
    }

    private fun toBack() {
        if (inBackground) return
        stack.lastOrNull()?.let { c -> inBackground = true; guard { c.pause(); stop(c) } }
    }

    /** A finger swipe across the top window: left, right, up or down. */
    fun swipe(direction: String): Host {
        val root = windows().lastOrNull() ?: return this
        val w = root.width.toFloat(); val h = root.height.toFloat()
        val (dx, dy) = when (direction) {
            "left" -> -0.6f * w to 0f; "right" -> 0.6f * w to 0f; "up" -> 0f to -0.5f * h; "down" -> 0f to 0.5f * h
            else -> error("swipe left|right|up|down")
        }
        val x0 = w / 2 - dx / 2; val y0 = h / 2 - dy / 2
        guard {
            val t0 = SystemClock.uptimeMillis()
            root.dispatchTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_DOWN, x0, y0, 0))
            for (i in 1..10) {
                looper().idleFor(Duration.ofMillis(16))
                root.dispatchTouchEvent(MotionEvent.obtain(t0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x0 + dx * i / 10, y0 + dy * i / 10, 0))
            }
            root.dispatchTouchEvent(MotionEvent.obtain(t0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x0 + dx, y0 + dy, 0))
        }
        settle(); return this
    }

    /** Lets [ms] of the app's time pass (the main thread runs; background threads get the same real time). */
    fun wait(ms: Long): Host {
        var left = ms
        while (left > 0) {
            val step = minOf(50L, left)
            Thread.sleep(step)
            guard { looper().idleFor(Duration.ofMillis(step)); frame() }
            pump(); left -= step
        }
        return this
    }

    /** Runs what is due on the main thread and lets the activity stack follow the app's starts and finishes. */
    fun settle(): Host {
        for (i in 0 until 20) {
            Thread.sleep(10)
            guard { looper().idleFor(Duration.ofMillis(50)); frame() }
            pump()
        }
        return this
    }

    /**
     * A device draws the shown windows every frame, and drawing runs each shown view's computeScroll, which moves
     * scrollers on (a ViewPager's page change to the tapped tab, smooth scrolls); the host draws nothing, so it
     * runs that part of the frame.
     */
    private fun frame() = windows().forEach(::computeScrolls)

    private fun computeScrolls(v: View) {
        if (!v.isShown) return
        v.computeScroll()
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt).forEach(::computeScrolls) }
    }

    // ---- what the screen shows -----------------------------------------------------------------------------

    /** Everything visible in the top activity and its dialogs/popups, top window last. */
    fun screen(): List<Item> = windows().flatMap { root -> ArrayList<Item>().also { walk(root, root, it) } }

    /** The items that take a tap or typing, in the order [show] numbers them. */
    fun items(): List<Item> = screen().filter { it.tap != null || it.edit != null }

    /** All texts on the screen (items' labels included). */
    fun texts(): List<String> = screen().map { it.label }

    /** True when some text on the screen contains [text] (or comes to, within a few seconds). */
    fun shows(text: String): Boolean = eventually { texts().any { it.contains(text) } }

    /** Settles until [check] holds, for at most 5 s of real time (a busy machine runs the app's threads slowly). */
    private fun eventually(check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (!check()) { if (System.currentTimeMillis() > end) return false; settle() }
        return true
    }

    /** Toasts shown since the last call: a toast's text, or the texts in its custom view. */
    fun toasts(): List<String> {
        val shown = shadowOf(app).shownToasts
        val out = shown.drop(toastsSeen).map { t ->
            field<String?>(shadowOf(t), "text").orEmpty().ifEmpty { t.view?.let(::viewTexts).orEmpty() } }
        toastsSeen = shown.size
        return out
    }

    private fun viewTexts(v: View): String = when (v) {
        is TextView -> v.text?.toString().orEmpty()
        is ViewGroup -> (0 until v.childCount).map { viewTexts(v.getChildAt(it)) }.filter { it.isNotBlank() }.joinToString(" ")
        else -> ""
    }

    /** The screen as text: the top activity, its windows' texts, numbered items, new toasts and system events. */
    fun show(): String = buildString {
        val top = activity
        appendLine("== ${top?.javaClass?.name ?: "(no activity)"}" + (exited?.let { " (process ended: $it)" } ?: ""))
        append(describe(screen()))
        toasts().forEach { appendLine("toast: $it") }
        events.forEach { appendLine("system: $it") }
        events.clear()
    }

    /** Saves the top activity with its dialogs/popups as a PNG (the launcher runs with native graphics). */
    fun shot(file: File): File {
        val roots = windows()
        val base = roots.firstOrNull() ?: error("nothing on the screen")
        val bmp = Bitmap.createBitmap(maxOf(1, base.width), maxOf(1, base.height), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.WHITE)
        for (root in roots) {
            val lp = root.layoutParams as? WindowManager.LayoutParams
            val g = lp?.gravity ?: 0
            val x = if (root.width >= bmp.width) 0 else (bmp.width - root.width) / 2 + (lp?.x ?: 0)
            val y = when {
                root.height >= bmp.height -> 0
                g and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM -> bmp.height - root.height - (lp?.y ?: 0)
                g and Gravity.VERTICAL_GRAVITY_MASK == Gravity.TOP -> lp?.y ?: 0
                else -> (bmp.height - root.height) / 2 + (lp?.y ?: 0)
            }
            if (root !== base && (lp?.flags ?: 0) and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                canvas.drawColor(Color.argb((255 * (lp?.dimAmount ?: 0.5f)).toInt(), 0, 0, 0))
            canvas.save(); canvas.translate(x.toFloat(), y.toFloat()); root.draw(canvas); canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * The certificate the installed app is signed with (the system reads it from the APK): an X.509 file
     * given by whoever runs the app (`-Dlaunch.cert=FILE`). Without one the app has no signature.
     */
    fun signWith(certificate: File): Host {
        val cert = certificate.inputStream().use { CertificateFactory.getInstance("X.509").generateCertificate(it) }
        @Suppress("DEPRECATION")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature(cert.encoded))
        return this
    }

    // ---- the activity stack ----------------------------------------------------------------------------------

    private fun looper() = shadowOf(Looper.getMainLooper())

    /**
     * Each test is a new start of the app's process, but ARouter's state is static in the sandbox: its init (once,
     * XApplication.onCreate) kept the first test's Application and main-thread handler, so later tests' routes started
     * their activities from that old Application, where no one saw them. ARouter takes this start's, as a new process.
     */
    private fun rearmRouter() {
        val r = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        r.getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        r.getDeclaredField("mHandler").apply { isAccessible = true }.set(null, android.os.Handler(android.os.Looper.getMainLooper()))
    }

    /**
     * Compose runs its main-thread work (recomposition, snapshot notices) through one dispatcher per process,
     * made in the first test of a class. Between tests Robolectric empties the main looper and the Choreographer,
     * dropping the message and frame callback that dispatcher had posted; it still counts them as posted, so it
     * never posts again and the next test's screens never recompose. Its queue is posted again here.
     */
    private fun rearmCompose() {
        val d = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = field<Any>(d, "dispatchCallback")
        synchronized(field<Any>(d, "lock")) {
            if (field(d, "scheduledTrampolineDispatch")) field<Handler>(d, "handler").post(callback as Runnable)
            if (field(d, "scheduledFrameDispatch")) d.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        }
    }

    /** False when no activity of this app takes [intent] (another app's part). */
    private fun start(intent: Intent): Boolean {
        val pm = app.packageManager
        val info: ActivityInfo? = if (intent.component != null)
            runCatching { pm.getActivityInfo(intent.component!!, 0) }.getOrNull()
        else pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
            ?.takeIf { it.packageName == app.packageName }
        val name = info?.name ?: intent.component?.className?.takeIf { n ->
            runCatching { Class.forName(n, false, app.classLoader) }.isSuccess }
            ?.also { events += "$it is not declared in the manifest; started all the same" }
        if (name == null) { events += "no activity of this app for $intent (another app's part)"; return false }
        val cls = Class.forName(name, true, app.classLoader).asSubclass(Activity::class.java)
        val launchMode = info?.launchMode ?: ActivityInfo.LAUNCH_MULTIPLE
        val flags = intent.flags
        val existing = stack.indexOfLast { it.get().javaClass == cls }
        val reuse = existing >= 0 && (launchMode == ActivityInfo.LAUNCH_SINGLE_TASK ||
            launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE ||
            flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 ||
            (existing == stack.size - 1 && (launchMode == ActivityInfo.LAUNCH_SINGLE_TOP ||
                flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)))
        val recreate = reuse && flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 &&
            flags and Intent.FLAG_ACTIVITY_SINGLE_TOP == 0 && launchMode == ActivityInfo.LAUNCH_MULTIPLE
        if (flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) while (stack.isNotEmpty()) close(stack.last())
        else if (reuse) while (stack.size - 1 > existing) close(stack.last())
        if (reuse && !recreate && stack.isNotEmpty()) {
            val c = stack.last()
            guard { c.pause(); c.newIntent(intent); c.resume() }
            return true
        }
        if (recreate && stack.isNotEmpty()) close(stack.last())
        val below = stack.lastOrNull()
        guard { below?.pause() }
        val c = Robolectric.buildActivity(cls, intent)
        stack += c
        guard { c.create(); if (!c.get().isFinishing) c.start().postCreate(null).resume().visible().topActivityResumed(true) }
        if (c.get().isFinishing) {
            // finished in onCreate (a trampoline): the system neither starts nor resumes it, the one below comes back
            stack.remove(c)
            val s = shadowOf(c.get())
            guard { c.destroy() }
            if (below != null) guard {
                runCatching { shadowOf(below.get()).receiveResult(c.get().intent, s.resultCode, s.resultIntent) }
                below.resume()
            }
            return true
        }
        // the system stops the covered activity once the new one has shown: until then it takes what comes to it
        if (below != null) guard { looper().idleFor(Duration.ofMillis(32)); stop(below) }
        return true
    }

    /**
     * Stops an activity as the system does: its window stops and, covered, no longer takes part in the screen
     * (a device sends insets and resizes to visible windows only; Robolectric sends them to every window, and a
     * covered screen laid itself out and composed after it had saved its state). Restarting gives both back.
     */
    private fun stop(c: ActivityController<out Activity>) {
        c.stop()
        val token = c.get().window.attributes.token ?: return
        val wmg = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        wmg.javaClass.getMethod("setStoppedState", IBinder::class.java, Boolean::class.java).invoke(wmg, token, true)
        val w = c.get().window.decorView.viewRootImpl?.let { field<Any>(it, "mWindow") } ?: return
        sessionWindows().remove(w)?.let { covered[c.get()] = w to it }
    }

    private fun restart(c: ActivityController<out Activity>) {
        covered.remove(c.get())?.let { (w, info) -> sessionWindows()[w] = info }
        c.restart()
    }

    private val covered = HashMap<Activity, Pair<Any, Any>>()

    private fun sessionWindows(): MutableMap<Any, Any> =
        field(Class.forName("org.robolectric.shadows.ShadowWindowManagerGlobal").getDeclaredMethod("getWindowSessionDelegate")
            .apply { isAccessible = true }.invoke(null), "windows")

    private fun close(c: ActivityController<out Activity>) {
        val wasTop = stack.lastOrNull() === c
        stack.remove(c)
        covered.remove(c.get())
        guard { c.pause(); c.stop(); c.destroy() }
        if (wasTop) stack.lastOrNull()?.let { under -> guard { restart(under); under.resume() } }
    }

    /** Ends the activities of a start whose process is gone (an earlier test's), top first. */
    private fun end() = stack.asReversed().forEach { c -> runCatching { c.pause(); c.stop(); c.destroy() } }

    /** Follows what the app asked of the system: started activities, finished ones (with their results). */
    private fun pump() {
        for (round in 0 until 10) {
            var changed = false
            val inst = shadowOf(InstrumentationRegistry.getInstrumentation())
            val started = field<MutableList<Intent>>(inst, "startedActivities")
            val forResult = field<MutableList<ShadowActivity.IntentForResult>>(inst, "startedActivitiesForResults")
            if (started.isNotEmpty()) {
                val intents = started.toList(); val results = forResult.toList(); started.clear(); forResult.clear()
                // a device starts them a few frames later (the system's round trip): the asking activity draws those frames
                guard { looper().idleFor(Duration.ofMillis(32)) }
                intents.forEach { i ->
                    val caller = activity
                    if (!start(i) && caller != null) results.firstOrNull { it.intent.filterEquals(i) }?.let { asked = caller to it }
                }
                changed = true
            }
            for (c in stack.toList()) {
                val a = c.get()
                if (a.isFinishing) {
                    val idx = stack.indexOf(c)
                    val caller = stack.getOrNull(idx - 1)?.get()
                    val s = shadowOf(a)
                    close(c)
                    if (caller != null) guard {
                        runCatching { shadowOf(caller).receiveResult(a.intent, s.resultCode, s.resultIntent) }
                    }
                    changed = true
                }
            }
            guard { if (HostWeb.load(windows())) changed = true }
            guard { if (startServices()) changed = true }
            stack.lastOrNull()?.get()?.takeIf { shadowOf(it).isTaskMovedToBack && movedBack.add(it) }?.let {
                events += "the app moved its task to the background"
                toBack(); changed = true
            }
            if (!changed) return
            guard { looper().idle() }
        }
    }

    private val services = HashMap<String, ServiceController<out Service>>()
    private var startId = 0

    /** The app's service [cls] as the system runs it, once the app has started it (else null). */
    @Suppress("UNCHECKED_CAST")
    fun <T : Service> service(cls: Class<T>): T? = services[cls.name]?.get() as T?

    /** The services the app started, as the system runs them: the first start creates one, each start is delivered. */
    private fun startServices(): Boolean {
        var any = false
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return any
            val name = intent.component?.className ?: app.packageManager.resolveService(intent, 0)?.serviceInfo
                ?.takeIf { it.packageName == app.packageName }?.name
            if (name == null) { events += "no service of this app for $intent (another app's part)"; continue }
            val c = services.getOrPut(name) {
                Robolectric.buildService(Class.forName(name, true, app.classLoader).asSubclass(Service::class.java), intent).create() }
            c.withIntent(intent).startCommand(0, ++startId)
            any = true
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> field(o: Any, name: String): T {
        var c: Class<*>? = o.javaClass
        while (c != null) {
            runCatching { return c!!.getDeclaredField(name).apply { isAccessible = true }.get(o) as T }
            c = c.superclass
        }
        error("no field $name")
    }

    // ---- windows and their contents ----------------------------------------------------------------------------

    /** The top activity's decor view and the windows shown over it (dialogs, popups), in the order they were added. */
    fun windows(): List<View> {
        val top = activity ?: return emptyList()
        val wmg = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = field<List<View>>(wmg, "mViews").toList()
        val tokens = hashSetOf(top.window.attributes.token, top.window.decorView.windowToken)
        val out = ArrayList<View>()
        for (v in views) {
            val lp = v.layoutParams as? WindowManager.LayoutParams
            val mine = v === top.window.decorView || (lp != null && lp.token != null && lp.token in tokens)
            if (mine && v.isAttachedToWindow && v.visibility == View.VISIBLE && v.width > 0) {
                out += v; v.windowToken?.let { tokens += it }
            }
        }
        return out
    }

    private fun walk(v: View, root: View, out: MutableList<Item>) {
        if (!v.isShown) return
        val r = Rect()
        if (v !== root && !v.getGlobalVisibleRect(r)) return
        if (v is ViewRootForTest) {
            compose(v, root, out)
            // views embedded in the composition (AndroidView: a fragment's screen in a tab) are children of its view
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { walk(g.getChildAt(it), root, out) } }
            return
        }
        val label = when {
            v is EditText -> v.text?.toString().orEmpty().ifEmpty { v.hint?.toString().orEmpty() }
            v is TextView -> v.text?.toString().orEmpty()
            else -> ""
        }
        if (v is EditText) {
            out += Item(label, if (v.isFocused) "field*" else "field", { click(v) }, { t ->
                v.requestFocus(); v.text.insert(v.selectionEnd.coerceAtLeast(0), t) },
                { v.onEditorAction(v.imeOptions and EditorInfo.IME_MASK_ACTION) }, r, root)
            return
        }
        if (v.isClickable && v.hasOnClickListeners() || (v.isClickable && v !is ViewGroup && v !is TextView)) {
            val inner = ArrayList<Item>()
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { walk(g.getChildAt(it), root, inner) } }
            val own = listOf(label) + inner.filter { it.kind == "text" }.map { it.label }
            val text = own.filter { it.isNotBlank() }.joinToString(" ").ifEmpty {
                v.contentDescription?.toString() ?: idName(v) }
            out += Item(text, "item", { click(v) }, null, null, r, root, v)
            out += inner.filter { it.kind != "text" }
            return
        }
        if (label.isNotBlank()) out += Item(label, "text", null, null, null, r, root)
        else if (v !is ViewGroup && !v.contentDescription.isNullOrBlank())
            out += Item(v.contentDescription.toString(), "text", null, null, null, r, root)
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { walk(g.getChildAt(it), root, out) } }
    }

    private fun idName(v: View) = if (v.id == View.NO_ID) v.javaClass.simpleName
        else runCatching { "#" + v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)

    private fun click(v: View) {
        if (v.hasOnClickListeners() || v is EditText) { v.performClick(); return }
        touch(v.rootView, Rect().also { v.getGlobalVisibleRect(it) })
    }

    private fun compose(owner: ViewRootForTest, root: View, out: MutableList<Item>) {
        // A device draws every frame and Compose measures what changed inside a fixed-size node (a list) when it
        // draws; the host draws nothing, so it lays those nodes out before reading the screen.
        owner.measureAndLayoutForTest()
        val view = owner.view
        val seen = Rect(); view.getGlobalVisibleRect(seen)
        fun visible(n: SemanticsNode): Rect? {
            val b = n.boundsInWindow
            val rect = Rect(b.left.toInt(), b.top.toInt(), b.right.toInt(), b.bottom.toInt())
            return rect.takeIf { it.width() > 0 && it.height() > 0 && Rect.intersects(it, seen) }
        }
        fun textOf(n: SemanticsNode): String {
            val c = n.config
            val parts = c.getOrNull(SemanticsProperties.EditableText)?.text?.let { listOf(it) }
                ?: c.getOrNull(SemanticsProperties.Text)?.map { it.text }
                ?: c.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            return parts.joinToString(" ")
        }
        fun node(n: SemanticsNode, into: MutableList<Item>) {
            val c = n.config
            if (c.getOrNull(SemanticsProperties.InvisibleToUser) != null) return
            val rect = visible(n)
            val click = c.getOrNull(SemanticsActions.OnClick)
            val set = c.getOrNull(SemanticsActions.SetText)
            if (rect != null && set != null) {
                val focused = c.getOrNull(SemanticsProperties.Focused) == true
                into += Item(textOf(n), if (focused) "field*" else "field", click?.action?.let { a -> { a() } }, { t ->
                    c.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
                    set.action?.invoke(AnnotatedString(textOf(n) + t)) },
                    c.getOrNull(SemanticsActions.OnImeAction)?.action?.let { a -> { a() } }, rect, root)
                return
            }
            if (rect != null && click != null) {
                val inner = ArrayList<Item>()
                n.children.forEach { node(it, inner) }
                val words = (listOf(textOf(n)) + inner.filter { it.kind == "text" }.map { it.label }).filter { it.isNotBlank() }
                val selected = c.getOrNull(SemanticsProperties.Selected) == true
                into += Item(words.joinToString(" ").ifEmpty { c.getOrNull(SemanticsProperties.TestTag) ?: "(no text)" },
                    if (selected) "item*" else "item", { click.action?.invoke() }, null, null, rect, root)
                into += inner.filter { it.kind != "text" }
                return
            }
            val t = textOf(n)
            if (rect != null && t.isNotBlank()) into += Item(t, "text", null, null, null, rect, root)
            n.children.forEach { node(it, into) }
        }
        node(owner.semanticsOwner.unmergedRootSemanticsNode, out)
    }

    private fun tapItem(it: Item): Host {
        val action = it.tap ?: { touch(it.root, it.bounds) }
        guard { action() }
        settle(); return this
    }

    /** A finger down and up at the middle of [r] (window coordinates of [root]'s window). */
    private fun touch(root: View, r: Rect) {
        val x = r.exactCenterX(); val y = r.exactCenterY()
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        looper().idleFor(Duration.ofMillis(50))
        root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun describe(items: List<Item>): String = buildString {
        var n = 0
        for (i in items) {
            if (i.tap != null || i.edit != null) appendLine("  [${++n}] $i") else appendLine("      $i")
        }
    }

    // ---- the process ------------------------------------------------------------------------------------------

    /** Runs [block]; the app ending its process is recorded, not passed on. */
    private fun guard(block: () -> Unit) {
        try { block() } catch (e: Throwable) {
            val exit = generateSequence(e) { it.cause }.filterIsInstance<ProcessExit>().firstOrNull() ?: throw e
            exited = exit.status
            stack.clear()
            events += "the app ended its process (status ${exit.status})"
        }
    }

    @Suppress("DEPRECATION", "removal")
    private fun trapExit() {
        if (System.getSecurityManager() is ExitTrap) return
        System.setSecurityManager(ExitTrap())
    }

    @Suppress("DEPRECATION", "removal")
    private class ExitTrap : SecurityManager() {
        override fun checkPermission(perm: Permission) {}
        override fun checkPermission(perm: Permission, context: Any?) {}
        // the app runs on Robolectric's main thread; the JVM's own "main" thread (JUnit, surefire) may end the JVM
        override fun checkExit(status: Int) { if (Thread.currentThread().name != "main") throw ProcessExit(status) }
    }
}
