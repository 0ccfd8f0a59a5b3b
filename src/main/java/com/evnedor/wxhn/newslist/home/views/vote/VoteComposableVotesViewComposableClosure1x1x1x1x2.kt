/*
 * Click handler for one vote item: it toggles the item's selection when selection is allowed, and
 * otherwise may open model.router.
 */
package com.evnedor.wxhn.newslist.home.views.vote

import android.content.Context
import cn.com.elrotor.mobile.common.services.IntentUtil
import java.util.concurrent.atomic.AtomicReference

internal class VoteComposableVotesViewComposableClosure1x1x1x1x2(
    private val ref: AtomicReference<Boolean?>,
    private val model: VoteComposableModel,
    private val item: VoteItem,
    private val context: Context
) : () -> Unit {
    fun onClick() {
        // Selection needs the shared flag to be exactly true and the page to be 1; a null flag or
        // any other page goes to navigation.
        if (ref.get() == true && model.pageNumber == 1) {
            // The flag is flipped before selectItem runs, so the model sees the new value.
            item.selected.value = !item.selected.value
            if (model.type == 1) {
                model.selectItem(item)
            } else {
                model.selectItem(item)
            }
        } else {
            // Navigation happens only while model.enabled is true.
            if (model.enabled) {
                IntentUtil.startRouter(context, model.router)
            }
        }
    }

    override fun invoke() = onClick()
}
