/*
 * Builds a three-tab pager in which only the first tab is a LeaderFragment and the other two are
 * plain Fragment pages. The content view is inflated once and reused, and each onCreateView
 * detaches it from its previous parent. Page selections and page start and end are reported to
 * Monitor. Visibility hints from the parent are forwarded to the child on the current page.
 */
package cn.com.elrotor.mobile.xhnnews.xiangzheng;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.base.fragment.BaseFragment;
import cn.com.elrotor.mobile.common.views.smarttablayout.MySmartTabLayout;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.xiangzheng.adapter.XiangzhengPagerAdapter;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class XiangzhengFragment extends BaseFragment {

    private MySmartTabLayout tabLayout;
    private ViewPager viewPager;
    private XiangzhengPagerAdapter pagerAdapter;
    private FragmentPagerItems pagerItems;
    private boolean goTop;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The pager and tabs are built only on the first inflate, and only while an activity is
        // attached; later calls reuse contentView.
        if (contentView == null&&getActivity()!=null) {
            contentView = inflater.inflate(R.layout.fragment_xiangzheng_main, container, false);
            tabLayout = contentView.findViewById(R.id.fragment_indicaor_tabLayout);
            viewPager = contentView.findViewById(R.id.fragment_indicaor_viewpager);
            tabLayout.setCustomTabView(R.layout.xiangzheng_tab_layout, R.id.custom_tab_title);
            initPager();
        }
        // A view can have only one parent, so the cached view is removed from the old one before
        // being returned again.
        ViewGroup viewGroup = (ViewGroup) contentView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(contentView);
        }
        return contentView;
    }

    private void initPager() {
        if (getActivity() == null) {
            return;
        }
        // Arguments must be set before the view is created; a missing key defaults to true, and
        // XiangzhengColumnActivity passes false.
        goTop = getArguments().getBoolean("goTop",true);
        pagerItems = new FragmentPagerItems(mContext);
        pagerItems.add(FragmentPagerItem.of("领导专栏", LeaderFragment.class));
        pagerItems.add(FragmentPagerItem.of("时政要闻", Fragment.class));
        pagerItems.add(FragmentPagerItem.of("专题", Fragment.class));
        pagerAdapter = new XiangzhengPagerAdapter(mContext,
                getChildFragmentManager(), pagerItems,goTop);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // This reads the host activity's intent, not the fragment argument above; the listener is
        // attached when that extra is true or absent.
        if(getActivity().getIntent().getBooleanExtra("goTop",true)){
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    Fragment fragment = pagerAdapter.getPage(viewPager.getCurrentItem());
                    if (fragment instanceof LeaderFragment&&!userVisible) {
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    // Position 0 is the leader tab, and both other tabs log the same politics
                    // event.
                    if (position == 0){
                        Monitor.getInstance().onEvent("xiangzheng_specialcolimn");
                    }else {
                        Monitor.getInstance().onEvent("xiangzheng_politics");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Holds the latest visibility hint, which onPageScrolled reads.
     */
    private boolean userVisible;

    @Override
    public void onPause() {
        super.onPause();
        if(mContext!=null){
            Monitor.getInstance().onPageEnd("xiangzheng_newslist");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.getInstance().onPageStart("xiangzheng_newslist", null);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try{
            userVisible = isVisibleToUser;
            // Passes the parent's visibility to the current child page; any exception during this
            // is swallowed.
            if(viewPager!=null&&pagerAdapter!=null&&pagerAdapter.getPage(viewPager.getCurrentItem())!=null){
                pagerAdapter.getPage(viewPager.getCurrentItem()).setUserVisibleHint(isVisibleToUser);
            }
        }catch (Exception e){}
    }
}
