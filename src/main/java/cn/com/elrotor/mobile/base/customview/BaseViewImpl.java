package cn.com.elrotor.mobile.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.io.Serializable;

import cn.com.elrotor.mobile.base.R;
import cn.com.elrotor.mobile.base.databinding.EasySwipeMenuLayoutBinding;
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel;
import cn.com.elrotor.composebase.rxbus.RxBus;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 自定义View基类
 *
 * @param <T> 自动生成的dataBinding
 * @param <S> ViewModel
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class BaseViewImpl<T extends ViewDataBinding, S extends java.io.Serializable> extends LinearLayout
        implements View.OnClickListener, BaseDataBindingView<S>, IView<S> {

    public T dataBinding;
    protected S viewModel;
    private IActionListener mListener;
    private EasySwipeMenuLayoutBinding easySwipeMenuLayoutBinding;

    /**
     * 构造函数
     *
     * @param context
     * @param isSwipeMenu 是否侧滑
     */
    public BaseViewImpl(Context context, boolean isSwipeMenu) {
        super(context);
        init(isSwipeMenu);
    }

    public BaseViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(false);
    }

    public BaseViewImpl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(false);
    }

    public BaseViewImpl(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(false);
    }

    protected boolean isSetRootViewClickListener() {
        return true;
    }

    /**
     * When setViewLayoutId() returns 0, nothing is inflated and dataBinding stays null, so
     * getRootView() throws a NullPointerException.
     */
    public void init(boolean isSwipeMenu) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (setViewLayoutId() != 0) {
            dataBinding = DataBindingUtil.inflate(inflater, setViewLayoutId(), this, false);
            if (isSetRootViewClickListener()) {
                // The root click first notifies the external listener with the current viewModel,
                // then calls onRootClick, in that order.
                dataBinding.getRoot().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onAction(v, viewModel);
                        }
                        onRootClick(v);
                    }
                });
            }
            if (isSwipeMenu) {
                easySwipeMenuLayoutBinding = EasySwipeMenuLayoutBinding.inflate(inflater, this, false);
                // In swipe mode the content root goes inside the menu's main container, and only
                // the swipe layout is added to this view.
                easySwipeMenuLayoutBinding.main.addView(dataBinding.getRoot());
                addView(easySwipeMenuLayoutBinding.getRoot());
                // Tapping the right-side swipe action calls onClick, which posts a removal event
                // for this item's viewModel.
                easySwipeMenuLayoutBinding.right.setOnClickListener(this);
            } else {

                addView(dataBinding.getRoot());
            }
        }
    }

    @Override
    public void setActionListener(IActionListener listener) {
        mListener = listener;
    }

    /**
     * 绑定的数据源发生变化
     */
    protected void onDataUpdated() {
    }

    @Override
    public void setStyle(int style) {
    }

    @Override
    public void setData(S data) {
        // Stored before setDataToView, so the subclass and click handlers can read the new model.
        // Pending bindings are flushed at once rather than on the next frame.
        viewModel = data;
        setDataToView(data);
        if (dataBinding != null) {
            dataBinding.executePendingBindings();
        }
        onDataUpdated();
    }

    @Override
    public View getRootView() {
        return dataBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // 旧列表（base 的 BaseViewModel）和当前列表（Compose 的 BaseComposableModel）各收各的移除事件
        if (viewModel instanceof BaseViewModel) {
            RxBus.getInstance().post(new RemoveRecyclerviewItemEvent((BaseViewModel) viewModel));
        } else if (viewModel instanceof BaseComposableModel) {
            RxBus.getInstance().post(new cn.com.elrotor.composebase.newslist.basenewslist.events.receive.RemoveRecyclerviewItemEvent((BaseComposableModel) viewModel));
        }
    }
}
