// Stand-in for Umeng push >= 6.4 (com.umeng.message.api.UPushRegisterCallback): the register callback, here the served
// 6.0.1 IUmengRegisterCallback (onSuccess(deviceToken), onFailure(code, message)) under its newer name.
package com.umeng.message.api;

import com.umeng.message.IUmengRegisterCallback;

public interface UPushRegisterCallback extends IUmengRegisterCallback {
}
