package cn.com.elrotor.mobile.xiangwen.interact;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

/**
 * Screen view model for the interaction list. The type given here is passed to every model it creates.
 */
public class XiangWenInteractViewModel extends MvvmBaseViewModel<BaseViewModel> {
    public int type;

    public XiangWenInteractViewModel(int type) {
        this.type = type;
    }

    @Override
    public XiangWenInteractModel createModel() {
        return new XiangWenInteractModel(this, type);
    }
}
