/*
 * Supplies one WitnessPersonalListFragment per string in uidList, a list the home fragment also
 * holds and edits in place before calling notifyDataSetChanged. Entries "0" and "1" become a
 * "status" argument for a review-status tab; any other entry becomes a "uid" argument. Page titles
 * come from two sources: non-negative positions map to a review label, and negative positions read
 * pendingItems, which updateItems replaces.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.personalhomepage;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class WitnessPersonalChannelAdapter extends FragmentStatePagerAdapter {
    /**
     * Sentinel that getPageTitle maps to pendingItems index 0, since 0 itself is an ordinary page
     * position.
     */
    public static final int FIRST_PAGE_POSITION = -10086;
    public ArrayList<String> uidList;
    public ArrayList<String> pendingItems;

    public WitnessPersonalChannelAdapter(FragmentManager fragmentManager, ArrayList<String> uids) {
        super(fragmentManager);
        this.uidList = uids;
        pendingItems = new ArrayList<>();
    }

    public Fragment instantiateFragment(ViewPager container, int position) {
        return (Fragment) super.instantiateItem(container, position);
    }

    public void updateItems(ArrayList<String> items) {
        pendingItems.clear();
        pendingItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return uidList != null ? uidList.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if (uidList != null && uidList.size() > 0) {
            fragment = new WitnessPersonalListFragment();
            Bundle args = new Bundle();
            if ("0".equals(uidList.get(position)) || "1".equals(uidList.get(position))) {
                args.putString("status", uidList.get(position));
            } else {
                args.putString("uid", uidList.get(position));
            }
            fragment.setArguments(args);
        }
        return fragment;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Non-negative positions read uidList: "0" gives the unreviewed label, and any other
        // entry, a uid included, gives the reviewed label.
        if (position >= 0) {
            if ("0".equals(uidList.get(position))) {
                return "未审核";
            } else {
                return "已审核";
            }
        }
        if (pendingItems == null || pendingItems.isEmpty()) return "";
        if (position == FIRST_PAGE_POSITION) {
            return pendingItems.get(0);
        } else {
            // Other negative positions are negated into an index, so -2 returns
            // pendingItems.get(2).
            return pendingItems.get(-position);
        }
    }

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }

}
