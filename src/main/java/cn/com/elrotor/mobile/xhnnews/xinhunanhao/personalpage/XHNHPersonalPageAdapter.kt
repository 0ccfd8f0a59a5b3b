/*
 * Supplies a pager with a single page, a news list fragment for one media account. getItem fills a
 * NewsListParams from the account id and type, then asks the news list service to create the
 * fragment. instantiateFragment returns the fragment the base adapter holds for a position.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.personalpage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.services.newslist.NewsListStringType

class XHNHPersonalPageAdapter(val accountId:String,val type: String? = "-1",fm: FragmentManager):
    FragmentStatePagerAdapter(fm) {

    /**
     * Returns the fragment instantiated by the adapter for the given position.
     */
    fun instantiateFragment(container: ViewPager?, pos: Int): Fragment {
        // The container must be non-null, since the non-null assertion throws otherwise.
        return super.instantiateItem(container!!, pos) as Fragment
    }

    override fun getItem(position: Int): Fragment {
        val param = NewsListParams().apply {
            // A null type becomes an empty string, while omitting the argument gives "-1".
            personalType = this@XHNHPersonalPageAdapter.type ?: ""
            personalId = accountId
            // Built from the account id, so account "42" gives "media_42".
            id = "media_$personalId"
            this.type = if (ComposeBaseApplication.isChannelNine) {
                NewsListStringType.XIN_HU_NAN_HAO_PERSONAL_PAGE_LIST.value
            } else {
                NewsListStringType.JIAO_YU_HAO_PERSONAL_PAGE_LIST.value
            }
            isPersonalPage = true
            isMediaAccount = true
        }

        return SPIInstance.newsListFragmentService.createNewsListFragment(param)!!
    }

    override fun getCount(): Int {
       // Only position 0 exists, so getItem is asked for one page.
       return 1
    }
}
