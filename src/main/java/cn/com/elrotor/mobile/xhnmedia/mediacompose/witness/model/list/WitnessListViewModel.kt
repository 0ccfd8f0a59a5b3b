/*
 * Compose-side holder that creates the WitnessListModel for its class id and exposes the sort
 * choice as observable state. setLatest acts only on a real change and, once the model exists,
 * passes the new order to it and reloads.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.mobile.common.customview.BaseViewModel

@StabilityInferred(parameters = 1)
class WitnessListViewModel(val classId: String) : MvvmBaseComposableModel<BaseViewModel>() {
    val latestState: MutableState<Boolean> = mutableStateOf(true)
    override fun createModel(): WitnessListModel {
        // The cast relies on the base class implementing IBaseModelListener for this element type.
        val iBaseModelListener = this as IBaseModelListener<List<BaseViewModel>>
        return WitnessListModel(classId, iBaseModelListener)
    }

    fun getPage(): String {
        // Before the model is created this returns "1".
        return (baseModel as WitnessListModel?)?.page ?: "1"
    }
    fun setLatest(isLatest:Boolean){
        if(latestState.value != isLatest){
            latestState.value = isLatest
            // Without a model only the state changes; a model created later starts with its own
            // default order "0".
            if (baseModel != null) {
                (baseModel as WitnessListModel).setLatest(isLatest)
                refresh()
            }
        }
    }
}
