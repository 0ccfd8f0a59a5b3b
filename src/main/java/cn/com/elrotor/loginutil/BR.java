package cn.com.elrotor.loginutil;

public class BR {
  /**
   * Binding ids: 0 means every property, 1 is functionModel (item_functionview_layout) and 2
   * viewModel; idCount is one past the last id.
   */
  public static final int _all = 0;

  public static final int functionModel = 1;

  public static final int viewModel = 2;

  public static final int idCount;

  static {
    idCount = 3;
  }
}
