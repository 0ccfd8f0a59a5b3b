/*
 * Holds the listener NoCommentView calls when its ivGetShafa image is tapped; a null listener
 * means taps are ignored.
 */
package cn.com.elrotor.mobile.xhnnews.detail.nocomment;

import android.view.View;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class NoCommentViewModel extends BaseViewModel {

    public View.OnClickListener clickListener;

    public NoCommentViewModel(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
