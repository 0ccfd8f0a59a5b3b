/*
 * Lets an activity collect listeners that it notifies of activity results.
 */
package cn.com.elrotor.composebase.mvvm.view

/**
 * 定义一个接口，以便在跳转并返回时候，能在多个业务中接收到返回值
 */
interface ResultActivity {
    fun addActivityResultList(listener: ReturnActivityListener?)
}
