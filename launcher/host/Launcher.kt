package host

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The program's start under Robolectric: the stub server, then the app booted from its manifest (Application,
 * then the launcher intent's activity), then the actions of a script, one a line, from a file or standard input
 * (system property `launch.script`, "-" = standard input):
 *
 *     show                      what the screen shows: texts, numbered items ([n]; * = selected/focused),
 *                               new toasts and what the system did
 *     tap TEXT | tap #N         tap the item showing TEXT (exact, else containing it) or item N of `show`
 *     type TEXT | type #N TEXT  type into the focused (else first) field, or into item N
 *     enter                     the keyboard's action key on that field
 *     back                      the back key (to the top dialog/popup, else the activity)
 *     home | reopen             the Home key (the app's task to the background) | the app's icon (back to the front)
 *     swipe left|right|up|down  a finger swipe across the screen
 *     wait MS                   let MS milliseconds pass
 *     link URI                  open a deep link (ACTION_VIEW)
 *     intent ACTION|CLASS [data=URI] [key=value ...]   deliver an intent (string extras)
 *     answer FILE               the other app the app asked (a picture picker, the camera) returns FILE
 *     allow                     允许 in the system's permission dialog: grants what the app asked, answers it
 *     shot FILE.png             save a screenshot of the top activity with its dialogs
 *     expect TEXT               stop with a failure unless the screen shows TEXT
 *
 * Lines starting with # are comments. Run it with `mvn -q test-compile exec:exec@launch -Dlaunch.script=FILE`.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun run() {
        val script = System.getProperty("launch.script") ?: return
        val lines = if (script == "-") generateSequence { readlnOrNull() } else File(script).readLines().asSequence()
        System.getProperty("launch.video")?.takeIf { it.isNotEmpty() }?.let {
            DeviceVideos.path = it
            Robolectric.buildContentProvider(DeviceVideos::class.java).create(MediaStore.AUTHORITY)
        }
        val host = Host.boot()
        println(host.show())
        for (raw in lines) {
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) continue
            println("> $line")
            act(host, line)?.let { println(it) }
            if (host.exited != null) { println(host.show()); break }
        }
    }

    companion object {
        /** One action of the script on [host]; returns what it prints. */
        @JvmStatic
        fun act(host: Host, line: String): String? {
            val verb = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "").trim()
            val numbered = Regex("#(\\d+)(?:\\s+(.*))?").matchEntire(arg)
            when (verb) {
                "show" -> return host.show()
                "tap" -> if (numbered != null) host.tap(numbered.groupValues[1].toInt()) else host.tap(arg)
                "type" -> if (numbered != null) host.type(numbered.groupValues[2], numbered.groupValues[1].toInt()) else host.type(arg)
                "enter" -> host.enter()
                "back" -> host.back()
                "home" -> host.home()
                "reopen" -> host.reopen()
                "swipe" -> host.swipe(arg)
                "wait" -> host.wait(arg.toLong())
                "link" -> host.link(arg)
                "intent" -> host.send(intent(arg))
                "answer" -> host.answer(Intent().setData(Uri.fromFile(File(arg))))
                "allow" -> host.allow()
                "shot" -> return "saved ${host.shot(File(arg)).path}"
                "expect" -> check(host.shows(arg)) { "the screen does not show \"$arg\"\n${host.show()}" }
                else -> error("unknown action: $line")
            }
            return null
        }

        private fun intent(arg: String): Intent {
            val words = arg.split(Regex("\\s+"))
            val i = Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val first = words.first()
            if (first.contains('.') && first.substringAfterLast('.').first().isUpperCase())
                i.setClassName(org.robolectric.RuntimeEnvironment.getApplication(), first) else i.action = first
            for (w in words.drop(1)) {
                val k = w.substringBefore('='); val v = w.substringAfter('=')
                if (k == "data") i.data = Uri.parse(v) else i.putExtra(k, v)
            }
            return i
        }

        @JvmStatic
        fun main(args: Array<String>) {
            args.firstOrNull()?.let { System.setProperty("launch.script", it) }
            if (System.getProperty("launch.script").isNullOrEmpty()) System.setProperty("launch.script", "-")
            val result = JUnitCore().run(Launcher::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            Host.release()
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
