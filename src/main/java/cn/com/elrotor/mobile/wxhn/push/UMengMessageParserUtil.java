/*
 * Turns the JSON payload of a pushed item into navigation. parsePushMessage reads type, id,
 * classid, from, url and param one by one, each keeping a default when missing or unreadable. It
 * then logs an open_push_news monitor event and hands the fields to dispatchPushByType, which
 * picks a news, column, web or scheme target by type.
 */
package cn.com.elrotor.mobile.wxhn.push;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.x5webview.SchemeUtil;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;

import org.json.JSONException;
import org.json.JSONObject;

public final class UMengMessageParserUtil {

    //解析消息
    public static boolean parsePushMessage(String info, String title) {
        // A null or empty title becomes an empty string before it reaches the event params and
        // target pages.
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        String url = "";
        String id = "";
        String classid = "";
        String param = "";
        JSONObject objectRead = null;
        try {
            // If info is not valid JSON, objectRead stays null and every later read throws and is
            // caught, leaving type -1, from 0 and empty strings; the monitor event is still logged
            // and dispatch falls to default, so nothing opens.
            objectRead = new JSONObject(info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        int type = -1;
        try {
            // type and from arrive as strings and are parsed to int; "14" becomes 14, while a
            // non-numeric value keeps the default.
            type = Integer.parseInt(objectRead.getString("type"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            id = objectRead.getString("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            classid = objectRead.getString("classid");
        } catch (Exception e) {
            e.printStackTrace();
        }
        int from = 0;
        try {
            from = Integer.parseInt(objectRead.getString("from"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            url = objectRead.getString("url");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            param = objectRead.getString("param");
        } catch (Exception e) {
            e.printStackTrace();
        }


        Monitor.getInstance().onEvent("open_push_news", Monitor.buildParams(new Pair<>("title", title), new Pair<>("push_type", type), new Pair<>("push_news_id", id)));

        return dispatchPushByType(id, classid, type, from, url, title, param);

    }

    /**
     * 根据推送的type分流处理
     */
    public static boolean dispatchPushByType(String id, String classid, int type, int from, String url, String title, String param) {
        // Every branch, unknown types included, ends at return true, so the result does not show
        // whether anything opened.
        switch (type) {
            case 0:
            case 14:
                if (!TextUtils.isEmpty(id)) {
                    int report_newstyle = 0;
                    // Types 0 and 14 open the same news detail, differing only in report_newstyle:
                    // type 14 passes 14, type 0 passes 0.
                    if (14 == type) {
                        report_newstyle = 14;
                    }
                    SPIInstance.INSTANCE.getNewsService().openNewsDetail(
                            id, classid, "",
                            title, 0,
                            report_newstyle, null, 0,
                            "", String.valueOf(from), false,false);
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(id))
                    SPIInstance.INSTANCE.getNewsService().openNewsWithUrl(id, title, url, 0,
                            "", String.valueOf(from), 0, "");
                break;
            case 2:
                if (!TextUtils.isEmpty(id)) {
                    // The Intent only collects the extras; its Bundle is what openColumn receives.
                    Intent intent = new Intent();
                    intent.putExtra("title", title);
                    intent.putExtra("classid",classid);
                    intent.putExtra("ID", id);
                    intent.putExtra("serverFrom",String.valueOf(from));
                    intent.putExtra("url", url);
                    SPIInstance.INSTANCE.getNewsService().openColumn(intent.getExtras());
                }
                break;
            case 6:
                if (!"".equals(url)) {
                    SPIInstance.INSTANCE.getUmengService().openWebPageWithTitle(ComposeBaseApplication.instance, url, title);
                }
                break;
            case 13:
                // A param lacking jump_url throws JSONException and opens nothing; otherwise
                // SchemeUtil.handleScheme gets the URL first and openUrl is used only when it
                // returns false.
                if (!TextUtils.isEmpty(param)) {
                    try {
                        JSONObject object = new JSONObject(param);
                        // 只取param中的jump_url
                        url = object.getString("jump_url");
                        if (!"".equals(url)) {
                            if (!SchemeUtil.handleScheme(url)) {
                                SPIInstance.INSTANCE.getUmengService().openUrl(ComposeBaseApplication.instance, url);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

}
