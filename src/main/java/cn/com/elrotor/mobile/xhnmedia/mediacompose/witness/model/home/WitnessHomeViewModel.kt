/*
 * Supplies a WitnessHomeModel to its base class and registers itself as that model's listener, so
 * the channel list results the model builds come back here.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.witness.model.home

import androidx.lifecycle.SavedStateHandle

import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class WitnessHomeViewModel(
    savedStateHandle: SavedStateHandle?
) :
    MvvmBaseComposableModel<BaseViewModel>(savedStateHandle) {

    override fun createModel(): WitnessHomeModel {
        return WitnessHomeModel(this as IBaseModelListener<List<BaseViewModel>>)
    }

}
