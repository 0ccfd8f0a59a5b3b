/*
 * Integer ids that data binding uses for bindable variables; DataBinderMapperImpl maps ids 0 and 1
 * back to names.
 */
package cn.com.elrotor.mobile.xhnmessage;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int EXTRA = 2;
}
