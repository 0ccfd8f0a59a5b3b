/*
 * Supplies the pages of a ViewPager from a list of tab titles, creating one fragment for each
 * title in getItem. A title equal to "评论" gets a comment fragment: MyCommetFragment when userId is
 * empty, or CommentFragment with a "uid" argument otherwise. Every other title gets a
 * PersonalFocusFragment. The title list is kept by reference and setTitles refills that same list,
 * so the caller's list and the adapter's page count change together.
 */
package cn.com.elrotor.loginutil.activity.xhn;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.common.commonview.comment.list.CommentFragment;
import cn.com.elrotor.mobile.common.commonview.comment.my.MyCommetFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心的顶部导航栏
 */
public class PersonalHomeTabLayoutAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list object itself, not a copy: getCount, getPageTitle and getItem all read it
     * by position.
     */
    public ArrayList<String> tabTitles;
    public FragmentManager fragmentManager;
    /**
     * Empty by default, which picks MyCommetFragment for the comment tab and leaves out the "uid"
     * argument everywhere.
     */
    public String userId="";

    public PersonalHomeTabLayoutAdapter(FragmentManager fm, ArrayList<String> titles) {
        super(fm);
        tabTitles = titles;
        fragmentManager = fm;
    }

    /**
     * Returns null when there is no manager, when it holds fewer than two fragments, or when
     * instantiateItem throws; otherwise it returns what FragmentPagerAdapter.instantiateItem
     * yields for that position.
     */
    public Fragment restoreFragment(ViewPager viewpager, int position) {
        if (fragmentManager == null) return null;
        List<Fragment> list = fragmentManager.getFragments();
        if (list.size() < 2) {
            return null;
        } else {
            try {
                return (Fragment) super.instantiateItem(viewpager, position);
            } catch (Exception e) {
                return null;
            }
        }
    }

    public void setTitles(ArrayList<String> titles) {
        // Clearing and refilling in place keeps the list shared with whoever passed it to the
        // constructor.
        tabTitles.clear();
        tabTitles.addAll(titles);
    }

    @Override
    public int getCount() {
        return tabTitles.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        // A null or empty title list makes getItem return null instead of a fragment.
        if ((tabTitles != null) && (tabTitles.size() > 0)) {
            String title = tabTitles.get(position);
            // An exact string match, so any other title, even a similar one, falls through to the
            // focus page.
            if ("评论".equals(title)) {
                if(TextUtils.isEmpty(userId)) {
                    fragment = new MyCommetFragment();
                    Bundle args = new Bundle();
                    args.putBoolean("isWZ", false);
                    fragment.setArguments(args);
                }else {
                    fragment = new CommentFragment();
                    Bundle args = new Bundle();
                    args.putBoolean("isWZ", false);
                    args.putString("uid",userId);
                    fragment.setArguments(args);

                }
            } else {
                fragment = new PersonalFocusFragment();
                Bundle args = new Bundle();
                args.putBoolean("isWZ", false);
                if(!TextUtils.isEmpty(userId)){
                    args.putString("uid",userId);
                }
                fragment.setArguments(args);
            }
        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
    }

    @Override
    public float getPageWidth(int position) {

        return super.getPageWidth(position);
    }

    /**
     * Same as the two-argument constructor but also fixes userId, which getItem reads each time it
     * builds a page.
     */
    public PersonalHomeTabLayoutAdapter(FragmentManager fm, ArrayList<String> titles,String userId) {
        super(fm);
        tabTitles = titles;
        fragmentManager = fm;
        this.userId=userId;
    }
}
