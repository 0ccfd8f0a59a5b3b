/*
 * A final class with an empty body and no members.
 */
package cn.com.elrotor.mobile.xhnnews.main.widget;

public final class MainWidgetUtils {
}
