/*
 * Implements the app's IUmengService entry points and registers them as a provider through
 * AutoService. It opens URLs in WebPageActivity, shows confirm dialogs, launches WeChat mini
 * programs from deep links, and shares mini program cards into a WeChat chat. Every web request
 * ends in an explicit WebPageActivity intent that carries the new-task flag. Both WeChat paths
 * read query parameters from a Uri, URL-decode the encoded ones, and send through a fresh IWXAPI
 * from createWxApi. The share path can first fetch a cover image with Glide, so in that case its
 * send happens later, in a callback.
 */
package com.elrotor.xhn.social_sdk_library;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.foreground.ForegroundManager;
import cn.com.elrotor.mobile.base.widget.CommonDialog;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.services.IUmengService;
import cn.com.elrotor.mobile.common.utils.MathUtil;
import cn.com.elrotor.mobile.common.x5webview.WebPageActivity;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.auto.service.AutoService;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

@AutoService({IUmengService.class})
public class UmengService implements IUmengService {
    @Override
    public void openWebPageWithTitle(@Nullable Context context, @Nullable String url, @Nullable String title) {
        // Same as openWebPage with the title flag forced to false, so a null context or empty url
        // still does nothing.
        openWebPage(context, url, title, false);
    }

    @Override
    public void openWebPage(@Nullable Context context, @Nullable String url, @Nullable String title, @Nullable Boolean isShowTitle) {
        // A null context, or a null or empty url, returns silently with no toast or log, unlike
        // openUrl.
        if (context != null && !TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, WebPageActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            // The new-task flag lets startActivity work from a non-activity context such as the
            // application; without it Android throws when the caller is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The Boolean goes in as a boxed extra, so a null argument is stored as a null extra.
            intent.putExtra("isShowTitle", isShowTitle);
            context.startActivity(intent);
        }
    }

