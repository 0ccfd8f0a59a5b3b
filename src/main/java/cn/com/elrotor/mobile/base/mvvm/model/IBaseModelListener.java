/*
 * Callbacks through which MvvmBaseModel reports a result or a failure; paging models pass one
 * PagingResult.
 */
package cn.com.elrotor.mobile.base.mvvm.model;

import cn.com.elrotor.composebase.mvvm.model.PagingResult;

/**
 * 旧版 model 的结果回调；分页的 model 带 PagingResult，不分页的不带。
 */
public interface IBaseModelListener<T> {
    void onLoadFinish(MvvmBaseModel model, T data, PagingResult... pagingResult);

    void onLoadFail(MvvmBaseModel model, String prompt, PagingResult... pagingResult);
}
