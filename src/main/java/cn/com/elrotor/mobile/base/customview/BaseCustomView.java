package cn.com.elrotor.mobile.base.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

/**
 * The name the item views use for {@link BaseViewImpl}; isSwipeMenu puts the item into the
 * swipe menu with its delete button.
 */
public abstract class BaseCustomView<T extends ViewDataBinding, S extends java.io.Serializable> extends BaseViewImpl<T, S> {
    public BaseCustomView(Context context) {
        super(context, false);
    }

    public BaseCustomView(Context context, boolean isSwipeMenu) {
        super(context, isSwipeMenu);
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** 条目视图不再使用时解除绑定（子类按需再释放自己的资源） */
    public void onDestroy() {
        if (dataBinding != null) {
            dataBinding.unbind();
        }
    }
}