    @Override
    public void handleDeepLink(Uri uri) {
        // appName stays null if reading the query fails, and the dialog text then falls back to
        // the generic third-party label.
        String appName = null;
        try {
            appName = uri.getQueryParameter("name");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog is shown over whichever activity ForegroundManager reports as current, not
        // over a caller's context. Nothing is sent to WeChat until the user taps the confirm
        // button.
        CommonDialog.Companion.showConfirmDialog(
                ForegroundManager.getInstance().getCurrentActivity(),
                "提示",
                "即将离开" + ComposeBaseApplication.applicationName + "，打开" + (TextUtils.isEmpty(appName) ? "第三方应用" : appName),
                "取消",
                "允许",
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // A new IWXAPI is built on every confirm, using the app id resolved in
                        // createWxApi.
                        IWXAPI api = createWxApi();

                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = uri.getQueryParameter("username"); // 填小程序原始id
                        // path arrives URL-encoded: for example pages%2Findex%3Fid%3D1 decodes to
                        // pages/index?id=1, and a plus sign becomes a space. A malformed escape is
                        // caught, which leaves req.path unset while the launch still goes ahead.
                        if (!TextUtils.isEmpty(uri.getQueryParameter("path"))) {
                            try {
                                req.path = URLDecoder.decode(uri.getQueryParameter("path"), "UTF-8");
                            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                        // type is applied only when MathUtil reports it numeric; otherwise the
                        // request keeps its default miniprogramType.
                        if (MathUtil.isNumeric(uri.getQueryParameter("type"))) {
                            req.miniprogramType = Integer.valueOf(uri.getQueryParameter("type"));
                        }
                        // The event is logged before sendReq, so it records the attempt whether or
                        // not WeChat accepts the request.
                        Monitor.getInstance().onEvent("miniprogram_open", Monitor.buildParams(new Pair("miniprogram_username", req.userName)));
                        api.sendReq(req);
                    }
                }
        );
    }

    @Override
    public void openUrl(@Nullable Context context, @Nullable String url) {
        // Unlike openWebPage, an empty url here shows the user a toast. A non-empty url opens with
        // an empty title and the title flag off.
        if (!TextUtils.isEmpty(url)) {
            openWebPage(context, url, "", false);
        } else {
            MyToast.INSTANCE.show("链接不能为空");
        }
    }

    @Override
    public void showDialog(@NonNull Context context, @NonNull String title, @NonNull String content) {
        // The confirm action is an empty lambda, so confirming runs no code of its own.
        CommonDialog.Companion.showConfirmDialog(context, title, content, "取消", "确定", () -> { });
    }

    @Override
    public void shareContent(@Nullable Context context, @Nullable String url, @Nullable String title, @Nullable String content, @Nullable String pic, @Nullable Integer isBigPic, @Nullable String bigPic) {
        // Same guard and target as openWebPage. The share fields travel as extras for
        // WebPageActivity to read.
        if (context != null && !TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, WebPageActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            intent.putExtra("content", content);
            intent.putExtra("pic", pic);
            // IsBigPic is added only when given and is unboxed to int, so a null argument leaves
            // the extra absent instead of storing null.
            if (isBigPic != null) {
                intent.putExtra("IsBigPic", (int) isBigPic);
            }
            intent.putExtra("BigPic", bigPic);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }

    @Override
    public void handleSchemeUri(Uri uri) throws UnsupportedEncodingException {
        // programType defaults to 0 when type is missing or not numeric; for example type=2 gives
        // 2.
        int programType = 0;
        if (MathUtil.isNumeric(uri.getQueryParameter("type"))) {
            programType = Integer.valueOf(uri.getQueryParameter("type"));
        }
        String userName = uri.getQueryParameter("username");
        String miniProgramTitle = uri.getQueryParameter("title");
        String miniProgramDescription = uri.getQueryParameter("description");
        // path, webpageUrl and picUrl are URL-decoded only when non-empty. A malformed escape in
        // any of them makes URLDecoder throw IllegalArgumentException, and that exception
        // propagates to the caller.
        String mpPathPrefix = uri.getQueryParameter("path");
        if (!TextUtils.isEmpty(mpPathPrefix)) {
            mpPathPrefix = URLDecoder.decode(mpPathPrefix, "UTF-8");
        }
        String webpageUrl = uri.getQueryParameter("webpageUrl");
        if (!TextUtils.isEmpty(webpageUrl)) {
            webpageUrl = URLDecoder.decode(webpageUrl, "UTF-8");
        }

        String destUrl = uri.getQueryParameter("picUrl");

        // With a picture URL the send waits for Glide to deliver the bitmap; without one it is
        // sent at once with null thumbnail bytes.
        if (!TextUtils.isEmpty(destUrl)) {
            destUrl = URLDecoder.decode(destUrl, "UTF-8");
            // These values are copied into final locals because the anonymous Glide target can
            // only capture effectively final variables, and these were reassigned above. userName
            // is never reassigned, so it is captured directly.
            final int finalProgramType = programType;
            final String finalWebpageUrl = webpageUrl;
            final String finalMpPathPrefix = mpPathPrefix;
            final String finalMiniProgramTitle = miniProgramTitle;
            final String finalMiniProgramDescription = miniProgramDescription;
            // Glide is tied to the application instance, so the load is not cancelled with any
            // activity. Sending happens only in onResourceReady, so a failed load sends nothing.
            Glide.with(ComposeBaseApplication.instance)
                    .asBitmap()
                    .load(destUrl)//=> 加载图片 不能为null
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap result, @Nullable Transition<? super Bitmap> transition) {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            Bitmap bitmap = result;
                            // PNG is lossless, so the quality value 100 has no effect, and the
                            // full encoded bytes become the card's thumbnail.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                            byte[] imageData = baos.toByteArray();
                            sendMiniProgram(finalProgramType, finalWebpageUrl, userName, finalMpPathPrefix, finalMiniProgramTitle, finalMiniProgramDescription, imageData);
                        }
                    });
        } else {
            sendMiniProgram(programType, webpageUrl, userName, mpPathPrefix, miniProgramTitle, miniProgramDescription, null);
        }
    }

    // Appends the current time in milliseconds to type: for example miniProgram plus 12345 gives
    // miniProgram12345. An empty or null type yields the digits alone.
    public final String generateTransaction(final String type) {
        return TextUtils.isEmpty(type) ? String.valueOf(System.currentTimeMillis()) :
                type + System.currentTimeMillis();
    }

    // Wraps the mini program target (URL, type, id and path) in a WXMediaMessage with the title,
    // description and optional thumbnail bytes, then sends it as a SendMessageToWX request. Both
    // branches of handleSchemeUri call it.
    public final void sendMiniProgram(int programType, String webpageUrl, String userName, String path, String title, String description, byte[] thumbData) {
        IWXAPI api = createWxApi();

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = webpageUrl;
        miniProgramObj.miniprogramType = programType;
        miniProgramObj.userName = userName;// 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;   // 小程序消息title
        msg.description = description;  // 小程序消息desc
        msg.thumbData = thumbData;// 小程序消息封面图片，

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = generateTransaction("miniProgram");
        req.message = msg;
        // WXSceneSession sends the card to a chat session rather than to the timeline or
        // favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    public final IWXAPI createWxApi() {
        // The WeChat app id comes from the WX_APPID string resource, passed through
        // UMengShareApplicationInitHandler.resolveAppId. The API is built on the application
        // context, so it never holds an activity.
        String appId = UMengShareApplicationInitHandler.resolveAppId(ComposeBaseApplication.instance.getString(cn.com.elrotor.mobile.common.R.string.WX_APPID));
        return WXAPIFactory.createWXAPI(ComposeBaseApplication.instance, appId);
    }
}
