/*
 * Contract for opening video screens from a context. Callers can open a single video or a list by
 * video id, a submit screen, or a video bound to a BaseViewModel, and showMessage takes an API
 * address string.
 */
package cn.com.elrotor.mobile.common.services.benshipin;

import android.content.Context;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public interface BenShiPinService {
    void showMessage(String apiIp);

    void openVideo(Context context, String videoId);

    void openVideoList(Context context, String videoId);

    void openSubmit(Context context);

    void openVideoWithViewModel(Context context, String videoId, BaseViewModel viewModel);
}
