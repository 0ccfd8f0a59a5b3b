/*
 * ARouter provider contract for handling incoming deep links, with a variant for encoded links
 * that may throw UnsupportedEncodingException.
 */
package cn.com.elrotor.mobile.common.router.umeng;

import android.net.Uri;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.UnsupportedEncodingException;

public interface IUmengService extends IProvider {

    void handleDeepLink(Uri ddLink);

    void handleEncodedLink(Uri ddLink) throws UnsupportedEncodingException;
}
