package cn.com.elrotor.mobile.base.customview;

import android.view.View;

/**
 * Told when a list item view (or its root) is clicked, with the item's view model.
 */
public interface IActionListener {
    void onAction(View view, Object viewModel);
}
