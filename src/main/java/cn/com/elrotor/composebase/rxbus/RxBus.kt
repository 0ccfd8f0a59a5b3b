/*
 * Relays posted objects through one shared publish subject. register reflects over a subscriber's
 * annotated one-argument methods and filters the stream per parameter type, while subscribe passes
 * every event to a plain function. Delivery happens on the main thread, directly when posting from
 * there and otherwise through a main-looper handler.
 */
package cn.com.elrotor.composebase.rxbus

import android.os.Handler
import android.os.Looper
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.lang.reflect.Method

/**
 * 事件总线：register 的对象中带 [Subscribe] 的方法按参数类型接收 post 的事件，在主线程回调
 */
class RxBus private constructor() {
    /**
     * Serialized, so posts from several threads reach subscribers one at a time; as a publish
     * subject, it does not replay events posted before a subscription.
     */
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()
    /**
     * Keyed by the subscriber object, so its equals and hashCode decide duplicate detection; every
     * access takes this map's lock.
     */
    private val subscriptions = HashMap<Any, MutableList<Disposable>>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun post(event: Any) {
        bus.onNext(event)
    }

    fun register(subscriber: Any) {
        synchronized(subscriptions) {
            if (subscriptions.containsKey(subscriber)) {
                return
            }
            val disposables = ArrayList<Disposable>()
            for (method in subscribeMethods(subscriber.javaClass)) {
                // Primitive parameters are mapped to wrapper classes because posted events arrive
                // boxed, e.g. an int method must match Integer.
                val eventType = boxed(method.parameterTypes[0])
                disposables.add(bus.filter { eventType.isInstance(it) }.subscribe { event ->
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        // A post made on the main thread invokes the method synchronously inside
                        // post.
                        invoke(method, subscriber, event)
                    } else {
                        mainHandler.post { invoke(method, subscriber, event) }
                    }
                })
            }
            subscriptions[subscriber] = disposables
        }
    }

    /** 收到的每个事件在主线程交给 handler（SubscriptionBuilder 用） */
    fun subscribe(handler: (Any) -> Unit): Disposable = bus.subscribe { event ->
        if (Looper.myLooper() == Looper.getMainLooper()) handler(event) else mainHandler.post { handler(event) }
    }

    fun unregister(subscriber: Any) {
        synchronized(subscriptions) {
            subscriptions.remove(subscriber)?.forEach { it.dispose() }
        }
    }

    private fun invoke(method: Method, subscriber: Any, event: Any) {
        // 已注销的对象不再收到排队中的事件
        val registered = synchronized(subscriptions) { subscriptions.containsKey(subscriber) }
        if (registered) {
            method.invoke(subscriber, event)
        }
    }

    private fun subscribeMethods(type: Class<*>): List<Method> {
        val methods = ArrayList<Method>()
        val names = HashSet<String>()
        var c: Class<*>? = type
        while (c != null && c != Any::class.java) {
            // declaredMethods includes private methods, hence setAccessible. The walk goes from
            // the subclass upward, so an override is registered and the superclass version is
            // skipped by name plus parameter type.
            for (method in c.declaredMethods) {
                // 子类重写的方法只登记一次
                if (method.isAnnotationPresent(Subscribe::class.java) && method.parameterTypes.size == 1 &&
                    names.add(method.name + method.parameterTypes[0].name)
                ) {
                    method.isAccessible = true
                    methods.add(method)
                }
            }
            c = c.superclass
        }
        return methods
    }

    private fun boxed(type: Class<*>): Class<*> = if (type.isPrimitive) {
        when (type) {
            Int::class.javaPrimitiveType -> Int::class.javaObjectType
            Long::class.javaPrimitiveType -> Long::class.javaObjectType
            Boolean::class.javaPrimitiveType -> Boolean::class.javaObjectType
            Float::class.javaPrimitiveType -> Float::class.javaObjectType
            Double::class.javaPrimitiveType -> Double::class.javaObjectType
            else -> type
        }
    } else type

    companion object {
        /**
         * Created on first use by a synchronized lazy; getInstance and getDefault return this same
         * bus.
         */
        private val defaultBus by lazy { RxBus() }

        @JvmStatic
        fun getInstance(): RxBus = defaultBus

        @JvmStatic
        fun getDefault(): RxBus = defaultBus
    }
}
