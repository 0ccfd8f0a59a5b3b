/*
 * Styles a label TextView from server colour strings. Each colour passes through Color.parseColor,
 * which throws IllegalArgumentException for a string it cannot parse.
 */
package cn.com.elrotor.mobile.common.views;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;

/**
 * 标签（如搜索结果中领导的职务标签）：文字、文字颜色与渐变背景色，颜色为服务端给出的 "#RRGGBB" 串。
 */
public class GradientDrawableUtil {

    public static void updateGradient(TextView view, String text, String textColor, List<String> colors) {
        view.setText(text);
        if (!TextUtils.isEmpty(textColor)) {
            view.setTextColor(Color.parseColor(textColor));
        }
        // With no colours the view keeps its existing background.
        if (colors == null || colors.isEmpty()) {
            return;
        }
        // GradientDrawable needs at least two colours, so a single colour is repeated: ["#FF0000"]
        // becomes a flat two-stop red, while three colours keep all three stops.
        int[] gradient = new int[Math.max(colors.size(), 2)];
        for (int i = 0; i < gradient.length; i++) {
            gradient[i] = Color.parseColor(colors.get(Math.min(i, colors.size() - 1)));
        }
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradient);
        // 2dp converted to pixels through the display density.
        drawable.setCornerRadius(view.getResources().getDisplayMetrics().density * 2);
        view.setBackground(drawable);
    }

    /** 轮播条目的标签：label 为文字，subLabel 为文字颜色，labels 为背景渐变色 */
    public static void setLabelStyle(TextView view, String label, String subLabel, List<String> labels) {
        updateGradient(view, label, subLabel, labels);
    }
}
