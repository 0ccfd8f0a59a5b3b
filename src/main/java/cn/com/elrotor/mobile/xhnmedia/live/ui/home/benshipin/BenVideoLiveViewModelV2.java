/*
 * Adapts the news-list view model to this channel: the bundle goes to the base class, and
 * createModel builds a BenVideoLiveHomeModelV2 from the inherited params.from value.
 */
package cn.com.elrotor.mobile.xhnmedia.live.ui.home.benshipin;

import android.os.Bundle;

import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.BenVideoLiveHomeModelV2;
import com.evnedor.wxhn.newslist.willremove.basenewslist.BaseNewsListViewModel;

public class BenVideoLiveViewModelV2 extends BaseNewsListViewModel {
    public BenVideoLiveViewModelV2(Bundle bundle) {
        super(bundle);
    }

    @Override
    public BenVideoLiveHomeModelV2 createModel() {
        return new BenVideoLiveHomeModelV2(this, params.from);
    }
}
