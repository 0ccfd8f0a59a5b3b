/*
 * Routing service contract through which a module supplies a Fragment instance and exposes the
 * Fragment and page classes it uses.
 */
package cn.com.elrotor.mobile.common.router.zhengwu;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface WenZhengFragmentService extends IProvider {
    Fragment createFragment(Context context);

    Class getFragmentClass();

    Class getPageClass();
}
