/*
 * Receives activity results forwarded by a ResultActivity, one call per result.
 */
package cn.com.elrotor.composebase.mvvm.view

import android.content.Intent

/**
 * 定义一个接口，以便在跳转并返回时候，能在多个业务中接收到返回值
 */
interface ReturnActivityListener {
    fun onReturnResult(requestCode: Int, resultCode: Int, data: Intent?)
}
