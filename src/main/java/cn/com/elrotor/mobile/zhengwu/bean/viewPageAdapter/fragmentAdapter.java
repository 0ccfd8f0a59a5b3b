/*
 * Feeds a view pager from a list of ServiceSubFragment pages and a parallel array of tab titles,
 * both stored by reference in the constructor. Every position-based method reads these two
 * containers at the same index.
 */
package cn.com.elrotor.mobile.zhengwu.bean.viewPageAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.com.elrotor.mobile.zhengwu.zhengwu_main.fragment.ServiceSubFragment;

import java.util.ArrayList;

import xyz.santeri.wvp.WrappingFragmentPagerAdapter;

public class fragmentAdapter extends WrappingFragmentPagerAdapter {

    public ArrayList<ServiceSubFragment> fragments;
    public String[] titles;


    public fragmentAdapter(FragmentManager fragmentManager, ArrayList<ServiceSubFragment> fragments, String[] titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments. Otherwise a position below
        // getCount() throws ArrayIndexOutOfBoundsException here.
        return titles[position];
    }

}
