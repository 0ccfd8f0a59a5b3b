/*
 * ViewModel that stores an account id and a listener and hands both to the personal-page model it
 * creates.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.personalpage;

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener;
import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.api.zimeitihao.XinHuNanHaoPersonalPageData;

public class XHNHPersonalViewModel extends MvvmBaseViewModel<XinHuNanHaoPersonalPageData> {
    public String accountId;
    public IBaseModelListener<XinHuNanHaoPersonalPageData> listener;

    public XHNHPersonalViewModel(String accountId, IBaseModelListener<XinHuNanHaoPersonalPageData> listener) {
        this.accountId = accountId;
        this.listener = listener;
    }

    @Override
    public XHNHPersonalPageModel createModel() {
        return new XHNHPersonalPageModel(listener, accountId);
    }
}
