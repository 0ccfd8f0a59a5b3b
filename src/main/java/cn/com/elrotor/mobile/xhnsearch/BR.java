/*
 * Integer ids naming this module's bindable variables, numbered from zero.
 */
package cn.com.elrotor.mobile.xhnsearch;

public class BR {
  public static final int allId = 0;

  public static final int commonBottomViewModelId = 1;

  public static final int viewModelId = 2;
}
