/*
 * Turns a list of video channels into pager pages, each a news-list fragment obtained from a
 * shared service with parameters built from its channel. The adapter keeps the list object passed
 * to its constructor and refills it in place through setChannels; VideoFragment sets the adapter
 * on the pager again after each refill.
 */
package cn.com.elrotor.mobile.xhnmedia.video;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.services.newslist.NewsListStringType;
import cn.com.elrotor.mobile.common.services.newslist.NewsListType;
import cn.com.elrotor.mobile.xhnmedia.video.table.VideoChannel;

import java.util.ArrayList;

public class VideoTabLayoutAdapter extends FragmentPagerAdapter {

    public ArrayList<VideoChannel> channels;
    public FragmentManager fragmentManager;

    public VideoTabLayoutAdapter(FragmentManager fm, ArrayList<VideoChannel> channels) {
        // With this behavior only the current page is moved to resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.channels = channels;
        this.fragmentManager = fm;
    }

    /**
     * Returns null while the manager is null or holds fewer than two fragments, and also when the
     * base adapter throws.
     */
    public Fragment getInstantiatedFragment(ViewPager viewPager, int position) {
        if (fragmentManager == null || fragmentManager.getFragments().size() < 2)
            return null;

        try {
            return (Fragment) super.instantiateItem(viewPager, position);
        } catch (Exception e) {
            return null;
        }
    }


    public void setChannels(ArrayList<VideoChannel> data) {
        // The caller's list is copied in, not kept, so later changes to it do not reach the
        // adapter.
        channels.clear();
        channels.addAll(data);
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (channels != null && channels.size() > 0) {
            VideoChannel channel = channels.get(position);
            NewsListParams newsListParams = new NewsListParams();
            newsListParams.title = channel.title;
            newsListParams.classId = String.valueOf(channel.classid);
            newsListParams.newsListType = NewsListType.News.value;
            newsListParams.isVideo = true;
            // Only a channel whose type equals "tuijian" gets the TUIJIAN string type; calling
            // equals on the literal keeps a null type from throwing.
            if ("tuijian".equals(channel.type)) newsListParams.stringType = NewsListStringType.TUIJIAN.value;
            return SPIInstance.newsListFragmentService.getNewsListFragment(newsListParams);
        }
        // Reached only when the list is null or empty.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return channels.get(position).title;
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }

}
