/*
 * Holds one label name, set in the constructor, and a selected flag that starts false.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.labelview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class LabelViewModel extends BaseViewModel {
    //标签名称
    public String labelName;
    public boolean selected = false;
    public LabelViewModel(String labelName) {
       this.labelName = labelName;
    }

}
