/*
 * Constant integer ids that data binding uses to name bindable variables, numbered 0 to 3.
 */
package com.evnedor.wxhn.newslist;

public class BR {
    public static final int ALL_INDEX = 0;
    public static final int FIRST_INDEX = 1;
    public static final int SECOND_INDEX = 2;
    public static final int viewModel = 3;
}
