package cn.com.elrotor.mobile.common.services.xiangwen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/**
 * 湘问 module service (implemented by xiangwen XiangWenServiceImpl, found through VocServiceLoader).
 */
interface XiangWenService {
    fun getSearchFragment(): Fragment

    /** Opens the message list of a tag; false when nothing was opened. */
    fun openMessage(tagId: String?, needLogin: String?): Boolean

    @Composable
    fun XiangwenHome(isSelected: MutableState<Boolean>, splashActivityLifecycle: State<Lifecycle.Event>)

    fun openComplaintList(type: String?, title: String?, complaintFrom: String?)

    fun openComplaintDetail(id: String?, type: String?, url: String?, title: String?)

    fun openComplaintType(type: String?)

    fun openMyMessage(needLogin: String?)
}
