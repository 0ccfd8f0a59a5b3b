/*
 * Declares one service's operations: clearing all, showing a share view over a given View,
 * supplying a Fragment, loading URLs, opening web pages or articles, and a permission check.
 */
package cn.com.elrotor.mobile.common.autoservice.xiangwen;

import android.view.View;

import androidx.fragment.app.Fragment;

public interface XiangWenService {
    void clearAll();
    void showShareView(View ivShare, String title, String content, String url, String image);
    Fragment getFragment();
    void loadUrl(String url);
    void openWebPage(String url, String title);
    boolean checkPermission(String m, String id);
    void openArticle(String articleId);
}
