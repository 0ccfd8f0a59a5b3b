/*
 * Event carrying a refresh index that stays zero until setRefreshIndex changes it.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

/**
 * 通知重刷下页面
 */

public class FocusRefreshEvent {

    public int refreshIndex = 0;

    public void setRefreshIndex(int refreshIndex) {
        this.refreshIndex = refreshIndex;
    }
}
