/*
 * Callback contract through which a model reports a finished or failed load, optionally followed
 * by paging result values.
 */
package cn.com.elrotor.composebase.mvvm.model

import cn.com.elrotor.composebase.network.beans.VocBaseResponse

interface IBaseModelListener<RESULT_DATA> {
    /**
     * 加载成功
     */
    fun onLoadFinish(model: MvvmBaseModel<*,*>?,data:RESULT_DATA?,vararg pageResult: PagingResult?)
    /**
     * 加载失败
     */
    fun onLoadFail(model: MvvmBaseModel<*,*>?,errorBean: VocBaseResponse?,vararg pageResult: PagingResult?)
}
