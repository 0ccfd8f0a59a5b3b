package cn.com.elrotor.mobile.xhnmessage.dialog

import android.content.Context
import android.text.TextUtils

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import org.json.JSONObject

class MessageNotifyDialog(context: Context, head: String, name: String, url: String,messageTagId:String?, isGovComment: Boolean) {

    var view = MessageNotifyView(context,head, name, url,messageTagId, isGovComment)
    var popupView: BasePopupView

    init {
        // Popup options are set on the builder's info, which is then bound to the custom view
        val popupInfo = XPopup.Builder(context).popupInfo
        popupInfo.isDestroyOnDismiss = true
        popupInfo.isDismissOnTouchOutside = false
        popupInfo.isDismissOnBackPressed = false
        popupInfo.hasShadowBg = false
        view.popupInfo = popupInfo
        // Showing happens inside the constructor, so creating a dialog already displays it.
        popupView = view.show()
    }


    /**
     * Calls show again on the popup the constructor already showed.
     */
    fun show() {
        popupView.show()
    }

    companion object {
        fun show(context: Context,head: String, name: String, url: String,messageTagId:String,isGovComment: Boolean,){
            MessageNotifyDialog(context, head, name, url,messageTagId, isGovComment).show()
        }
        @JvmStatic
        fun showFromParams(context: Context, params: String) {
            try {
                val jsonObject = JSONObject(params)
                // getString throws when the key is missing, so the elvis fallback never applies; a
                // missing field lands in the catch and no dialog appears.
                val url: String = jsonObject.getString("jump_url")?: ""
                val avatar: String = jsonObject.getJSONObject("app_param").getString("avatar")?: ""
                val username: String = jsonObject.getJSONObject("app_param").getString("username")?: ""
                // Type id "3" marks a government complaint reply, which changes the tag text.
                val isGov: Boolean = "3" == jsonObject.getString("message_type_id")
                // tag_type_id is optional; has() guards against the throw getString would raise.
                val messageTagId:String = if (jsonObject.has("tag_type_id")){jsonObject.getString("tag_type_id")?: "" }
                else{""}
                // Nothing is shown unless url, avatar and username are all non-empty.
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(avatar) && !TextUtils.isEmpty(username)){
                    MessageNotifyDialog(context, avatar, username, url,messageTagId,isGov).show()
                }
            } catch (e: Exception) {
                // Malformed JSON or missing required keys are only logged; the caller gets no
                // error.
                e.printStackTrace()
            }
        }
    }
}
