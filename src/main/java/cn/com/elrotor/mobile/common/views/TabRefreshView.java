/*
 * Swaps a tab view and a refresh button in the same place with 500ms slide animations, and tracks
 * which of the two is showing. Tapping the refresh button posts an AiRefreshEvent on RxBus and
 * starts rotating the icon. updateRefreshButton, called once the refresh result arrives, stops the
 * rotation and can set the badge. switchToTab(true) remembers that the refresh button was showing,
 * so a later switchToRefresh(true) can bring it back.
 */
package cn.com.elrotor.mobile.common.views;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.rxbusevent.AiRefreshButtonUpdateEvent;
import cn.com.elrotor.mobile.common.rxbusevent.AiRefreshEvent;
import cn.com.elrotor.mobile.common.utils.CommonTools;

/**
 * 【AI推荐】刷新按钮。
 * 通过该类，在初始化的时候读入刷新按钮及其相关界面元素的view，
 * 并在【聚焦】按钮与刷新按钮之间切换。
 */
public class TabRefreshView {
    private View tabView;
    private View refreshButton;
    private View refreshIcon;
    private View badgeView;
    private TranslateAnimation slideInFromTop;
    private TranslateAnimation slideOutToTop;
    private TranslateAnimation slideInFromBottom;
    private TranslateAnimation slideOutToBottom;
    private Animation rotateAnim;
    /**
     * True while the refresh button is visible and the tab view is hidden.
     */
    private boolean refreshButtonShown;
    /**
     * Set only by switchToTab(true) while the refresh button was showing. Cleared once
     * switchToRefresh(true) has brought the button back.
     */
    private boolean restorable;
    private Context context;

    public TabRefreshView(Context context, View tabView, View refreshButton,
                          View refreshIcon, View badgeView) {
        this.context = context;
        this.tabView = tabView;
        this.refreshButton = refreshButton;
        this.refreshIcon = refreshIcon;
        this.badgeView = badgeView;
        // The click listener is attached here too, so refreshButton must not be null when the
        // object is built.
        initAnimations();
    }

    private void initAnimations() {
        // 【聚焦】刷新按钮出现动画
        slideInFromTop = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,

                TranslateAnimation.RELATIVE_TO_SELF, -1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        // The refresh button slides down by its own height into place.
        slideInFromTop.setDuration(500);

        // 【聚焦】刷新按钮消失动画
        slideOutToTop = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,

                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, -1);
        slideOutToTop.setDuration(500);

        // 【聚焦】按钮出现动画
        slideInFromBottom = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,

                TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        // The tab view slides up by its own height into place.
        slideInFromBottom.setDuration(500);

        // 【聚焦】按钮消失动画
        slideOutToBottom = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,

                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1);
        slideOutToBottom.setDuration(500);
        // Loaded once and reused on every refresh tap.
        rotateAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
        // Each tap starts a new refresh. Taps made while the icon is still spinning post another
        // event.
        refreshButton.setOnClickListener((v)->{
            triggerRefresh();
            CommonTools.onViewClicked(v);
        });

    }
    private void triggerRefresh() {
        RxBus.getInstance().post(new AiRefreshEvent());
        // The rotation keeps going until updateRefreshButton clears it.
        refreshIcon.setAnimation(rotateAnim);
        refreshIcon.startAnimation(rotateAnim);
    }

    /**
     * Does nothing when the tab is already showing, so repeated calls are harmless. With
     * forReconfirm set, restorable becomes true because the refresh button was visible.
     */
    public void switchToTab(boolean forReconfirm) {
        if (refreshButtonShown) {
            refreshButton.startAnimation(slideOutToTop);
            // The slide-out animation is started on the button just before it becomes GONE.
            refreshButton.setVisibility(View.GONE);
            tabView.startAnimation(slideInFromBottom);
            tabView.setVisibility(View.VISIBLE);
            if(forReconfirm) {
                restorable = refreshButtonShown;
            }
            refreshButtonShown = false;
        }
    }

    /**
     * 这个用于在刷新调用接口返回后，停止刷新动画并更新醒目圆点。
     */
    public void updateRefreshButton(AiRefreshButtonUpdateEvent event){
        // Stops the spinning icon in every case, including when the badge update is skipped.
        refreshIcon.clearAnimation();
        if(event.skipBadgeUpdate) {
            return;
        }
        badgeView.setVisibility(event.showBadge ? View.VISIBLE : View.GONE);
    }
    /**
     * With forReconfirm set, the button comes back only if an earlier switchToTab(true) recorded
     * it. Otherwise it is shown whenever it is hidden.
     */
    public void switchToRefresh(boolean forReconfirm) {
        if(forReconfirm) {
            if(restorable) {
                refreshButton.startAnimation(slideInFromTop);
                refreshButton.setVisibility(View.VISIBLE);
                tabView.startAnimation(slideOutToBottom);
                // INVISIBLE keeps the tab's layout space, so the surrounding layout does not move
                // while the two views swap.
                tabView.setVisibility(View.INVISIBLE);
                refreshButtonShown = true;
                // Cleared so that a second reconfirm call does not run the animation again.
                restorable = false;
            }
        } else {
            // A plain switch while the button is already showing does nothing, and it leaves
            // restorable as it was.
            if(!refreshButtonShown) {
                refreshButton.startAnimation(slideInFromTop);
                refreshButton.setVisibility(View.VISIBLE);
                tabView.startAnimation(slideOutToBottom);
                tabView.setVisibility(View.INVISIBLE);
                refreshButtonShown = true;
            }
        }
    }

    public boolean isRefreshButtonShown() {
        return refreshButtonShown;
    }
}
