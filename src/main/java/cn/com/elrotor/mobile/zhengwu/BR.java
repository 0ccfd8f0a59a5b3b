/*
 * Fixed ids for data-binding variables; InnerBrLookup maps each id back to its name.
 */
package cn.com.elrotor.mobile.zhengwu;

public class BR {
  public static final int ALL = 0;

  public static final int COMMON_BOTTOM_VIEW_MODEL = 1;

  public static final int viewModel = 2;
}
