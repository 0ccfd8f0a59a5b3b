/*
 * Plain holder, not itself a response type, used as XiangWenInteractBean.data; its
 * InteractViewModel list starts empty rather than null.
 */
package cn.com.elrotor.mobile.xiangwen.api.beans

import cn.com.elrotor.mobile.common.utils.NotProguard
import cn.com.elrotor.mobile.xiangwen.common.interact.InteractViewModel
import java.util.ArrayList

/**
 * Description:互动列表集合
 */
@NotProguard
class XiangWenInteractData{
    var list=ArrayList<InteractViewModel>()
}
