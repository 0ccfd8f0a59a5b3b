/*
 * Reads an asset script as UTF-8 and runs it in the given page through a javascript: URL; any
 * exception, such as a missing asset, is printed and dropped.
 */
package com.elrotor.xhn.social_sdk_library;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

import java.io.InputStream;

/**
 * 往网页里注入 assets 中的脚本（WebPageActivity：合作方页面加载完后）
 */
public class InjectJSUtil {
    public static void injectScript(Context context, String assetPath, WebView webView) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            webView.loadUrl("javascript:" + new String(buffer, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
