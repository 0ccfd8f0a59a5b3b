/*
 * Pager adapter whose page count and titles come from the titles list. Position 0 is a recommend
 * news list created through the service loader, and every other position is a new focus fragment.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams;
import cn.com.elrotor.mobile.common.services.newslist.INewsListFragmentService;
import cn.com.elrotor.mobile.common.services.newslist.NewsListStringType;
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.XinHuNanHaoFocusFragment;

import java.util.List;

public class XhnhHomeAdapter extends FragmentStatePagerAdapter {

    public final FragmentManager fragmentManager;
    public final List<String> titles;

    /**
     * fm is kept in a public field as well as being passed to the superclass.
     */
    public XhnhHomeAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        fragmentManager = fm;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (position == 0) {
            NewsListParams params = new NewsListParams();
            params.type = NewsListStringType.XHNH_RECOMMEND_PAGE.value;
            fragment = VocServiceLoader.load(INewsListFragmentService.class).createNewsListFragment(params);
        } else {
            fragment = new XinHuNanHaoFocusFragment();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The title count sets the page count, so with three titles positions 1 and 2 both get
        // focus fragments.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public float getPageWidth(int position) {
        // Returns the superclass's default width unchanged.
        return super.getPageWidth(position);
    }
}
