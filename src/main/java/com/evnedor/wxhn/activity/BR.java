/*
 * Integer ids of data-binding variables; InnerBrLookup in DataBinderMapperImpl maps the same
 * numbers back to these names.
 */
package com.evnedor.wxhn.activity;

public class BR {
  public static final int _all = 0;

  public static final int commonBottomViewModel = 1;

  public static final int viewModel = 2;
}
