/*
 * Overrides finishHost, so the author's works page posts an RxBus event for the listening detail
 * screen instead of closing the screen that hosts it.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.detailpersonalfragment

import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.xhnmedia.witness.personalhomepage.WitnessPersonalHomeFragment

/**
 * 目击者详情右侧的作者作品页：左上角按钮收起回到视频，而不是关闭页面
 */
class WitnessDetailPersonalFragment : WitnessPersonalHomeFragment() {
    override fun finishHost() {
        RxBus.getInstance().post(WitnessDetailPersonalFragmentTopLeftBtnClickedEvent())
    }
}

/** 作者作品页的左上角按钮被点击（详情页切回视频） */
class WitnessDetailPersonalFragmentTopLeftBtnClickedEvent
