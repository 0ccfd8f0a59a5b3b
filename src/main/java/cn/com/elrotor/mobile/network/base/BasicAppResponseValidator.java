package cn.com.elrotor.mobile.network.base;

import android.text.TextUtils;

import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;

import io.reactivex.functions.Function;

class BasicAppResponseValidator implements Function {
    public BasicAppResponseValidator() {
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Null or empty-string bodies become a ResponseThrowable with code 0.
        if (o == null || o instanceof String && TextUtils.isEmpty((CharSequence) o)) {
            throw new ResponseThrowable(BasicAppErrorHandler.defaultErrorMessage, new Exception(), 0);
        } else {
            //检查正常请求服务器数据是否合理。
            if (o instanceof VocBaseResponse) {
                VocBaseResponse vocBaseResponse = (VocBaseResponse) o;
                // 两个状态码都不为1时视为请求失败
                if (vocBaseResponse.stateCode != 1 && vocBaseResponse.oldStateCode != 1) {
                    throw new ResponseThrowable(vocBaseResponse.message, new Exception(), vocBaseResponse.errorID);
                }
            }
            return o;
        }

    }
}
