/*
 * Lets a list element supply the text a marquee scrolls.
 */
package cn.com.elrotor.mobile.common.views.marqueeview;

/**
 * 跑马灯中的一条：给出要滚动显示的文字
 */
public interface IMarqueeItem {
    CharSequence getMarqueeText();
}
