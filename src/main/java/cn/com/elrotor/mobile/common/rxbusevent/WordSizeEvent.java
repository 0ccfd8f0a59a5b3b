/*
 * Event carrying an integer word size, set once when the event is built.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

/**
 * 文字大小通知event
 * */
public class WordSizeEvent {

    public int wordSize;

    public WordSizeEvent(int wds) {
        this.wordSize = wds;
    }

}
