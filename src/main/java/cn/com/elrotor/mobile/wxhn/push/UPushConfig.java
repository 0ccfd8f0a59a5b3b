/*
 * Sets up Umeng push through a lazily created singleton. initPush registers the device with Umeng,
 * installs the message and click handlers and, in the main process only, the vendor push channels.
 * Incoming notification messages first go through handleCustomMessage, which may consume certain
 * type-13 payloads by posting an RxBus event or showing an in-app dialog; only messages it
 * declines become system notifications. A successful registration stores the device token in
 * preferences and broadcasts it as a UPushStateEvent.
 */
package cn.com.elrotor.mobile.wxhn.push;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.com.elrotor.composebase.foreground.ForegroundManager;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.rxbusevent.UPushStateEvent;
import cn.com.elrotor.mobile.common.rxbusevent.message.PushMessageEvent;
import cn.com.elrotor.mobile.wxhn.xhn_umeng.R;
import cn.com.elrotor.mobile.xhnmessage.dialog.MessageNotifyDialog;

import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * umeng的push注册
 */
public class UPushConfig {

    public static UPushConfig instance;

    public static UPushConfig getInstance() {
        if (instance == null) {
            instance = new UPushConfig();
        }
        return instance;
    }

    /**
     * Consumes type "13" messages whose param JSON has message_type_id 2, posted as a
     * PushMessageEvent, or message_type_id 3 with tag_type_id 1, shown as a dialog over the
     * current foreground activity; e.g. message_type_id 3 with tag_type_id 2 returns false and
     * becomes a normal notification. Missing keys throw JSONException, which also yields false.
     */
    public final boolean handleCustomMessage(UMessage msg){
        Map<String, String> map = msg.extra;
        String type = map.get("type");
        String param = map.get("param");

        if(!TextUtils.isEmpty(type) && "13".equals(type) && !TextUtils.isEmpty(param)) {
            try {
                JSONObject jsonObject=new JSONObject(param);
                int messageTypeId = jsonObject.getInt("message_type_id");
                if (messageTypeId == Integer.parseInt("2")) {
                    RxBus.getInstance().post(new PushMessageEvent(param));
                    return true;
                }
                else if (messageTypeId == Integer.parseInt("3")) {
                    if (jsonObject.getInt("tag_type_id") == Integer.parseInt("1")) {
                        Activity activity = ForegroundManager.getInstance().getCurrentActivity();
                        if(!TextUtils.isEmpty(param)){
                            MessageNotifyDialog.Companion.showFromParams(activity,param);
                        }
                        return true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    //注册厂商推送通道
    public final void registerVendorChannels(Context context) {

        /*
         * 注册华为通道
         */
        HuaWeiRegister.register(context.getApplicationContext());

        /**
         * 注册小米通道
         */
        MiPushRegistar.register(context, context.getResources().getString(R.string.umeng_push_app_id_xiaomi), context
                .getResources().getString(R.string.umeng_push_app_key_xiaomi));
        /**
         * 注册oppo通道
         */
        OppoRegister.register(context, context.getResources().getString(R.string.umeng_push_app_key_oppo), context
                .getResources().getString(R.string.umeng_push_app_secret_oppo));

        /**
         * 注册vivo、荣耀通道
         */
        VivoRegister.register(context);
        // vivo and Honor register with the context alone, unlike Xiaomi and OPPO, whose id, key
        // and secret come from string resources.
        HonorRegister.register(context);
    }

    //友盟推送初始化
    public void initPush(Context context, boolean primary) {
        // Only the primary process uploads the device token; the rest of the setup runs on every
        // call.
        if(primary){
            PushDeviceTokenUtil.INSTANCE.uploadDeviceToken();
        }
        PushAgent pushAgent = PushAgent.getInstance(context);
        //设置为自己应用的资源包名
        pushAgent.setResourcePackageName("com.evnedor.wxhn.activity");
        // The resource package name is a fixed string rather than taken from the context, and the
        // SDK is given a limit of 5 displayed notifications.
        pushAgent.setDisplayNotificationNumber(5);
        /** 自定义通知消息处理 */
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                //自定义消息已处理时不展示通知栏
                Logcat.D("push接收", "收到通知");
                if (!handleCustomMessage(msg)) {
                    super.dealWithNotificationMessage(context, msg);
                }
            }
        });
        /**
         * 通知点击处理
         */
        pushAgent.setNotificationClickHandler(new XhnUmengNotificationClickHandler());

        // 注册推送服务
        Logcat.D("push注册", "开始注册");
        // The outcome arrives through this callback: a failure is only logged, while success
        // persists the token and posts it on RxBus for listeners that wait on registration.
        pushAgent.register(new UPushRegisterCallback() {
            /**
             * 失败回调方法
             */
            @Override
            public void onFailure(String errCode, String errDesc) {
                Logcat.D("push注册", "push注册失败：-------->  " + "s:" + errCode + ",s1:" + errDesc);
            }

            /**
             * 成功回调方法
             */
            @Override
            public void onSuccess(String deviceToken) {
                Logcat.D("push注册", "push注册成功 device_token：" + deviceToken);
                SharedPreferencesTools.setPushDeviceToken(deviceToken);
                RxBus.getInstance().post(new UPushStateEvent(deviceToken));
            }
        });
        if (UMUtils.isMainProgress(context)) {
            /**
             * 主进程中注册厂商推送通道
             */
            registerVendorChannels(context);
        }
    }


}
