/*
 * Empty view model bound by the head view; it adds nothing to BaseViewModel.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.views.headview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class WitnessHeadViewModel extends BaseViewModel {
}
