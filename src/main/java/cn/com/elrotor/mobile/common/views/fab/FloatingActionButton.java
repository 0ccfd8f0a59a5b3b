/*
 * A floating action button that hides by sliding down off the bottom edge and shows by sliding
 * back, driven by scroll events and an auto-hide timer. The shared scrollDetector is registered
 * through attachToScrollView or attachToRecyclerView. Its onScrollUp shows the button and restarts
 * the timer, and its onScrollDown hides it at once. The timer posts a runnable that hides the
 * button unless an IAutoHideCallback refuses. Every show or hide ends in updateVisibility, which
 * records the target state in visible and, if the view has no height yet, waits for the next
 * pre-draw pass before computing the offset.
 */
package cn.com.elrotor.mobile.common.views.fab;

import android.animation.AnimatorInflater;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;

import cn.com.elrotor.mobile.common.R;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

public class FloatingActionButton extends AppCompatImageButton {
	private static final String TAG = "FloatingActionButton";
	/**
	 * Duration in milliseconds for both the show and the hide slide.
	 */
	private static final int ANIMATION_DURATION = 200;

	/**
	 * 5秒无操作自动隐藏
	 */
	private final int autoHideDelay = 5 * 1000;

	/**
	 * The pending hide task, kept so the next scheduleAutoHide can cancel it before posting a new
	 * one.
	 */
	Runnable autoHideRunnable;

	private final Interpolator interpolator = new AccelerateDecelerateInterpolator();

	/**
	 * The target state, not what is on screen: it changes immediately, even while an animation
	 * runs or the update waits for layout.
	 */
	private boolean visible;

	/**
	 * Pixel offset read from resources in init and handed to the detector on each attach call.
	 */
	private int scrollThreshold;

	/**
	 * One instance serves every attached view, so several scroll containers can drive the same
	 * button.
	 */
	ScrollViewScrollDetectorImpl scrollDetector = new ScrollViewScrollDetectorImpl();

	private boolean isLollipopOrNewer() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
	}

	/**
	 * Returns 0 when the layout params are absent or carry no margins, since instanceof is false
	 * for null.
	 */
	private int getMarginBottom() {
		int marginBottom = 0;
		final ViewGroup.LayoutParams layoutParams = getLayoutParams();
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			marginBottom = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
		}
		return marginBottom;
	}

	public boolean isVisible() {
		return visible;
	}

	/**
	 * Each call restarts the countdown. For example, calls at 0 s and 3 s leave one pending hide
	 * at 8 s.
	 */
	public void scheduleAutoHide() {
		show(true);
		try {
			removeCallbacks(autoHideRunnable);
		} catch (Exception e) {
			e.printStackTrace();
		}
		autoHideRunnable = new Runnable() {
			@Override
			public void run() {
				Log.d(TAG, "check if it need to auto hide fab");
				autoHide();
			}
		};
		postDelayed(autoHideRunnable, 5000);
	}

	public ScrollViewScrollDetectorImpl getScrollDetector() {
		return scrollDetector;
	}

	/**
	 * Scroll up keeps the button shown and restarts the timer. Scroll down hides it at once,
	 * subject to the callback.
	 */
	public class ScrollViewScrollDetectorImpl extends ScrollViewScrollDetector {

		@Override
		public void onScrollUp() {
			scheduleAutoHide();
		}

		@Override
		public void onScrollDown() {
			autoHide();
		}

		@Override
		public void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
			super.onScrollChanged(scrollView, scrollX, scrollY, oldScrollX, oldScrollY);
		}
	}

	/**
	 * When null, auto-hide is always allowed.
	 */
	private IAutoHideCallback autoHideCallback;

	public void setAutoHideCallback(IAutoHideCallback autoHideCallback) {
		this.autoHideCallback = autoHideCallback;
	}

	/**
	 * Always animates. A callback returning false keeps the button shown.
	 */
	public void autoHide() {
		if (autoHideCallback == null || autoHideCallback.canAutoHide()) {
			hide(true);
		}
	}

	public FloatingActionButton(Context context) {
		this(context, null);
	}

	public FloatingActionButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public FloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	/**
	 * visible starts true because a fresh button has zero translation. The state list animator
	 * exists only from API 21, so older devices skip it.
	 */
	@SuppressLint("NewApi")
	private void init(Context context, AttributeSet attrs) {
		visible = true;

		scrollThreshold = getResources().getDimensionPixelOffset(R.dimen.fab_scroll_threshold);

		if (isLollipopOrNewer()) {
			setStateListAnimator(AnimatorInflater.loadStateListAnimator(context,
					R.drawable.fab_press_elevation));
		}
	}

	public void show(boolean animate) {
		updateVisibility(true, animate, false);
	}

	public void hide(boolean animate) {
		updateVisibility(false, animate, false);
	}

	/**
	 * Does nothing when the target equals the recorded state, unless forceUpdate is set.
	 */
	private void updateVisibility(final boolean shouldBeVisible, final boolean animate, final boolean forceUpdate) {
		if (visible != shouldBeVisible || forceUpdate) {
			visible = shouldBeVisible;
			int height = getHeight();
			// Zero height means no layout yet, so the slide distance cannot be known.
			if (height == 0 && !forceUpdate) {
				// 尚未完成布局时，等到绘制前再更新
				ViewTreeObserver vto = getViewTreeObserver();
				if (vto.isAlive()) {
					vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
						@Override
						public boolean onPreDraw() {
							ViewTreeObserver currentVto = getViewTreeObserver();
							if (currentVto.isAlive()) {
								currentVto.removeOnPreDrawListener(this);
							}
							// Forced because visible already holds the target, which would
							// otherwise make this call do nothing. Forcing also skips the height
							// check.
							updateVisibility(shouldBeVisible, animate, true);
							return true;
						}
					});
					return;
				}
			}

			int translationY = 0;
			if (!shouldBeVisible) {
				// Moves the button down by its own height plus its bottom margin. For example, 56
				// px plus 16 px gives 72 px, which clears the bottom edge. Showing uses 0.
				translationY = height + getMarginBottom();
			}
			if (animate) {
				ViewPropertyAnimator.animate(this)
						.setInterpolator(interpolator)
						.setDuration(ANIMATION_DURATION)
						.translationY(translationY);
			} else {
				ViewHelper.setTranslationY(this, translationY);
			}
		}
	}

	/**
	 * Sets the threshold before registering, so the detector never sees scroll events without it.
	 */
	public void attachToScrollView(@NonNull ObservableScrollView scrollView) {
		scrollDetector.setScrollThreshold(scrollThreshold);
		scrollView.setOnScrollChangedListener(scrollDetector);
	}

	public void attachToRecyclerView(@NonNull ObservableRecyclerview scrollView) {
		scrollDetector.setScrollThreshold(scrollThreshold);
		scrollView.setOnScrollChangedListener(scrollDetector);
	}
}
