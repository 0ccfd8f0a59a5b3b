package cn.com.elrotor.mobile.xhnnews.main.widget;

import cn.com.elrotor.mobile.base.fragment.BaseMvpFragment;
import cn.com.elrotor.mobile.base.presenter.BasePresenterInterface;

/**
 * Fragment中包含Indicator的基类。
 */
public abstract class BaseNewsIndicatorFragment<T extends BasePresenterInterface> extends BaseMvpFragment<T> {

    /**
     * 设置indicator
     */
    abstract public void setupIndicator();

}
