/*
 * Installs Cockroach with an ExceptionHandler that logs each callback. It then raises a
 * background-thread crash and two main-thread exceptions and checks the order of the logged
 * events. The previous default uncaught exception handler is saved and restored in finally, so
 * later tests keep it.
 */
package cn.com.elrotor.composebase.noforceclose.cockroach

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CockroachTest {
    @Test
    fun crashesAreHandedToTheRightCallback() {
        val events = ArrayList<String>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        try {
            Cockroach.install(null, object : ExceptionHandler() {
                override fun onCaughtException(throwable: Throwable) { events.add("caught:${throwable.message}") }
                override fun onUncaughtException(thread: Thread, throwable: Throwable) { events.add("uncaught:${throwable.message}") }
                override fun onBlackScreen(e: Throwable) { events.add("black:${e.message}") }
                override fun onStartupCrash() { events.add("startup") }
            })
            val worker = Thread { throw IllegalStateException("bg") }
            worker.start()
            // join waits for the worker, so its uncaught event is logged before the main-thread
            // calls.
            worker.join()

            Cockroach.onMainThreadException(RuntimeException("plain"))
            val draw = RuntimeException("draw")
            // The cause's stack holds a Choreographer.doFrame frame, which routes the wrapping
            // exception to onBlackScreen instead of onCaughtException.
            draw.stackTrace = arrayOf(StackTraceElement("android.view.Choreographer", "doFrame", "Choreographer.java", 1))
            Cockroach.onMainThreadException(RuntimeException("wrapped", draw))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        // nothing was shown yet, so main-thread crashes also count as startup crashes
        assertEquals(listOf("uncaught:bg", "startup", "caught:plain", "startup", "black:wrapped"), events)
    }
}
