/*
 * Supplies one CustomerProtectionViewPagerFragment per category for the activity's ViewPager and
 * passes the category's id, as a string, and its name as fragment arguments. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
 */
package cn.com.elrotor.mobile.xiangwen.consumerprotection;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.xiangwen.api.CustomerProtectionTypeBean;
import cn.com.elrotor.mobile.xiangwen.consumerprotection.fragment.CustomerProtectionViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

public class ConsumerProtectionRecyclerViewAdapter extends FragmentStatePagerAdapter {
    public List<CustomerProtectionTypeBean.Datum> types = new ArrayList<>();

    public ConsumerProtectionRecyclerViewAdapter(FragmentManager fm, List<CustomerProtectionTypeBean.Datum> types) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.types = types;
    }

    public List<CustomerProtectionTypeBean.Datum> getTypes() {
        return types;
    }

    public Fragment getFragment(ViewPager mViewPager, int position) {
        // Goes through instantiateItem, which returns the fragment already held for that position
        // if there is one and otherwise creates it through getItem.
        return (Fragment) super.instantiateItem(mViewPager, position);
    }

    @Override
    public int getCount() {
        if (types == null) return 0;
        return types.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new CustomerProtectionViewPagerFragment();
        // Arguments are set only when the list is non-empty, and the page fragment reads "id" from
        // them in createViewModel. The id goes through String.valueOf, so an id of 7 becomes "7".
        if (types != null && types.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("id", String.valueOf(types.get(position).id));
            bundle.putString("name", types.get(position).name);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return types.get(position).name;
    }
    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }
}
