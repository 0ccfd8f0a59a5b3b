/*
 * Declares show and hide pairs for the loading, error, empty and not-logged-in states over a
 * content view. getRootView returns the view they cover.
 */
package cn.com.elrotor.mobile.base.tips;

import android.view.View;

/**
 * Loading / empty / error / not-logged-in states shown over a content view.
 */
public interface TipsHelper {
    void showLoading(boolean cancelable);

    /**
     * Reports whether the loading state is on screen now.
     */
    boolean isLoading();

    void hideLoading();

    void showError(boolean network);

    void showError(boolean network, String message);

    void hideError();

    void showEmpty();

    void showEmpty(int drawableRes);

    void showEmpty(int drawableRes, boolean reloadButton, String noDataText);

    void hideEmpty();

    void showNoLogin();

    void hideNoLogin();

    View getRootView();
}
