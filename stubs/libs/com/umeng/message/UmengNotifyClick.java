// Stand-in for Umeng push >= 6.4 (com.umeng.message.UmengNotifyClick): reads the push message that a notification
// click carries in the intent's "body" extra (AgooConstants.MESSAGE_BODY, JSON) and hands it to onMessage; an intent
// without one is ignored.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.message.entity.UMessage;

import org.android.agoo.common.AgooConstants;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class UmengNotifyClick {
    public void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    private void handle(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra(AgooConstants.MESSAGE_BODY);
        if (TextUtils.isEmpty(body)) {
            return;
        }
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException e) {
            // not a push message
        }
    }

    protected abstract void onMessage(UMessage msg);
}
