package cn.com.elrotor.loginutil;

public class BR {
  /**
   * Binding ids: 0 means every property and 1 is viewModel; idCount is one past the last id.
   */
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int idCount;

  static {
    idCount = 2;
  }
}
