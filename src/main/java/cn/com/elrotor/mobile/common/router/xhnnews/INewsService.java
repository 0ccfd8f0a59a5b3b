/*
 * ARouter provider contract that hands out a news Fragment instance.
 */
package cn.com.elrotor.mobile.common.router.xhnnews;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface INewsService extends IProvider {
    /**
     * 获取新闻 Fragment
     * @return Fragment 对象
     */
    Fragment getNewsFragment();
}
