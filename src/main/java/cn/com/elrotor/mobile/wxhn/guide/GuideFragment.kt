/*
 * Shows the onboarding pages. init fills two parallel lists of foreground and background image
 * resource IDs from array resources. setupViewPager then hands both lists to a pager adapter and
 * listens for scrolling. The start image stays hidden and unclickable until the pager reaches the
 * last page, and tapping it calls refresh2 on the host activity. Every step runs from
 * onViewCreated, because each one finds its views through requireView.
 */
package cn.com.elrotor.mobile.wxhn.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.base.util.Tools
import cn.com.elrotor.mobile.wxhn.main.interfaces.IMainActivity
import com.evnedor.wxhn.activity.R

/**
 * 【 】新手引导Fragment
 *
 */
class GuideFragment() : Fragment() {
    // The host screen is the activity the fragment is attached to, so the fragment the framework
    // re-creates (no-argument constructor) after a rotation or process restore reaches the new one.
    private val mainActivity: IMainActivity get() = requireActivity() as IMainActivity
    private var pagerAdapter: GuidePagerAdapter? = null// 适配器


    // 资源图片数据
    private var foregroundImages = ArrayList<Int>()// 前景图
    private var backgroundImages = ArrayList<Int>()// 背景图

    /**
     * 设置引导页面的图片
     */
    private fun setupViewPager() {
        // The child fragment manager is passed, so any fragments the adapter creates are owned by
        // this fragment rather than by the activity.
        pagerAdapter = GuidePagerAdapter(childFragmentManager, foregroundImages, backgroundImages)
        requireView().findViewById<ViewPager>(R.id.guide_content_vp).adapter = pagerAdapter
        requireView().findViewById<ViewPager>(R.id.guide_content_vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // position >= list.size()-1 时为最后一页，显示并启用开始按钮
                if (position >= foregroundImages.size - 1) {
                    requireView().findViewById<ImageView>(R.id.guide_start_view).setClickable(true)
                    requireView().findViewById<ImageView>(R.id.guide_start_view).setVisibility(View.VISIBLE)
                } else {
                    requireView().findViewById<ImageView>(R.id.guide_start_view).setClickable(false)
                    requireView().findViewById<ImageView>(R.id.guide_start_view).setVisibility(View.GONE)
                }
            }
            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}

        })
    }

    private fun init() {
        // 获取资源数组，然后放到list里
        foregroundImages.addAll(Tools.getMipmapArrayToRes(requireContext(), R.array.guide_fg_list))
        backgroundImages.addAll(Tools.getMipmapArrayToRes(requireContext(), R.array.guide_bg_list))

        // 设置ViewPager
        setupViewPager()

        requireView().findViewById<ImageView>(R.id.guide_start_view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mainActivity.refresh2()
            }

        })
        // 默认空间不可点击
        requireView().findViewById<ImageView>(R.id.guide_start_view).setClickable(false)
        SharedPreferencesTools.cancelGuide(context, "showhelp_8_0")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_guide, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
