package cn.com.elrotor.mobile.xhnnews;

/**
 * Plain int constants; ALL is 0, ONE is 1, TWO is 2.
 */
public class BR {
    public static final int ONE = 1;
    public static final int ALL = 0;
    public static final int TWO = 2;
}
