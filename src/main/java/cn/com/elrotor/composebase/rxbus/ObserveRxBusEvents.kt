/*
 * Builds a type-to-handler map in composition and subscribes its dispatch function to the bus for
 * as long as the caller stays composed.
 */
package cn.com.elrotor.composebase.rxbus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

/**
 * 组合内的 RxBus 订阅：按事件类登记处理函数（on<T> { } 或 subscribers / handlers[类] = { }）。
 */
class SubscriptionBuilder {
    /**
     * Ordered by registration, with one handler per class, so registering a class again replaces
     * its handler.
     */
    val subscribers: MutableMap<Class<*>, (Any) -> Unit> = LinkedHashMap()
    val handlers: MutableMap<Class<*>, (Any) -> Unit>
        get() = subscribers

    inline fun <reified T : Any> on(noinline handler: (T) -> Unit) {
        subscribers[T::class.java] = { event -> handler(event as T) }
    }

    fun dispatch(event: Any) {
        // Matches by isInstance, so a handler keyed on a supertype also receives subclasses, and
        // several handlers may fire for one event.
        subscribers.entries.filter { it.key.isInstance(event) }.forEach { it.value(event) }
    }
}

/** 进入组合时登记并订阅，离开组合时退订 */
@Composable
fun ObserveRxBusEvents(builder: SubscriptionBuilder.() -> Unit) {
    // Keyed on Unit, so the builder runs once on entry; lambdas passed in later recompositions are
    // not applied.
    DisposableEffect(Unit) {
        val subscription = SubscriptionBuilder().apply(builder)
        val disposable = RxBus.getInstance().subscribe(subscription::dispatch)
        onDispose { disposable.dispose() }
    }
}

@Composable
fun observeRxBusEvents(builder: (SubscriptionBuilder.() -> Unit)? = null, registerHandlers: (SubscriptionBuilder.() -> Unit)? = null) {
    ObserveRxBusEvents {
        builder?.invoke(this)
        registerHandlers?.invoke(this)
    }
}
