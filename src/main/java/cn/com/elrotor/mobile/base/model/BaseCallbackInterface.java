/*
 * Callback contract that reports completion, success, or failure with a typed response.
 */
package cn.com.elrotor.mobile.base.model;

@Deprecated()
public interface BaseCallbackInterface<T>{
    void onFinish();
    void onSuccess(T response);
    void onFailure(T response);
}
