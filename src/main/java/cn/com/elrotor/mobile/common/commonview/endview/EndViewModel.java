/*
 * Model for the end-of-list row; endText holds the fixed text it shows.
 */
package cn.com.elrotor.mobile.common.commonview.endview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class EndViewModel extends BaseViewModel {
    public EndViewModel() {
        super();
    }

    public String endText= "已经到底了";
}
