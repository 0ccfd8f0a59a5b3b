package cn.com.elrotor.mobile.base.customview;

import java.io.Serializable;

/**
 * Asks the list holding this view model to remove its item.
 */
public class RemoveRecyclerviewItemEvent {
    public final BaseViewModel baseViewModel;

    public RemoveRecyclerviewItemEvent(BaseViewModel viewModel) {
        this.baseViewModel = viewModel;
    }
}
