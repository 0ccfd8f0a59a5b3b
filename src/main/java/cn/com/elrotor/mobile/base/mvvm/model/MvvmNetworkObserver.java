package cn.com.elrotor.mobile.base.mvvm.model;

/**
 * Callback pair for a request; F is the response entity type.
 */
public interface MvvmNetworkObserver<F> {
    /**
     * 请求成功
     *
     * @param responseBean 返回的实体
     * @param fromCache    是否本地数据
     */
    void onSuccess(F responseBean, boolean fromCache);

    /**
     * 请求失败
     *
     * @param e 失败原因
     */
    void onFailure(ResponseThrowable e);
}
