/*
 * Pager adapter that turns each Dingyue_list in the given list into one page, titled with the
 * column's title. getItem picks the fragment by classid and the app_type string resource. Two
 * classids get dedicated fragments with position and tabTag arguments, and every other column gets
 * a news list fragment from the router service, built from NewsListParams.
 */
package cn.com.elrotor.mobile.xhnnews.dingyue;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.common.db.tables.Dingyue_list;
import cn.com.elrotor.mobile.common.router.RouteServiceManager;
import cn.com.elrotor.mobile.common.router.newslist.INewsListFragmentService;
import cn.com.elrotor.mobile.common.router.newslist.NewsListParams;
import cn.com.elrotor.mobile.common.router.newslist.NewsListType;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.xhnh.ui.XinHuNanHaoFragment;
import cn.com.elrotor.mobile.xhnnews.xiangying.ui.XiangYingFragment;

import java.util.ArrayList;

/**
 * 栏目Fragment适配器
 */
public class NewsIndicatorAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Dingyue_list> channelList = new ArrayList<Dingyue_list>();
	private Context context;
	private String tabTag;
	public NewsIndicatorAdapter(Context context, FragmentManager fm,
                                ArrayList<Dingyue_list> list, String tabTag) {
		// With this behaviour, only the page currently shown reaches the resumed state; off-screen
		// pages stay started.
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.context = context;
		this.channelList = list;
		this.tabTag = tabTag;
	}

	/**
	 * instantiateItem returns the fragment already held for that position, or creates one through
	 * getItem. Any exception becomes null.
	 */
	public Fragment getExistingFragment(ViewPager pager, int position) {
		try {
			return (Fragment) super.instantiateItem(pager, position);
		}
		catch (Exception e) {
			return null;
		}

	}
    @Override
    public int getCount() {
            return channelList.size();
    }

    @Override
    public Fragment getItem(int position)   {
        Fragment fragment = null;
        
		    // A null or empty list leaves the fragment null.
		    if (channelList != null  && channelList.size() > 0) {
		    	Bundle bundle=new Bundle();
		    	int channelID = channelList.get(position).getClassid();//栏目id

                // The dedicated fragments apply only when app_type is "0"; otherwise those
                // classids fall through to the router branch.
                if(channelID==2736&&context.getString(R.string.app_type).equals("0")){
                    fragment = new XiangYingFragment();
                }else if(channelID==3&&context.getString(R.string.app_type).equals("0")){
                    fragment = new XinHuNanHaoFragment();//新湖南号
                    bundle.putBoolean("goTop",true);

                } else{
						// Router fragments return at once, without the position and tabTag bundle.
						// isFirstChannel is true only for position 0.
						Dingyue_list dingyue_list = channelList.get(position);
						NewsListParams newsListParams = new NewsListParams();
						newsListParams.title = dingyue_list.getTitle();
						newsListParams.classId = String.valueOf(dingyue_list.getClassid());
						newsListParams.lbo = dingyue_list.getLbo();
						newsListParams.listType = NewsListType.News.getValue();
						newsListParams.isNewsChannel = true;
						newsListParams.isFirstChannel =  (position == 0) ? true : false ;
						fragment = RouteServiceManager.getServiceByPath(INewsListFragmentService.class, "/newslist/news_list_fragment_service").getNewsListFragment(newsListParams);

						return fragment;
				}
		        	bundle.putInt("position", position);
		            bundle.putString("tabTag", tabTag);
		            fragment.setArguments(bundle);
			}
        return fragment;
    }


    @Override
    public CharSequence getPageTitle(int position) {
            return channelList.get(position).getTitle();
    }


    @Override
    public float getPageWidth(int position) {
        return (super.getPageWidth(position));
    }
    /**
     * Returns the same list instance the constructor received, so changes to it affect getCount
     * and getItem.
     */
    public ArrayList<Dingyue_list> getChannels() {
        return channelList;
    }
}
