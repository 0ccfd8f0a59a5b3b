/*
 * Fixed integer ids 0 to 4, one per listed name, starting with _all at 0.
 */
package cn.com.elrotor.mobile.common;

public class BR {
    public static final int _all = 0;
    public static final int one = 1;
    public static final int two = 2;
    public static final int viewModel = 3;
    public static final int zero = 4;
}
