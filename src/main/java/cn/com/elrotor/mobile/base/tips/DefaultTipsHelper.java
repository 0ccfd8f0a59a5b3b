/*
 * Builds the tip views in code the first time each is needed and lays them over a content view.
 * The first tip shown wraps the content in a new FrameLayout, which takes the content's place in
 * its parent, and every tip is added to that frame above the content. Each show method first hides
 * the other three states, so at most one tip is visible after any call. Hide methods only set GONE
 * and keep the view for reuse. Padding and the network margin are read when a tip is added to the
 * frame, so their setters must run before that.
 */
package cn.com.elrotor.mobile.base.tips;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.elrotor.mobile.base.R;

/**
 * Puts the covered view into a frame and shows the state views on top of it: loading, empty
 * (image, text, optional reload button), error (network or other, with a reload button that
 * calls {@link RefreshListener#callRefresh()}) and not logged in (button calls
 * {@link ToLoginListener#toLogin()}).
 */
public class DefaultTipsHelper implements TipsHelper {

    public interface RefreshListener {
        void callRefresh();
    }

    public interface NoDataListener {
        void noDataOnClick();
    }

    public interface ToLoginListener {
        void toLogin();
    }

    private final Context context;
    private final View coverView;
    private final RefreshListener refreshListener;
    private final NoDataListener noDataListener;
    private final ToLoginListener toLoginListener;
    /**
     * Null until frame() runs on the first show, then reused for every tip.
     */
    private FrameLayout frame;
    private View loadingView;
    private LinearLayout emptyView;
    private LinearLayout errorView;
    private LinearLayout noLoginView;
    /**
     * Together with paddingBottom, this is the vertical padding given to a tip when it is added to
     * the frame. It defaults to 0.
     */
    private int paddingTop;
    private int paddingBottom;
    /**
     * Top margin of the error tip for network errors. It is read only when the error view first
     * enters the frame.
     */
    private int noNetWorkMarginTop;

    public DefaultTipsHelper(Context context, View coverView, RefreshListener refreshListener) {
        this(context, coverView, refreshListener, null, null);
    }

    public DefaultTipsHelper(Context context, View coverView, RefreshListener refreshListener, NoDataListener noDataListener) {
        this(context, coverView, refreshListener, noDataListener, null);
    }

    public DefaultTipsHelper(Context context, View coverView, RefreshListener refreshListener,
                             NoDataListener noDataListener, ToLoginListener toLoginListener) {
        this.context = context;
        this.coverView = coverView;
        this.refreshListener = refreshListener;
        this.noDataListener = noDataListener;
        this.toLoginListener = toLoginListener;
    }

