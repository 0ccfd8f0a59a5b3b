// Stand-in for WrappingViewPager (xyz.santeri.wvp.WrappingFragmentPagerAdapter): a FragmentPagerAdapter that tells its
// WrappingViewPager which page is shown so the pager can take that page's height.
package xyz.santeri.wvp;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class WrappingFragmentPagerAdapter extends FragmentPagerAdapter {
    private int currentPosition = -1;

    public WrappingFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        if (container instanceof WrappingViewPager) {
            Fragment fragment = (Fragment) object;
            if (fragment.getView() != null && position != currentPosition) {
                currentPosition = position;
                ((WrappingViewPager) container).onPageChanged(fragment.getView());
            }
        }
    }
}
