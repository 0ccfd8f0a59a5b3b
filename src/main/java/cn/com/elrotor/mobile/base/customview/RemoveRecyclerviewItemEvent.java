package cn.com.elrotor.mobile.base.customview;

/**
 * Asks the list holding this view model to remove its item (a base or a common list item model).
 */
public class RemoveRecyclerviewItemEvent {
    public final java.io.Serializable viewModel;

    public RemoveRecyclerviewItemEvent(java.io.Serializable viewModel) {
        this.viewModel = viewModel;
    }
}
