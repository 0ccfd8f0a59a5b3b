package cn.com.elrotor.mobile.common.views;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;

/**
 * 列表条目上的标签：文字、文字颜色，背景为一种颜色或多种颜色的横向渐变（圆角）。
 */
public class GradientDrawableUtil {

    public static void applyGradient(TextView view, String text, String textColor, List<String> bgColors) {
        view.setText(text);
        if (!TextUtils.isEmpty(textColor)) {
            view.setTextColor(Color.parseColor(textColor));
        }
        if (bgColors == null || bgColors.isEmpty()) {
            return;
        }
        int[] colors = new int[Math.max(2, bgColors.size())];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.parseColor(bgColors.get(Math.min(i, bgColors.size() - 1)));
        }
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        drawable.setCornerRadius(view.getResources().getDisplayMetrics().density * 2);
        view.setBackground(drawable);
    }
}
