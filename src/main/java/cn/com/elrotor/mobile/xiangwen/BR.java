/*
 * Holds integer IDs; viewModel is set in a static block, so isn't a compile-time constant.
 */
package cn.com.elrotor.mobile.xiangwen;

public class BR {
    public static final int VALUE_ZERO = 0x0;
    public static final int VALUE_ONE = 0x01;
    public static final int viewModel;

    static {
        viewModel = 0x02;
    }
}
