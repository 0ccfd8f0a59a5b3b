/*
 * Shows video channels as tabs over a view pager, one page per channel. init wires the pager
 * first, then the tab layout, whose delegate needs the pager, then the tips view, and starts a
 * load. The presenter answers through onChannelsLoaded, onChannelsFailed or showEmptyState. A
 * successful load, or a failed one that still carries channels, replaces the channel list with a
 * copy, rebuilds the tab views and sets the adapter again. The current page index, tracked from
 * scroll callbacks, is used to pass this fragment's own visibility changes on to the visible child
 * page.
 */
package cn.com.elrotor.mobile.xhnmedia.video;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.base.fragment.BaseMvpFragment;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.xhnmedia.R;
import cn.com.elrotor.mobile.xhnmedia.video.table.VideoChannel;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.delegate.ViewPager1Delegate;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseMvpFragment<VideoPresenter> implements VideoContract.View {

    public ViewPager viewPager;
    public VideoTabLayoutAdapter adapter;
    public ArrayList<VideoChannel> channels;

    public DslTabLayout tabLayout;

    /**
     * Updated on every scroll callback with the position the pager reports, and used by
     * setUserVisibleHint to find the child page to resume or pause.
     */
    public int currentPosition = 0;

    {
        channels = new ArrayList<>();
    }

    public static VideoTabLayoutAdapter getTabAdapter(VideoFragment fragment) {
        return fragment.adapter;
    }

    private void loadData() {
        presenter.loadChannels();
    }

    @Override
    public VideoPresenter createPresenter() {
        return new VideoPresenter(getContext(), this);
    }

    @Override
    public void onChannelsFailed(List<VideoChannel> channels, String message) {
        // A failure that still delivers channels displays them and then calls showError with
        // false; with a null or empty list only showError with true runs.
        if (channels != null && channels.size() > 0) {
            this.channels = new ArrayList<VideoChannel>();
            this.channels.addAll(channels);
            refreshAdapter();
            getTips().showError(false);
        } else {
            getTips().showError(true);
        }
        if (!TextUtils.isEmpty(message)) {
            MyToast.INSTANCE.show(mContext, message);
        }

    }

    /**
     * Skipped when the fragment is not attached. The tabs are rebuilt before the adapter receives
     * the new channels, and the adapter is set on the pager again so the pager reads the new count
     * and pages.
     */
    public final void refreshAdapter() {
        if (!isAdded()) {
            return;
        }
        populateTabs();
        adapter.setChannels(channels);
        viewPager.setAdapter(adapter);
    }

    public final void initTabLayout() {
        tabLayout = findViewById(R.id.tabLayout);
        // Requires viewPager to be set already, which is why init calls initViewPager first.
        ViewPager1Delegate.Companion.install(viewPager, tabLayout, null);
    }

    public final void initViewPager() {
        viewPager = findViewById(R.id.vp);
        // Keeps up to three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
        adapter = new VideoTabLayoutAdapter(getChildFragmentManager(), new ArrayList<VideoChannel>());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                VideoFragment.this.currentPosition = position;
            }

            @Override
            public void onPageSelected(int position) {
                // The adapter is asked twice, once for the null check and once for the call; it
                // returns null until the child manager holds at least two fragments.
                if (getTabAdapter(VideoFragment.this).getInstantiatedFragment(viewPager, position) != null)
                    adapter.getInstantiatedFragment(viewPager, position).setUserVisibleHint(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    public final void populateTabs() {
        if (channels.size() > 0) {
            // An empty list leaves the existing tabs in place; otherwise all tab views are
            // replaced by one inflated text view per channel, in list order.
            tabLayout.removeAllViews();
            for (int i = 0; i < channels.size(); i++) {
                VideoChannel channel = channels.get(i);

                TextView tv = (TextView) View.inflate(mContext, R.layout.item_media_video_tablayout_view, null);
                tv.setText(channel.title);
                tabLayout.addView(tv);

                // Only the first tab gets a left margin, taken from a dimension resource.
                if (i == 0) {
                    DslTabLayout.LayoutParams lp = (DslTabLayout.LayoutParams) tv.getLayoutParams();
                    lp.setMargins(mContext.getResources().getDimensionPixelOffset(R.dimen.x13), 0, 0, 0);
                    tv.setLayoutParams(lp);
                }
            }
        }
    }

    @Override
    public void onChannelsLoaded(List<VideoChannel> channels) {
        // A null list leaves the current channels untouched, but the loading view is hidden in
        // every case.
        if (channels != null) {
            this.channels = new ArrayList<VideoChannel>();
            this.channels.addAll(channels);
            refreshAdapter();
            Logcat.D(channels.toString());
        }
        getTips().hideLoading();
    }

    @Override
    public void showEmptyState() {
        getTips().showEmpty();
    }

    @Override
    public void init() {
        initViewPager();
        initTabLayout();
        initTips(findViewById(R.id.ll_video_content), this::loadData);
        getTips().showLoading(true);
        presenter.loadChannels();
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_video;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Passes this fragment's visibility on to the child page at currentPosition by calling its
        // onResume or onPause directly. It is skipped before initViewPager has created the
        // adapter, or while the adapter returns null.
        if(adapter!= null && adapter.getInstantiatedFragment(viewPager, currentPosition) != null){
            if(isVisibleToUser){
                adapter.getInstantiatedFragment(viewPager, currentPosition).onResume();
            }else{
                adapter.getInstantiatedFragment(viewPager, currentPosition).onPause();
            }
        }
    }
}
