package host

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.interceptors.AndroidInterceptors
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Interceptor
import org.robolectric.internal.bytecode.MethodSignature
import org.robolectric.util.Function
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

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

    /**
     * One wall clock, as on a device: System.currentTimeMillis in the framework is the JVM's, the one the app's
     * own classes read. Robolectric answered it there from the paused uptime clock (1970 and a few seconds): the
     * framework took the times the app stores for other days (DateUtils.isToday on the splash ads' fetch time
     * emptied their cache, so the welcome ad never showed). System.nanoTime stays with the uptime clock.
     */
    override fun findInterceptors(): Collection<Interceptor> =
        super.findInterceptors().map { if (it is AndroidInterceptors.SystemTimeInterceptor) WallClock() else it }

    /** Made by Robolectric by reflection too (public, no arguments). */
    class WallClock : AndroidInterceptors.SystemTimeInterceptor() {
        override fun handle(signature: MethodSignature): Function<Any, Any> =
            if (signature.methodName == "currentTimeMillis") Function { _, _, _ -> System.currentTimeMillis() }
            else super.handle(signature)

        override fun getMethodHandle(methodName: String, type: MethodType): MethodHandle =
            if (methodName == "currentTimeMillis") MethodHandles.lookup().findStatic(System::class.java, methodName, type)
            else super.getMethodHandle(methodName, type)
    }
}
