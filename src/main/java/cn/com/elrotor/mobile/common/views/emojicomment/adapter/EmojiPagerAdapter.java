/*
 * Feeds a ViewPager with emoji pages built from the cached EmojiConfigBean. When has_emoji is 1,
 * page 0 is a six-column grid of the fixed emoji entries and each later page shows one animoji
 * group; otherwise every page is an animoji group. Each group page is a four-column GIF grid with
 * the group name as its header. Clicks go to the EmojiCallBack for fixed emoji, and to the
 * GifClickCallBack with a GIF's small_pic and gif values. Pages are rebuilt rather than reused
 * whenever the data set changes.
 */
package cn.com.elrotor.mobile.common.views.emojicomment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.beans.EmojiConfigBean;
import cn.com.elrotor.mobile.common.views.EmojiCallBack;
import cn.com.elrotor.mobile.common.views.GifClickCallBack;
import cn.com.elrotor.mobile.common.views.emojicomment.EmojiConfigInstance;
import cn.com.elrotor.mobile.common.views.emojicomment.EmojiDecoration;
import cn.com.elrotor.mobile.common.views.emojicomment.GifEmojiDecoration;
import cn.com.elrotor.mobile.emojilibrary.emojiutils.EmojiConversionUtilsV2;
import cn.com.elrotor.mobile.emojilibrary.emojiutils.EmojiEntry;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EmojiPagerAdapter extends PagerAdapter {

    public final EmojiConfigBean config;
    public final Context context;
    public final LayoutInflater inflater;
    public final EmojiCallBack emojiCallback;
    public final GifClickCallBack gifClickCallback;
    public List<EmojiEntry> emojiList = new ArrayList<>();

    public EmojiPagerAdapter(Context context, GifClickCallBack gifClickCallBack, EmojiCallBack emojiCallback) {
        this.context = context;
        // Read once here, so the cached config must already hold data; if the cache field is later
        // reassigned, this adapter keeps the old object.
        this.config = EmojiConfigInstance.cachedEmojiConfig;
        this.gifClickCallback = gifClickCallBack;
        this.emojiCallback = emojiCallback;
        //初始化emoji列表
        if (emojiList.size() == 0) {
            EmojiConversionUtilsV2.INSTANCE.init(context);
            emojiList = EmojiConversionUtilsV2.INSTANCE.emojiEntries;
        }
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // Adds one page for the fixed emoji: 3 animoji groups give 4 pages with has_emoji 1 and 3
        // pages otherwise.
        if (config.getData().getHas_emoji() == 1) {
            return config.getData().getAnimoji().size() + 1;
        }
        return config.getData().getAnimoji().size();
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The page view itself is the key returned by instantiateItem.
        return view.equals(o);
    }

    @NonNull
    @NotNull
    @Override
    public Object instantiateItem(@NonNull @NotNull ViewGroup container, int position) {
        View contentView = inflater.inflate(R.layout.pager_emoji_layout, container, false);
        RecyclerView mRecyclerView = contentView.findViewById(R.id.mRecyclerView);

        // Inflated for every page, though only group pages attach it as their header.
        TextView mEmojiTitle = (TextView) View.inflate(context, R.layout.item_emoji_pager_title, null);
        if (config.getData().getHas_emoji() == 1) {
            if (position == 0) {//固定的emoji充当列表第一项
                mRecyclerView.setLayoutManager(new GridLayoutManager(context, 6));
                // Each page gets a newly inflated RecyclerView, so the decoration is added once
                // per list and offsets do not stack.
                mRecyclerView.addItemDecoration(new EmojiDecoration(context));
                EmojiAdapter mEmojiAdapter = new EmojiAdapter(emojiList);
                mEmojiAdapter.setOnItemClickListener(this::onEmojiClick);
                mRecyclerView.setAdapter(mEmojiAdapter);
            } else {
                // For example, page 2 shows animoji group 1 because page 0 holds the fixed emoji.
                EmojiConfigBean.EmojiListBean emojiDataBean = config.getData().getAnimoji().get(position - 1);//emoji由第二项开始
                mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                mRecyclerView.addItemDecoration(new GifEmojiDecoration(context));
                GifEmojiAdapter mGifEmojiAdapter = new GifEmojiAdapter(emojiDataBean.getGif_list());
                mGifEmojiAdapter.setOnItemClickListener((adapter, view, position1) -> onGifClick(emojiDataBean,adapter, view, position1));
                mEmojiTitle.setText(emojiDataBean.getName());
                mGifEmojiAdapter.setHeaderView(mEmojiTitle);
                mRecyclerView.setAdapter(mGifEmojiAdapter);
            }
        } else {
            EmojiConfigBean.EmojiListBean emojiDataBean = config.getData().getAnimoji().get(position);
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            mRecyclerView.addItemDecoration(new GifEmojiDecoration(context));
            GifEmojiAdapter mGifEmojiAdapter = new GifEmojiAdapter(emojiDataBean.getGif_list());
            mGifEmojiAdapter.setOnItemClickListener((adapter, view, position1) -> onGifTabClick(emojiDataBean,adapter, view, position1));
            mEmojiTitle.setText(emojiDataBean.getName());
            mGifEmojiAdapter.setHeaderView(mEmojiTitle);
            mRecyclerView.setAdapter(mGifEmojiAdapter);
        }
        // The ViewPager contract requires the page to be added to the container here and removed
        // in destroyItem.
        container.addView(contentView);
        return contentView;
    }

    private void onGifTabClick(EmojiConfigBean.EmojiListBean emojiDataBean, BaseQuickAdapter adapter, View view, int position) {
        // Reports the tapped GIF's small_pic and gif values; the click position indexes the
        // group's gif_list directly.
        gifClickCallback.onGifSelected(emojiDataBean.getGif_list().get(position).getSmall_pic(),emojiDataBean.getGif_list().get(position).getGif());
    }

    private void onGifClick(EmojiConfigBean.EmojiListBean emojiDataBean, BaseQuickAdapter adapter, View view, int position) {
        gifClickCallback.onGifSelected(emojiDataBean.getGif_list().get(position).getSmall_pic(),emojiDataBean.getGif_list().get(position).getGif());
    }

    private void onEmojiClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes emojiList, the same list given to EmojiAdapter on page 0.
        emojiCallback.onEmojiSelected(emojiList.get(position));
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);

    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager destroy and re-create every page after
        // notifyDataSetChanged, so pages are rebuilt from the config on each change.
        return POSITION_NONE;
    }
}
