/*
 * Copies the first item of a loaded collection-video list into two Compose states, the collection
 * id and name, when that item is marked as collected; an empty or null list, an uncollected item
 * or a failed load sets both states to empty strings.
 */
package cn.com.elrotor.mobile.xhnmedia.video

import androidx.compose.runtime.MutableState
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtCollectionVideoData

class VideoDetailFullScreenActivityComposeCheckVideoCollectionClosure(
    private val collectionIdState: MutableState<String>,
    private val collectionNameState: MutableState<String>
) : IBaseModelListener<List<XhnRmtCollectionVideoData>> {
    override fun onLoadFinish(
        model: MvvmBaseModel<*, *>?,
        data: List<XhnRmtCollectionVideoData>?,
        vararg pageResult: PagingResult
    ) {
        if (data?.isNotEmpty() == true) {
            if (data[0].collectionVideo?.isCollected == true) {
                // Calling toString on a null id or name stores the text "null", not an empty
                // string.
                collectionIdState?.value = data[0].collectionVideo?.collectionData?.collectionId.toString()
                collectionNameState.value = data[0].collectionVideo?.collectionData?.collectionName.toString()
            } else {
                collectionNameState.value = ""
                collectionIdState?.value = ""
            }
        } else {
            collectionNameState.value = ""
            collectionIdState?.value = ""
        }
    }

    /**
     * A failure clears both states, so values from an earlier successful load do not remain.
     */
    override fun onLoadFail(
        model: MvvmBaseModel<*, *>?,
        errorBean: VocBaseResponse?,
        vararg pageResult: PagingResult
    ) {
        collectionNameState.value = ""
        collectionIdState?.value = ""
    }

}
