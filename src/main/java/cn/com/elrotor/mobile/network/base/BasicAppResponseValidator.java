/*
 * Checks each network response inside an RxJava map and throws ResponseThrowable to turn a bad one
 * into a stream error; good responses pass through unchanged.
 */
package cn.com.elrotor.mobile.network.base;

import android.text.TextUtils;

import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;

import io.reactivex.functions.Function;

class BasicAppResponseValidator implements Function {
    public BasicAppResponseValidator() {
    }

    @Override
    public Object apply(Object response) throws Exception {
        // Because && binds first, this rejects null or an empty String, using error code 0.
        if (response == null || response instanceof String && TextUtils.isEmpty((CharSequence) response)) {
            throw new ResponseThrowable(BasicAppErrorHandler.defaultErrorMessage, new Exception(), 0);
        } else {
            //检查正常请求服务器数据是否合理。
            if (response instanceof VocBaseResponse) {
                VocBaseResponse vocBaseResponse = (VocBaseResponse) response;
                // 两个状态码都不为1时视为请求失败
                if (vocBaseResponse.stateCode != 1 && vocBaseResponse.oldStateCode != 1) {
                    // Either code equal to 1 passes, so stateCode 0 with oldStateCode 1 is
                    // accepted.
                    throw new ResponseThrowable(vocBaseResponse.message, new Exception(), vocBaseResponse.errorID);
                }
            }
            return response;
        }

    }
}
