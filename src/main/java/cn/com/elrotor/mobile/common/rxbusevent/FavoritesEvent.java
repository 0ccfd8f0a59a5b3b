package cn.com.elrotor.mobile.common.rxbusevent;

//收藏动态
public class FavoritesEvent {
    /**
     * Carries no data; only the event type matters to subscribers.
     */
    public FavoritesEvent() {
    }
}
