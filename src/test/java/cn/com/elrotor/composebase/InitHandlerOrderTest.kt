/*
 * Checks init-handler ordering and service loading under Robolectric with TestApplication. Each
 * Recorder subclass appends a "phase:name" entry to one static list while the test application
 * starts. The first test compares the last six entries with the expected order, accepting either
 * the main-process or the sub-process final phase. The second test checks which Greeter
 * implementation VocServiceLoader returns and that repeated loads give back the same instance.
 */
package cn.com.elrotor.composebase

import org.robolectric.RuntimeEnvironment
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Handlers run in their service-file order (src/test/resources/META-INF/services lists Second
 * before First), each phase for all handlers before the next phase.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class InitHandlerOrderTest {
    /**
     * Open so that First and Second differ only by the name recorded in each event.
     */
    open class Recorder(private val name: String) : IApplicationInitHandler {
        override fun onEarlyInit(app: ComposeBaseApplication) { events.add("early:$name") }
        override fun onPreCreate(app: ComposeBaseApplication) { events.add("pre:$name") }
        override fun onCreate(app: ComposeBaseApplication, isMainProcess: Boolean) { events.add("create:$name") }
        override fun onSubProcessInit(app: ComposeBaseApplication) { events.add("sub:$name") }
    }

    class First : Recorder("First")
    class Second : Recorder("Second")

    interface Greeter
    class HelloGreeter : Greeter
    class HiGreeter : Greeter

    companion object {
        /**
         * Static and never cleared, so entries from earlier application starts in the same run
         * stay in the list; the test therefore looks only at the last six.
         */
        val events = ArrayList<String>()
    }

    @Test
    fun initPhasesFollowServiceOrder() {
        // Accessing the application makes sure it has been created, which runs the handlers'
        // phases before the assertion.
        RuntimeEnvironment.getApplication()
        // The last phase is "create" if Second recorded onCreate, otherwise "sub"; e.g. the
        // main-process case expects "create:Second" followed by "create:First".
        val phase = if (events.contains("create:Second")) "create" else "sub"
        assertEquals(
            listOf("early:Second", "early:First", "pre:Second", "pre:First", "$phase:Second", "$phase:First"),
            events.takeLast(6)
        )
    }

    @Test
    fun serviceLoaderKeepsTheFirstRegisteredImplementation() {
        val greeter = VocServiceLoader.load(Greeter::class.java)
        // Of the two Greeter implementations, HiGreeter is the one expected back.
        assertEquals(HiGreeter::class.java, greeter.javaClass)
        // A second load must return the very same object, not a new instance.
        assertSame(greeter, VocServiceLoader.load(Greeter::class.java))
    }
}
