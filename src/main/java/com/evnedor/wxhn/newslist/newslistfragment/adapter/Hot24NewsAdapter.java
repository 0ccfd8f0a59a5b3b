/*
 * Maps each hot-news view model to its own view type and builds the matching custom item view.
 * getItemViewType looks at the model's class and its top-city flag to pick a type.
 * onCreateViewHolder turns that type into a view, and onBindViewHolder pushes adapter-level state
 * into the model or view before binding. The cityHeaderEnabled and extraEnabled flags are set only
 * by the three-argument constructor and default to false otherwise.
 */
package com.evnedor.wxhn.newslist.newslistfragment.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;

import com.evnedor.wxhn.newslist.newslistfragment.views.hot24newsviews.CityNewsView;
import com.evnedor.wxhn.newslist.newslistfragment.views.hot24newsviews.Hot24BigPicView;
import com.evnedor.wxhn.newslist.newslistfragment.views.hot24newsviews.Hot24BigPicViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.hot24newsviews.Hot24NewsNormalView;
import com.evnedor.wxhn.newslist.newslistfragment.views.hot24newsviews.Hot24NewsNormalViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.hot24newsviews.Hot24NewsViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.hot24newsviews.Hot24VideoView;
import com.evnedor.wxhn.newslist.newslistfragment.views.hot24newsviews.Hot24VideoViewModel;

import java.util.List;

public class Hot24NewsAdapter extends NewsListRecyclerViewAdapter {
    private boolean cityHeaderEnabled = false;//是否显示城市栏目 title
    /**
     * onCreateViewHolder switches on these codes, so each must stay distinct from the others.
     */
    private static final int VIEW_TYPE_CITY_HEADER = 99;

    private static final int VIEW_TYPE_CITY = 100;
    private static final int VIEW_TYPE_NORMAL = 101;
    private static final int VIEW_TYPE_BIG_PIC = 102;
    private static final int VIEW_TYPE_VIDEO = 103;

    /**
     * Copied onto each Hot24NewsViewModel at bind time, so the item view reads it from its model.
     */
    private boolean extraEnabled;

    public Hot24NewsAdapter(List<BaseViewModel> items) {
        super(items);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Ignores positions outside the current list.
        if (items != null && position < items.size()) {
            // Only a CityNewsView holder marks its model as city news. The cast assumes every
            // model bound to a city view is a Hot24NewsViewModel, which holds because only
            // Hot24NewsNormalViewModel items get the city types.
            if (holder.itemView instanceof CityNewsView){
                ((Hot24NewsViewModel)items.get(position)).isCityNews = true;
            }
            //将position传递到每个video容器中
            if (holder.itemView instanceof Hot24VideoView) {
                ((Hot24VideoView) holder.itemView).setPositionInRecyclerView(position);
            }
            // Runs before bind, so the view sees the current flag.
            if(items.get(position) instanceof Hot24NewsViewModel) {
                ((Hot24NewsViewModel)items.get(position)).extraEnabled = extraEnabled;
            }
            holder.bind(items.get(position));
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Models flagged as top city get special types only when cityHeaderEnabled is on. Position
        // 0 becomes the header row, and a later flagged item becomes a plain city row. With the
        // flag off, a flagged item falls back to VIEW_TYPE_NORMAL.
        if (items.get(position) instanceof Hot24NewsNormalViewModel) {
            if (items.get(position).isTopCityView) {
                if (position == 0 && cityHeaderEnabled) {//列表的首页
                    return VIEW_TYPE_CITY_HEADER;
                }
                if ((position > 0 || position < 9) && cityHeaderEnabled) {
                    return VIEW_TYPE_CITY;
                }
            }
            return VIEW_TYPE_NORMAL;
        } else if (items.get(position) instanceof Hot24BigPicViewModel) {
            return VIEW_TYPE_BIG_PIC;
        } else if (items.get(position) instanceof Hot24VideoViewModel) {
            return VIEW_TYPE_VIDEO;
        }
        // Model classes not handled here keep the base adapter's type.
        return super.getItemViewType(position);
    }

    public Hot24NewsAdapter(List<BaseViewModel> items, boolean extraEnabled, boolean cityHeaderEnabled) {
        super(items);
        this.extraEnabled = extraEnabled;
        this.cityHeaderEnabled = cityHeaderEnabled;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Custom views are built only when the list has items. With an empty list, or an unknown
        // type, the base adapter creates the view.
        if (items != null && items.size() > 0) {
            if (viewType == VIEW_TYPE_CITY_HEADER) {
                // The extra true argument is what separates the header-row city view from the
                // plain one built for VIEW_TYPE_CITY.
                CityNewsView cityView = new CityNewsView(parent.getContext(), true);
                cityView.setLayoutParams(layoutParams);
                return new BaseViewHolder(cityView);
            } else if (viewType == VIEW_TYPE_CITY) {
                CityNewsView cityView = new CityNewsView(parent.getContext());
                cityView.setLayoutParams(layoutParams);
                return new BaseViewHolder(cityView);
            } else if (viewType == VIEW_TYPE_NORMAL) {//生成普通item
                Hot24NewsNormalView normalView = new Hot24NewsNormalView(parent.getContext());
                normalView.setLayoutParams(layoutParams);
                return new BaseViewHolder(normalView);
            } else if (viewType == VIEW_TYPE_BIG_PIC) {//生成大图item
                Hot24BigPicView bigPicView = new Hot24BigPicView(parent.getContext());
                bigPicView.setLayoutParams(layoutParams);
                return new BaseViewHolder(bigPicView);
            } else if (viewType == VIEW_TYPE_VIDEO) {//生成视频item
                Hot24VideoView videoView = new Hot24VideoView(parent.getContext());
                videoView.setLayoutParams(layoutParams);
                return new BaseViewHolder(videoView);
            }
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
