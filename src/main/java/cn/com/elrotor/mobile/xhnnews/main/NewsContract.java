/*
 * Declares a view that displays a single Huodong and a presenter that loads it; loadHuodong may
 * throw JSONException, and the result reaches the view through showHuodong.
 */
package cn.com.elrotor.mobile.xhnnews.main;

import cn.com.elrotor.mobile.base.presenter.BasePresenterInterface;
import cn.com.elrotor.mobile.base.presenter.BaseViewInterface;
import cn.com.elrotor.mobile.common.basicdata.welcome.bean.Huodong;

import org.json.JSONException;

public interface NewsContract {

    interface View extends BaseViewInterface {
        void showHuodong(Huodong wannianliDataList);
    }

    interface Presenter extends BasePresenterInterface<View> {
        void loadHuodong() throws JSONException;
    }
}
