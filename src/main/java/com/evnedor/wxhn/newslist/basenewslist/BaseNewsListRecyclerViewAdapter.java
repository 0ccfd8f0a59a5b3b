/*
 * Turns a list of news item view models into RecyclerView rows, with one custom view class for
 * each item model class. getItemViewType maps each item to one of the TYPE_ constants by
 * instanceof checks, and for banners also by banner type. onCreateViewHolder builds the matching
 * view wrapped in a BaseViewHolder, and onBindViewHolder hands the item at that position to the
 * holder. The items list is the state all three share: the constructors copy the given list, while
 * setItems installs the caller's list and redraws everything. View creation also reads the first
 * item's isShouCang flag and the optional columnId, so both affect every row view built
 * afterwards.
 */
package com.evnedor.wxhn.newslist.basenewslist;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.router.newslist.NewsListAdapter;

import com.evnedor.wxhn.newslist.newslistfragment.views.ad.AdView;
import com.evnedor.wxhn.newslist.newslistfragment.views.ad.AdViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.banner.BannerView;
import com.evnedor.wxhn.newslist.newslistfragment.views.banner.BannerViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.bigpicture.BigPictureView;
import com.evnedor.wxhn.newslist.newslistfragment.views.bigpicture.BigPictureViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.city.CityView;
import com.evnedor.wxhn.newslist.newslistfragment.views.city.CityViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.editorview.EditorView;
import com.evnedor.wxhn.newslist.newslistfragment.views.editorview.EditorViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.endview.EndView;
import com.evnedor.wxhn.newslist.newslistfragment.views.endview.EndViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.functionmenu.FunctionMenuView;
import com.evnedor.wxhn.newslist.newslistfragment.views.functionmenu.FunctionMenuViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.gcdt.GcdtView;
import com.evnedor.wxhn.newslist.newslistfragment.views.gcdt.GcdtViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.huati.HuatiView;
import com.evnedor.wxhn.newslist.newslistfragment.views.huati.HuatiViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.jingxuan.JingXuanView;
import com.evnedor.wxhn.newslist.newslistfragment.views.jingxuan.JingXuanViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.listcard.ListCardView;
import com.evnedor.wxhn.newslist.newslistfragment.views.listcard.ListcardViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.localleaderitemview.LocalLeaderItemView;
import com.evnedor.wxhn.newslist.newslistfragment.views.localleaderitemview.LocalLeaderItemViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.newsnormal.NewsNormalView;
import com.evnedor.wxhn.newslist.newslistfragment.views.newsnormal.NewsNormalViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.pictureview.PictureView;
import com.evnedor.wxhn.newslist.newslistfragment.views.pictureview.PictureViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.rewen.ReWenView;
import com.evnedor.wxhn.newslist.newslistfragment.views.rewen.ReWenViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.titlelableview.TitleLabelView;
import com.evnedor.wxhn.newslist.newslistfragment.views.titlelableview.TitleLabelViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.toppic.TopPicView;
import com.evnedor.wxhn.newslist.newslistfragment.views.toppic.TopPicViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.tuji.TujiView;
import com.evnedor.wxhn.newslist.newslistfragment.views.tuji.TujiViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.video.VideoView;
import com.evnedor.wxhn.newslist.newslistfragment.views.video.VideoViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.witnessview.WitnessView;
import com.evnedor.wxhn.newslist.newslistfragment.views.witnessview.WitnessViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻列表通用adapter
 */
