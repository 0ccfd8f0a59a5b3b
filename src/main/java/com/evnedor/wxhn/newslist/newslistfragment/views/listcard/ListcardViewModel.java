/*
 * Holds the data for one ListCardView card.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.listcard;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;

import java.util.ArrayList;

public class ListcardViewModel extends BaseViewModel {
    public  int type;
    public String title;
    public String moreUrl;
    public String cityName;
    /**
     * ListCardView shows at most the first nine of these, three per flipper page.
     */
    public ArrayList<BaseViewModel> cardItems  = new ArrayList<>();

}
