/*
 * Wraps the system clipboard for plain-text copy, read and clear. Each public operation first
 * re-fetches the ClipboardManager from the application-wide instance, so callers need no setup
 * call and the static field is set before use.
 */
package cn.com.elrotor.mobile.xhnnews.xhnh.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import cn.com.elrotor.mobile.base.application.BaseApplication;

public class ClipboardTools {
    /**
     * 剪贴板管理类
     */
    private static ClipboardManager clipboardManager;

    /**
     * 清空剪贴板
     */
    public static void clearClipboard() {
        initClipboardManager();
        clipboardManager.setText("");
    }

    /**
     * 获取剪贴板文字
     */
    public static String getClipboardText() {
        initClipboardManager();
        try {
            CharSequence content = clipboardManager.getText();
            if (!TextUtils.isEmpty(content)) {
                return content.toString().trim();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empty content and any exception while reading both yield an empty string rather than
        // null.
        return "";
    }

    /**
     * 初始化剪贴板工具
     */
    public static void initClipboardManager() {
        clipboardManager = (ClipboardManager) BaseApplication.INSTANCE.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * 复制文字到剪贴板
     */
    public static void copyText(String text) {
        initClipboardManager();
        clipboardManager.setText(text);
    }
}
