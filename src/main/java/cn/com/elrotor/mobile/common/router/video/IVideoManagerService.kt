/*
 * ARouter provider contract for a video resource manager, with preload, open, close and destroy
 * steps that take a nullable Context; onBackPressed lets fullscreen video handle back first.
 */
package cn.com.elrotor.mobile.common.router.video

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface IVideoManagerService : IProvider {
    fun getServiceName(): String

    open fun close(context: Context?)

    // 加载资源
    fun preload(context: Context?)

    // 资源打开
    open fun open(context: Context?)

    // 资源销毁
    open fun destroy(context: Context?)

    val isAvailable: Boolean

    // 返回键：视频全屏时先由视频处理（xhnnews ShoucangActivity 调用）
    fun onBackPressed(): Boolean
}