    /**
     * The frame takes the covered view's place in its parent, with the same layout params.
     */
    private FrameLayout frame() {
        if (frame == null) {
            frame = new FrameLayout(context);
            // The index and layout params are read before removeView, so the frame goes into the
            // same slot under the same size rules. A content view with no parent is only wrapped,
            // and this class does not attach the frame anywhere.
            ViewGroup parent = (ViewGroup) coverView.getParent();
            if (parent != null) {
                int index = parent.indexOfChild(coverView);
                ViewGroup.LayoutParams params = coverView.getLayoutParams();
                parent.removeView(coverView);
                parent.addView(frame, index, params);
            }
            // The content fills the frame and is added first, so every tip added later draws above
            // it.
            frame.addView(coverView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return frame;
    }

    private void showTip(View tip, int marginTop) {
        // Params and padding are set only for a tip that is not yet in the frame. A tip already
        // added is just made visible again and keeps its first margin and padding.
        if (tip.getParent() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.topMargin = marginTop;
            tip.setPadding(0, paddingTop, 0, paddingBottom);
            frame().addView(tip, params);
        }
        tip.setVisibility(View.VISIBLE);
    }

    private void hideTip(View tip) {
        if (tip != null) {
            tip.setVisibility(View.GONE);
        }
    }

    private LinearLayout column() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // The opaque white background hides the content underneath. Because the column is
        // clickable, it takes taps so they do not reach the content.
        layout.setBackgroundColor(0xFFFFFFFF);
        layout.setClickable(true);
        return layout;
    }

    private TextView text(LinearLayout parent, String value) {
        TextView textView = new TextView(context);
        textView.setText(value);
        textView.setTextColor(0xFF666666);
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        parent.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    private Button button(LinearLayout parent, String value, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(value);
        button.setOnClickListener(listener);
        parent.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }

    @Override
    public void showLoading(boolean cancelable) {
        hideEmpty();
        hideError();
        hideNoLogin();
        if (loadingView == null) {
            LinearLayout layout = column();
            layout.addView(new ProgressBar(context));
            text(layout, context.getString(R.string.tips_loading_base));
            // a cancelable loading lets touches through to the content below
            loadingView = layout;
        }
        // This runs on every show, so one loading view switches between the cancelable and
        // blocking modes.
        loadingView.setClickable(!cancelable);
        showTip(loadingView, 0);
    }

    @Override
    public boolean isLoading() {
        // The view is null until the first showLoading, so the null check comes first.
        return loadingView != null && loadingView.getVisibility() == View.VISIBLE && loadingView.getParent() != null;
    }

    @Override
    public void hideLoading() {
        hideTip(loadingView);
    }

    @Override
    public void showError(boolean network) {
        showError(network, null);
    }

    @Override
    public void showError(boolean network, String message) {
        hideLoading();
        hideEmpty();
        hideNoLogin();
        if (errorView == null) {
            errorView = column();
            // The message must be the first child, because the setText below finds it at index 0.
            text(errorView, "");
            button(errorView, context.getString(R.string.tips_reload_base), v -> {
                if (refreshListener != null) {
                    refreshListener.callRefresh();
                }
            });
        }
        // A non-empty message is shown as given. Otherwise network=true picks the network-error
        // string and false picks the generic one.
        String text = !TextUtils.isEmpty(message) ? message
                : context.getString(network ? R.string.tips_error_network_base : R.string.tips_error_base);
        ((TextView) errorView.getChildAt(0)).setText(text);
        // The margin takes effect only when the error view first enters the frame. If the first
        // error was not a network error, later network errors keep margin 0.
        showTip(errorView, network ? noNetWorkMarginTop : 0);
    }

    @Override
    public void hideError() {
        hideTip(errorView);
    }

    @Override
    public void showEmpty() {
        showEmpty(0, false, null);
    }

    @Override
    public void showEmpty(int drawableRes) {
        showEmpty(drawableRes, false, null);
    }

    @Override
    public void showEmpty(int drawableRes, boolean reloadButton, String noDataText) {
        hideLoading();
        hideError();
        hideNoLogin();
        // Unlike the other tips, the empty view is rebuilt on every call so its image, text and
        // button match the arguments. The old view is removed from the frame first, and the new
        // one gets the current padding.
        if (emptyView != null) {
            frame().removeView(emptyView);
        }
        emptyView = column();
        // A drawableRes of 0 means no image; otherwise the image sits above the text.
        if (drawableRes != 0) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(drawableRes);
            emptyView.addView(imageView);
        }
        text(emptyView, !TextUtils.isEmpty(noDataText) ? noDataText : context.getString(R.string.tips_empty_base));
        if (reloadButton) {
            button(emptyView, context.getString(R.string.tips_reload_base), v -> {
                if (refreshListener != null) {
                    refreshListener.callRefresh();
                }
            });
        }
        // With a listener, a tap anywhere on the column calls it. Without one, the column still
        // takes the tap.
        if (noDataListener != null) {
            emptyView.setOnClickListener(v -> noDataListener.noDataOnClick());
        }
        showTip(emptyView, 0);
    }

    @Override
    public void hideEmpty() {
        hideTip(emptyView);
    }

    @Override
    public void showNoLogin() {
        hideLoading();
        hideError();
        hideEmpty();
        if (noLoginView == null) {
            noLoginView = column();
            text(noLoginView, context.getString(R.string.tips_no_login_base));
            button(noLoginView, context.getString(R.string.tips_to_login_base), v -> {
                if (toLoginListener != null) {
                    toLoginListener.toLogin();
                }
            });
        }
        showTip(noLoginView, 0);
    }

    @Override
    public void hideNoLogin() {
        hideTip(noLoginView);
    }

    /** The page is gone: no tip stays over its views. */
    public void onDestroy() {
        // This only hides the tips; the frame stays wrapped around the content.
        hideLoading();
        hideError();
        hideEmpty();
        hideNoLogin();
    }

    @Override
    public View getRootView() {
        // Returns the content view itself, not the frame that wraps it once a tip has been shown.
        return coverView;
    }

    /**
     * This only affects tips added to the frame after the call.
     */
    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setNoNetWorkMarginTop(int noNetWorkMarginTop) {
        this.noNetWorkMarginTop = noNetWorkMarginTop;
    }
}
