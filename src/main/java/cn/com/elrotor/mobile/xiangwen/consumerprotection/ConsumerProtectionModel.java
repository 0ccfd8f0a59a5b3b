/*
 * Loads the consumer-protection realm list for category "2", with the saved oauth token, and
 * passes the bean's data list to listeners. Written in Java against a Kotlin base class, it passes
 * every constructor argument and implements the suspend loadData with an explicit Continuation.
 */
package cn.com.elrotor.mobile.xiangwen.consumerprotection;

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener;
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.TsApi;
import cn.com.elrotor.mobile.xiangwen.api.CustomerProtectionTypeBean;
import cn.com.elrotor.mobile.xiangwen.api.XiangWenApiInterface;

import java.util.List;

import kotlinx.coroutines.GlobalScope;

/**
 * 消费维权的行业分类（xw/question/hangye，维权类 cid = 2），每个行业一页
 */
public class ConsumerProtectionModel extends MvvmBaseModel<CustomerProtectionTypeBean, List<CustomerProtectionTypeBean.Datum>> {
    public static final String CID_WEIQUAN = "2";

    public ConsumerProtectionModel(IBaseModelListener<List<CustomerProtectionTypeBean.Datum>> listener) {
        // Java cannot use Kotlin named or default arguments, so every argument is given in order,
        // ending with GlobalScope.
        super(false, null, null, false, listener, false, GlobalScope.INSTANCE);
    }

    @Override
    public Object loadData(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        TsApi.INSTANCE.getService(XiangWenApiInterface.class)
                .getRealmDetails(CID_WEIQUAN, SharedPreferencesTools.getUserInfo("oauth_token"))
                .subscribe(new BaseObserver<>(this, this));
        // Returning Unit ends the call without suspending; the response comes back later through
        // onData or onError.
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onData(CustomerProtectionTypeBean bean, boolean isEmpty) {
        notifyResultToListeners(bean, bean.data, false);
    }

    @Override
    public void onError(ResponseThrowable e) {
        loadFail(e.getMessage(), 0);
    }
}
