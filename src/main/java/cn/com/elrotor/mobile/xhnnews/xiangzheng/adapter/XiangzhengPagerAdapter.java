/*
 * Pager adapter that reuses FragmentPagerItemAdapter for all paging and only adds two public final
 * fields, the host's Context and the goTop flag, both fixed at construction.
 */
package cn.com.elrotor.mobile.xhnnews.xiangzheng.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 乡政首页的标签页（领导专栏、时政要闻、专题）；getPage 取已创建的页。goTop 为宿主传入的“回到顶部”开关。
 */
public class XiangzhengPagerAdapter extends FragmentPagerItemAdapter {
    public final Context context;
    public final boolean goTop;

    public XiangzhengPagerAdapter(Context context, FragmentManager fm, FragmentPagerItems items, boolean goTop) {
        super(fm, items);
        this.context = context;
        this.goTop = goTop;
    }
}
