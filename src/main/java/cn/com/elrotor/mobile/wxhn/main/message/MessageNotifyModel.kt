/*
 * Fetches message-dialog data and passes the outcome to a caller's callback. loadMessageDialog
 * gets a MessageNotifyInterface from TuiGuangApi and calls getMessageDialog with the literal "v2"
 * and the stored oauth_token. It subscribes a NetworkObserver bound to this model. A successful
 * MessageDialogInfo goes to onSuccess, a bean result goes to onFailure, and onFinish is forwarded
 * unchanged.
 */
package cn.com.elrotor.mobile.wxhn.main.message

import android.annotation.SuppressLint

import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.base.model.BaseModel
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.network.beans.BaseBean
import cn.com.elrotor.mobile.network.observer.NetworkObserver
import cn.com.elrotor.mobile.network.xhn.TuiGuangApi
import cn.com.elrotor.mobile.wxhn.main.bean.MessageDialogInfo

@SuppressLint("CheckResult")
class MessageNotifyModel : BaseModel() {

    fun loadMessageDialog(callbackInterface: BaseCallbackInterface<MessageDialogInfo>) {
        TuiGuangApi.create(MessageNotifyInterface::class.java).getMessageDialog("v2", SharedPreferencesTools.getUserInfo("oauth_token"))
                .subscribe(object : NetworkObserver<MessageDialogInfo>(this) {
                    override fun onSuccess(t: MessageDialogInfo) {
                        callbackInterface.onSuccess(t)
                    }

                    // The failure value is a new MessageDialogInfo built from the BaseBean, and
                    // its data initializer runs after the superclass constructor, so data is null.
                    override fun onBeanResult(baseBean: BaseBean) {
                        callbackInterface.onFailure(MessageDialogInfo(baseBean))
                    }

                    override fun onFinish() {
                        callbackInterface.onFinish()
                    }
                })
    }
}
