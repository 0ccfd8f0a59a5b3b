package cn.com.elrotor.mobile.common.autoservice.login;

import android.content.Context;

import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;

/**
 * 登录服务接口
 */
public interface ILoginService {

    /**
     * 打开登录界面
     */
    void login(Context activity, BaseCallbackInterface callbackInterface);
}
