package cn.com.elrotor.mobile.xhnnews;

/**
 * Ids of bindable properties (ALL/_all/all: every property); they must agree with InnerBrLookup in the mapper.
 */
public class BR {
    public static final int pageData = 1;
    public static final int ALL = 0;
    public static final int _all = ALL;
    public static final int all = ALL;
    public static final int viewModel = 2;
}
