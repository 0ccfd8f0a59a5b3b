/*
 * Integer ids for binding variables; extra receives 2 during class initialization.
 */
package com.evnedor.wxhn.gaodemap;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int poiItem = 3;

  public static final int extra;

  static {
    extra = 2;
  }
}
