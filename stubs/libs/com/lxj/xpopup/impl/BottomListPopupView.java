// Stand-in for XPopup (com.lxj.xpopup.impl.BottomListPopupView): a bottom sheet with an optional title and one row
// per entry; a tap on a row goes to the OnSelectListener and closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Builds each entry as a plain TextView row in a vertical LinearLayout, with no icons or checked
 * mark, where XPopup's own list popup uses a RecyclerView.
 */
public class BottomListPopupView extends BottomPopupView {
    private final LinearLayout list;

    public BottomListPopupView(@NonNull Context context, CharSequence title, String[] data, OnSelectListener listener) {
        super(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xffffffff);
        if (!TextUtils.isEmpty(title)) {
            list.addView(row(context, title, 0xff999999));
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = row(context, data[i], 0xff222222);
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(position, data[position]);
                }
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            });
            list.addView(row);
        }
        setImplView(list);
    }

    private static TextView row(Context context, CharSequence text, int color) {
        TextView view = new TextView(context);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }
}
