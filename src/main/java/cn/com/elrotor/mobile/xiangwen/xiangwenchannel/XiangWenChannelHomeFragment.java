/*
 * Sets up the Xiangwen channel home screen as a news list with pull-to-refresh turned off, an
 * adapter that starts empty, and a view model shared at activity scope.
 */
package cn.com.elrotor.mobile.xiangwen.xiangwenchannel;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.xiangwen.xiangwenchannel.adapter.XiangwenNewsListRecyclerViewAdapter;

import com.evnedor.wxhn.newslist.basenewslist.BaseNewsListFragment;
import com.evnedor.wxhn.newslist.basenewslist.BaseNewsListRecyclerViewAdapter;

import java.util.ArrayList;

public class XiangWenChannelHomeFragment extends BaseNewsListFragment<XiangWenChannelHomeViewModel> {

    @Override
    protected String getFragmentTag() {
        return "湘问频道首页";
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public BaseNewsListRecyclerViewAdapter createAdapter() {
        return new XiangwenNewsListRecyclerViewAdapter(new ArrayList<BaseViewModel>());
    }

    @Override
    public XiangWenChannelHomeViewModel createViewModel() {
        // The view model is owned by the host activity and keyed by the NewsListFragmentParams
        // argument, so fragments in the same activity with the same key share one instance;
        // arguments must be set before this runs.
        return new ViewModelProvider(this.getActivity(), new SavedStateViewModelFactory(BaseApplication.INSTANCE, this.getActivity(), this.getArguments())).get(getArguments().getString("NewsListFragmentParams"), XiangWenChannelHomeViewModel.class);
    }
}
