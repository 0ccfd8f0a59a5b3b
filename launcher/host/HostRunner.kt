package host

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric with the stub server: the server starts before the sandbox makes the Application (whose
 * OkHttp clients take the proxy and trust settings the server sets), and its classes are shared with the
 * sandbox, so the launcher and job tests reach the same server (e.g. `StubServer.lastSmsCode`).
 * `@RunWith(HostRunner::class)` on the launcher and every job test.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        stubserver.StubServer.start()
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("stubserver.")
            // the served Umeng push classes carry no stack map frames: left as they are, the JVM verifies them
            .doNotInstrumentPackage("com.umeng.message")
            .build()
}
