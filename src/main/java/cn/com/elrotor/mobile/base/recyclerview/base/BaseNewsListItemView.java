/*
 * Adds nothing of its own: both constructors pass straight to BaseCustomView, and the second also
 * passes isSwipeMenu. The class only fixes the type parameters that news rows use.
 */
package cn.com.elrotor.mobile.base.recyclerview.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;

/**
 * 新闻列表的一行：isSwipeMenu 为 true 时放进侧滑菜单（带删除按钮）。
 */
public abstract class BaseNewsListItemView<T extends ViewDataBinding, S extends java.io.Serializable> extends BaseCustomView<T, S> {
    public BaseNewsListItemView(Context context) {
        super(context);
    }

    public BaseNewsListItemView(Context context, boolean isSwipeMenu) {
        super(context, isSwipeMenu);
    }
}
