package cn.com.elrotor.composebase.autoservice.handlers;

import android.content.Context;
import android.net.Uri;

/**
 * scheme 路由的处理
 */
public interface ISchemeHandler {
    /**
     * 处理 scheme 路由
     */
    boolean handleScheme(Context context, Uri uri);
}
