package cn.com.elrotor.mobile.xiangwen.interact;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

/**
 * Screen view model for one interaction. The id given here is passed to every model it creates.
 */
public class XiangWenInteractViewModel extends MvvmBaseViewModel<BaseViewModel> {
    public int interactId;

    public XiangWenInteractViewModel(int interactId) {
        this.interactId = interactId;
    }

    @Override
    public XiangWenInteractModel createModel() {
        return new XiangWenInteractModel(this, interactId);
    }
}
