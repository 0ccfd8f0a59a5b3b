// Stand-in for XPopup (com.lxj.xpopup.impl.LoadingPopupView): a centred spinner with an optional title.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final TextView tv_title;
    private CharSequence title;

    public LoadingPopupView(@NonNull Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xcc000000);
        root.addView(new ProgressBar(context));
        tv_title = new TextView(context);
        tv_title.setTextColor(0xffffffff);
        tv_title.setVisibility(GONE);
        root.addView(tv_title);
        setImplView(root);
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        tv_title.setText(title);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        return this;
    }

    public CharSequence getTitle() {
        return title;
    }
}
