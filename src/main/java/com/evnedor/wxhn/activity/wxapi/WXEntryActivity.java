/*
 * Handles requests arriving from WeChat through the Umeng WeChat callback activity. For a
 * show-message request, the message's messageExt string is passed through SchemeUtil.toSchemeUrl
 * and opened as a browsable VIEW intent limited to this app's package. Every request, that one
 * included, is then passed on to the base class.
 */
package com.evnedor.wxhn.activity.wxapi;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.common.x5webview.SchemeUtil;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    @Override
    public void onReq(BaseReq baseReq) {
        Logcat.D("-----------onReq-------------" + baseReq.getType() + "--------------------------");
        // The cast below is valid only because the type check has confirmed this request kind.
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            ShowMessageFromWX.Req mShowReq = (ShowMessageFromWX.Req) baseReq;
            openMessageExt(mShowReq);
        }
        // This runs after any intent has been started, and it runs for every request type.
        super.onReq(baseReq);
    }

    public final void openMessageExt(ShowMessageFromWX.Req mShowReq) {
        String messageExt = mShowReq.message.messageExt;
        // A null or empty messageExt starts nothing.
        if (!TextUtils.isEmpty(messageExt)) {
            messageExt = SchemeUtil.toSchemeUrl(messageExt);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(messageExt));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing the component and selector and setting the package means the intent can
            // resolve only to an activity inside this app.
            intent.setComponent(null);
            intent.setSelector(null);
            intent.setPackage(getPackageName());
            startActivity(intent);
        }
    }
}
