/*
 * Handles a tap on one witness item by opening WitnessDetailActivity. It passes the item's
 * position, the channel's classID, the current order, the page and the list of Witness items.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.witness

import android.content.Context
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.home.WitnessChannelViewModel
import cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.list.WitnessListViewModel
import cn.com.elrotor.mobile.xhnmedia.witness.detail.WitnessDetailActivity
import org.jetbrains.anko.startActivity

/** Opens the detail page for the clicked witness item. */
internal class WitnessListComposableWitnessListComposableClosure3x2x1x3x1(
    private val context: Context,
    private val viewModel: WitnessListViewModel,
    private val witness: BaseViewModel,
    private val channelViewModel: WitnessChannelViewModel
) : (() -> Unit) {
    override fun invoke() {
        // The list is filtered again on each tap, so the index matches the list that is sent.
        val witnessList = filterWitnesses(viewModel.dataList)
        // Position in the filtered videoList, which holds only Witness items; -1 if the item is absent.
        val indexStr = witnessList.indexOf(witness).toString()
        // Gives "0" for latest and "1" for hottest. If the item is the third Witness in the list,
        // the index is "2".
        val orderBy = if (viewModel.latestState.value) "0" else "1"
        context.startActivity<WitnessDetailActivity>(
            "index" to indexStr,
            "classId" to channelViewModel.classID,
            "order" to orderBy,
            "page" to viewModel.getPage(),
            "videoList" to witnessList
        )
    }

}
