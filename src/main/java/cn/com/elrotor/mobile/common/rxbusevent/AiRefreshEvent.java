package cn.com.elrotor.mobile.common.rxbusevent;

/**
 * 智能刷新: the refresh button of the tab bar was tapped; the news list in front refreshes.
 */
public class AiRefreshEvent {
}
