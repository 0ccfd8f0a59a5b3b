/*
 * Shows a news list with sticky group headers taken from each Hot24NewsViewModel's groupTitle, and
 * handles the "hncity" channel key as a special case. init first reads the fragment arguments to
 * set the isHnCity flag. It then builds a Hot24NewsAdapter and attaches the header decoration. The
 * decoration's callbacks query the adapter field each time they are asked for a position.
 */
package com.evnedor.wxhn.newslist.newslistfragment;

import android.text.TextUtils;

import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.router.newslist.NewsListParams;

import com.evnedor.wxhn.newslist.newslistfragment.adapter.ChannelNewsStickyItemDecoration;
import com.evnedor.wxhn.newslist.newslistfragment.adapter.Hot24NewsAdapter;
import com.evnedor.wxhn.newslist.newslistfragment.adapter.NewsListRecyclerViewAdapter;
import com.evnedor.wxhn.newslist.newslistfragment.views.endview.EndViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.hot24newsviews.Hot24NewsViewModel;

import java.util.ArrayList;

/**
 * @描述: 新闻列表
 */
public class Hot24NewsFragment extends NewsListFragment {

    private boolean showTopCity = true;
    private boolean isHnCity = false;
    NewsListParams listParams = null;


    /**
     * Despite its name, this only parses the NewsListFragmentParams JSON argument into listParams
     * and sets isHnCity when the channel key is "hncity". showTopCity starts true and this method
     * never clears it.
     */
    private void autoPlayVisibleVideo() {
        listParams = GsonUtils.fromLocalJson(getArguments().getString("NewsListFragmentParams"), NewsListParams.class);

        if (listParams != null && !TextUtils.isEmpty(listParams.channelKey)) {
            if (listParams.channelKey.equals("hncity")) {//如果是 hncity
                showTopCity = true;
                isHnCity = true;
            }
        }
    }

    @Override
    public void init() {
        autoPlayVisibleVideo();

        // This has to run after the argument parsing above, because the adapter takes isHnCity
        // when it is built.
        adapter = new Hot24NewsAdapter(new ArrayList<>(), showTopCity,isHnCity);

        binding.recyclerView.addItemDecoration(new ChannelNewsStickyItemDecoration(new ChannelNewsStickyItemDecoration.OnTagListener() {
            @Override
            public String getTagName(int position) {

                // Three kinds of row get no header and return null: the end marker, the first row
                // in the hncity channel, and the city list row.
                if (adapter.getItem(position) instanceof EndViewModel) {
                    return null;
                }
                if (position == 0 && isHnCity) { //如果是首条
                    return null;
                }

                if (adapter.getItem(position).isTopCityView) {//如果是城市列表就无 头
                    return null;
                }

                // A position past the end falls back to the last item's title.
                if (position >= adapter.getItemCount()) {
                    return ((Hot24NewsViewModel) adapter.getItem(adapter.getItemCount() - 1)).groupTitle;
                }
                return ((Hot24NewsViewModel) adapter.getItem(position)).groupTitle;
            }

            @Override
            public boolean isTagStart(int position) {
                // Example: titles A, A, B start groups at 0 and 2. In hncity, position 0 never
                // starts a group.
                if (position == 0) {
                    return isHnCity ? false : true;
                }

                if (adapter.getItem(position).isTopCityView) {
                    return false;
                }

                if (adapter.getItem(position) instanceof EndViewModel) {
                    return false;
                }
                if (position >= adapter.getItemCount()) {
                    return false;
                }
                return !TextUtils.equals(((Hot24NewsViewModel) adapter.getItem(position)).groupTitle,
                        ((Hot24NewsViewModel) adapter.getItem(position - 1)).groupTitle);
            }
        }));
    }

    /**
     * The flags are read at call time, so the values used depend on whether init's parsing has
     * already run.
     */
    @Override
    public NewsListRecyclerViewAdapter createAdapter() {
        return new Hot24NewsAdapter(new ArrayList<>(), showTopCity,isHnCity);
    }


}
