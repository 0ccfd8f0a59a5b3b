package cn.com.elrotor.mobile.common.rxbusevent;

/**
 * A refresh has finished: the tab bar's refresh button stops its animation and, unless
 * skipBadgeUpdate, shows or hides its badge.
 */
public class AiRefreshButtonUpdateEvent {
    public boolean skipBadgeUpdate;
    public boolean showBadge;

    /** Only stops the animation when skipBadgeUpdate; otherwise hides the badge. */
    public AiRefreshButtonUpdateEvent(boolean skipBadgeUpdate) {
        this.skipBadgeUpdate = skipBadgeUpdate;
    }

    /** For a list that uses the AI refresh (isAiRefresh) the badge is shown or hidden; other lists leave it. */
    public AiRefreshButtonUpdateEvent(boolean isAiRefresh, boolean showBadge) {
        this.skipBadgeUpdate = !isAiRefresh;
        this.showBadge = showBadge;
    }
}
