/*
 * Supplies the department-guide pager with one GovDeptFragment per entry of dataList, and each
 * entry's title is used as the tab label. The list is held by reference, so the activity can fill
 * it in place before attaching the adapter. Each fragment receives its type id, title and the
 * isBaoLiao flag as arguments.
 */
package cn.com.elrotor.mobile.zhengwu.bean.viewPageAdapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.DeptTypePackage
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.fragment.GovDeptFragment
import java.util.ArrayList

/**
 * 政务部门指引fragment view pager adapter
 */
class GovDeptFragmentAdapter(
    fm: FragmentManager, var dataList: ArrayList<DeptTypePackage.DataListBean>,
    var isBaoLiao: Boolean
): FragmentPagerAdapter(fm) {
    /**
     * Reads the live size of the shared list, so the page count is 0 until the caller fills the
     * list.
     */
    override fun getCount(): Int {
        return dataList.size
    }

    /**
     * Builds a new fragment on every call; the type id goes under the key "type", not "type_id",
     * which is what GovDeptFragment receives.
     */
    override fun getItem(position: Int): Fragment {
        val fragment = GovDeptFragment()
        val bundle = Bundle()
        bundle.putString("type", dataList[position].type_id)
        bundle.putString("title", dataList[position].title)
        bundle.putBoolean("isBaoLiao", isBaoLiao)
        fragment.arguments = bundle
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return dataList[position].title
    }
}