public class BaseNewsListRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> implements NewsListAdapter {
    //viewType
    private static final int TYPE_BIG_PICTURE = 1;
    private static final int TYPE_NEWS_NORMAL = 2;
    private static final int TYPE_VIDEO = 3;
    private static final int TYPE_BANNER = 4;
    private static final int TYPE_JINGXUAN = 5;
    private static final int TYPE_FUNCTION_MENU = 6;
    private static final int TYPE_TUJI = 7;
    private static final int TYPE_HUATI = 8;
    private static final int TYPE_CITY = 9;
    private static final int TYPE_TOP_PIC = 10;
    private static final int TYPE_EDITOR = 11;
    /**
     * The values only need to be distinct for each row kind. 12 is not assigned to any kind, and
     * getItemViewType returns -1 for items that match none of these.
     */
    private static final int TYPE_GCDT = 13;
    private static final int TYPE_WITNESS = 14;
    private static final int TYPE_LOCAL_LEADER = 15;
    private static final int TYPE_TITLE_LABEL = 16;
    private static final int TYPE_RE_WEN = 17;
    private static final int TYPE_BANNER_43 = 18;
    private static final int TYPE_LIST_CARD = 19;
    private static final int TYPE_AD = 20;
    private static final int TYPE_END = 21;
    private static final int TYPE_BANNER_11 = 22;
    private static final int TYPE_PICTURE = 23;
    /**
     * Backing list read by getItemCount, getItemViewType, onBindViewHolder and onCreateViewHolder.
     * It is public, so outside code can replace or change it, and the RecyclerView only sees such
     * a change after a notify call.
     */
    public List<BaseViewModel> items;
    /**
     * Stays null when the one-argument constructor is used. It is passed only to NewsNormalView
     * when such a row is created.
     */
    private String columnId;

    /**
     * Copies the entries into a new ArrayList, so later changes to the caller's list do not reach
     * the adapter. A null argument makes addAll throw NullPointerException.
     */
    public BaseNewsListRecyclerViewAdapter(List<BaseViewModel> items) {
        this.items = new ArrayList<>();
        this.items.addAll(items);
    }

    /**
     * Makes the same copy as the one-argument constructor and also keeps the column id that normal
     * news rows receive.
     */
    public BaseNewsListRecyclerViewAdapter(List<BaseViewModel> items, String columnId) {
        this.items = new ArrayList<>();
        this.items.addAll(items);
        this.columnId = columnId;
    }

    @Override
    public void setItems(List<BaseViewModel> items) {
        // Unlike the constructors, this keeps a reference to the caller's list rather than a copy,
        // so later edits to that list show through. Null is accepted here, and getItemCount then
        // returns 0.
        this.items = items;
        // Invalidates every row, so all visible rows are rebound and their view types are asked
        // for again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Guards against a null list, which setItems can install. An empty list also yields 0.
        if (items == null || items.size() <= 0) {
            return 0;
        }
        return items.size();
    }

