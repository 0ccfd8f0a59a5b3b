package cn.com.elrotor.mobile.common.router;

/**
 * 通用组件（模块间数据、服务传递请在注释里说明）
 *
 */
public class CommonRouter {
    /** 模块名称 */
    private static final String commonPathPrefix = "/common/";

    /**
     * 加载页面
     */
    public static final String loadingActivityPath = commonPathPrefix + "loadingactivity";

    /**
     * CommonRouter类不需要实例化
     */
    private CommonRouter(){}
}
