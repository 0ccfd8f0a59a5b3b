/*
 * Shows one guide page. The arguments carry image resource IDs under imgRes and imgBg, which are
 * applied to the content image and to the root frame's background once the view exists.
 */
package cn.com.elrotor.mobile.wxhn.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import cn.com.elrotor.mobile.base.fragment.BaseFragment
import com.evnedor.wxhn.activity.R

/**
 * 【 】新手引导页面的Fragment
 *
 */
class GuideViewPagerFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // contentView is kept on the instance, so a re-created view reuses the first inflated
        // layout instead of inflating again.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_guide_layout, container, false)
        }
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pkActivity = arguments
        if (pkActivity != null) {
            // -1 marks a missing entry; the background is applied only when an imgRes is present
            // too.
            if(pkActivity.getInt("imgRes", -1) != -1) {
                if(pkActivity.getInt("imgBg", -1) != -1) {
                    requireView().findViewById<FrameLayout>(R.id.main_layout).setBackgroundResource(pkActivity.getInt("imgBg", -1))
                }
                if(pkActivity.getInt("imgRes", -1) != -1) {
                    requireView().findViewById<ImageView>(R.id.guide_content_img).setImageResource(pkActivity.getInt("imgRes", -1))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
