/*
 * Pages through live items in a ViewPager, inflating one cover-image page per item and opening the
 * item's player page URL through the service from SPIInstance when a page is tapped. setData
 * refills the shared list in place, and getItemPosition reports every page as changed, so when the
 * pager is notified all pages are rebuilt.
 */
package cn.com.elrotor.mobile.xhnmedia.live.views.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.xhnmedia.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LivePagerAdapter extends PagerAdapter {

    public List<LiveListViewModel> liveList;
    public Context context;
    public LayoutInflater inflater;

    public LivePagerAdapter(Context context, List<LiveListViewModel> liveList) {
        this.liveList = liveList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    private void launchPlayer(int pos, View v) {
        // Opens the URL with the application instance as context, not the tapped view's context.
        SPIInstance.INSTANCE.getUmengService().openUrl(ComposeBaseApplication.instance, liveList.get(pos).getPlayerPageUrl());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return liveList.size();
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.item_live_pager_view, container, false);
        ImageView liveCover = (ImageView) itemView.findViewById(R.id.live_cover);
        CommonTools.loadImage(context, liveList.get(position).getCover(), liveCover, R.drawable
                .default_pic, R.drawable.default_pic);
        // The lambda captures this page's position and reads the item only when tapped, so after
        // an in-place refill it opens whatever item then sits at that index.
        itemView.setOnClickListener(view -> launchPlayer(position, view));
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }


    public void setData(List<LiveListViewModel> list) {
        // Clears and refills the list given to the constructor rather than replacing it, so the
        // caller's list changes too.
        liveList.clear();
        liveList.addAll(list);
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        return POSITION_NONE;
    }
}
