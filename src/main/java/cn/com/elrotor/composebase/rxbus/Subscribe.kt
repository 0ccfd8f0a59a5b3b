package cn.com.elrotor.composebase.rxbus

/**
 * 标记 RxBus 事件处理方法：一个参数，参数类型即所接收的事件类型
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Subscribe
