/*
 * Integer IDs for data-binding variables, which setVariable compares against incoming IDs.
 */
package cn.com.elrotor.mobile.xhnmedia;

public class BR {
  public static final int _all = 0;

  public static final int theTitle = 1;

  public static final int item = 2;
}