    /**
     * A plain List.get with no bounds check, so an index outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public BaseViewModel getItem(int index) {
        return items.get(index);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        // Binding is skipped when the list is null or when position is past the end of the current
        // list, and the holder then keeps whatever it last showed.
        if (items != null && position < items.size()) {
            // Video rows also receive their adapter position, and it is set before bind is called.
            if (viewHolder.itemView instanceof VideoView) {
                ((VideoView) viewHolder.itemView).setPositionInRecyclerView(position);
            }
            viewHolder.bind(items.get(position));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One shared params object gives full parent width and a height sized to the content. It
        // is applied to every row kind except the three banner kinds, which get no layout params
        // here.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With no items there is no first item to read the flag from, so null is returned instead
        // of a holder.
        if (items == null || items.size() <= 0) return null;
        // The flag is read from item 0 only, whatever position the new row is for, and it is
        // passed to every view kind whose constructor takes it.
        boolean isShouCang = items.get(0).isShouCang;
        if (viewType == TYPE_TOP_PIC) {
            TopPicView topPicView = new TopPicView(parent.getContext(), isShouCang);
            topPicView.setLayoutParams(params);
            return new BaseViewHolder(topPicView);
        } else if (viewType == TYPE_BANNER) {
            // The second argument is the banner type used in the getItemViewType split: -1 for
            // TYPE_BANNER, and 43 and 11 for the two variants below.
            BannerView bannerView = new BannerView(parent.getContext(), -1);
            return new BaseViewHolder(bannerView);
        } else if (viewType == TYPE_BANNER_43) {
            // Example: a BannerViewModel whose getBannerType() returns 43 gets view type 18 from
            // getItemViewType and is built here as BannerView(context, 43).
            BannerView bannerView = new BannerView(parent.getContext(), 43);
            return new BaseViewHolder(bannerView);
        } else if (viewType == TYPE_BANNER_11) {
            BannerView bannerView = new BannerView(parent.getContext(), 11);
            return new BaseViewHolder(bannerView);
        } else if (viewType == TYPE_FUNCTION_MENU) {
            FunctionMenuView functionMenuView = new FunctionMenuView(parent.getContext());
            functionMenuView.setLayoutParams(params);
            return new BaseViewHolder(functionMenuView);
        } else if (viewType == TYPE_CITY) {
            CityView cityView = new CityView(parent.getContext(), isShouCang);
            cityView.setLayoutParams(params);
            return new BaseViewHolder(cityView);
        } else if (viewType == TYPE_JINGXUAN) {
            JingXuanView jingXuanView = new JingXuanView(parent.getContext());
            jingXuanView.setLayoutParams(params);
            return new BaseViewHolder(jingXuanView);
        } else if (viewType == TYPE_NEWS_NORMAL) {
            // This is the only row kind that receives columnId.
            NewsNormalView newsNormalView = new NewsNormalView(parent.getContext(), isShouCang, columnId);
            newsNormalView.setLayoutParams(params);
            return new BaseViewHolder(newsNormalView);
        } else if (viewType == TYPE_BIG_PICTURE) {
            BigPictureView bigPictureView = new BigPictureView(parent.getContext(), isShouCang);
            bigPictureView.setLayoutParams(params);
            return new BaseViewHolder(bigPictureView);
        } else if (viewType == TYPE_VIDEO) {
            // This VideoView is the imported news-list row view, not android.widget.VideoView, and
            // it is the class that onBindViewHolder tests for.
            VideoView videoView = new VideoView(parent.getContext(), isShouCang);
            videoView.setLayoutParams(params);
            return new BaseViewHolder(videoView);
        } else if (viewType == TYPE_TUJI) {
            TujiView tujiView = new TujiView(parent.getContext(), isShouCang);
            tujiView.setLayoutParams(params);
            return new BaseViewHolder(tujiView);
        } else if (viewType == TYPE_HUATI) {
            HuatiView huatiView = new HuatiView(parent.getContext(), isShouCang);
            huatiView.setLayoutParams(params);
            return new BaseViewHolder(huatiView);
        } else if (viewType == TYPE_EDITOR) {
            EditorView editorView = new EditorView(parent.getContext(), isShouCang);
            editorView.setLayoutParams(params);
            return new BaseViewHolder(editorView);
        } else if (viewType == TYPE_GCDT) {
            GcdtView gcdtView = new GcdtView(parent.getContext(), isShouCang);
            gcdtView.setLayoutParams(params);
            return new BaseViewHolder(gcdtView);
        } else if (viewType == TYPE_WITNESS) {
            WitnessView witnessView = new WitnessView(parent.getContext(), isShouCang);
            witnessView.setLayoutParams(params);
            return new BaseViewHolder(witnessView);
        } else if (viewType == TYPE_LOCAL_LEADER) {
            LocalLeaderItemView localLeaderItemView = new LocalLeaderItemView(parent.getContext(), isShouCang);
            localLeaderItemView.setLayoutParams(params);
            return new BaseViewHolder(localLeaderItemView);
        } else if (viewType == TYPE_TITLE_LABEL) {
            TitleLabelView labelView = new TitleLabelView(parent.getContext(), isShouCang);
            labelView.setLayoutParams(params);
            return new BaseViewHolder(labelView);
        } else if (viewType == TYPE_RE_WEN) {
            // ReWenView, ListCardView, AdView, EndView and PictureView are built from the context
            // alone and ignore the isShouCang flag.
            ReWenView reWenView = new ReWenView(parent.getContext());
            reWenView.setLayoutParams(params);
            return new BaseViewHolder(reWenView);
        } else if (viewType == TYPE_LIST_CARD) {
            ListCardView listCardView = new ListCardView(parent.getContext());
            listCardView.setLayoutParams(params);
            return new BaseViewHolder(listCardView);
        } else if (viewType == TYPE_AD) {
            AdView adView = new AdView(parent.getContext());
            adView.setLayoutParams(params);
            return new BaseViewHolder(adView);
        } else if (viewType == TYPE_END) {
            EndView endView = new EndView(parent.getContext());
            endView.setLayoutParams(params);
            return new BaseViewHolder(endView);
        }else if (viewType == TYPE_PICTURE) {
            PictureView pictureView = new PictureView(parent.getContext());
            pictureView.setLayoutParams(params);
            return new BaseViewHolder(pictureView);
        }
        // Reached for any viewType without a branch above, including the -1 that getItemViewType
        // returns for unknown items.
        return null;

    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in order and the first match wins. Each view type returned here needs a
        // matching branch in onCreateViewHolder, or no row view is built for it.
        if (items.get(position) instanceof BigPictureViewModel) {
            return TYPE_BIG_PICTURE;
        } else if (items.get(position) instanceof NewsNormalViewModel) {
            return TYPE_NEWS_NORMAL;
        } else if (items.get(position) instanceof BannerViewModel && ((BannerViewModel) items.get(position)).getBannerType() == -1) {
            return TYPE_BANNER;
        } else if (items.get(position) instanceof VideoViewModel) {
            return TYPE_VIDEO;
        } else if (items.get(position) instanceof JingXuanViewModel) {
            return TYPE_JINGXUAN;
        } else if (items.get(position) instanceof FunctionMenuViewModel) {
            return TYPE_FUNCTION_MENU;
        } else if (items.get(position) instanceof CityViewModel) {
            return TYPE_CITY;
        } else if (items.get(position) instanceof TujiViewModel) {
            return TYPE_TUJI;
        } else if (items.get(position) instanceof HuatiViewModel) {
            return TYPE_HUATI;
        } else if (items.get(position) instanceof TopPicViewModel) {
            return TYPE_TOP_PIC;
        } else if (items.get(position) instanceof EditorViewModel) {
            return TYPE_EDITOR;
        } else if (items.get(position) instanceof GcdtViewModel) {
            return TYPE_GCDT;
        } else if (items.get(position) instanceof WitnessViewModel) {
            return TYPE_WITNESS;
        } else if (items.get(position) instanceof LocalLeaderItemViewModel) {
            return TYPE_LOCAL_LEADER;
        } else if (items.get(position) instanceof TitleLabelViewModel) {
            return TYPE_TITLE_LABEL;
        } else if (items.get(position) instanceof ReWenViewModel) {
            return TYPE_RE_WEN;
        } else if (items.get(position) instanceof BannerViewModel && ((BannerViewModel) items.get(position)).getBannerType() == 43) {
            return TYPE_BANNER_43;
        } else if (items.get(position) instanceof BannerViewModel && ((BannerViewModel) items.get(position)).getBannerType() == 11) {
            return TYPE_BANNER_11;
        } else if (items.get(position) instanceof ListcardViewModel) {
            return TYPE_LIST_CARD;
        } else if (items.get(position) instanceof AdViewModel) {
            return TYPE_AD;
        } else if (items.get(position) instanceof EndViewModel) {
            return TYPE_END;
        }else if (items.get(position) instanceof PictureViewModel) {
            return TYPE_PICTURE;
        }
        // No known model class matched. onCreateViewHolder builds no view for -1.
        return -1;
    }
}
