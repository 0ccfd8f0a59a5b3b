/*
 * Holds the ARouter path strings for the user-centre pages as static constants. Page paths are
 * built from the private "/user/" prefix, while loginUtilPath is written out in full under
 * "/user_service/". The class is final with a private constructor, so it only serves its constants
 * and cannot be instantiated.
 */
package cn.com.elrotor.mobile.common.router;

/**
 * 用户中心/账号（模块间数据、服务传递请在注释里说明）
 */
public final class UserRouter {
    /** 模块名称 */
    private static final String userPrefix = "/user/";


    /**
     * 集团用户中心首页
     */
    public static final String activityXhnPath = userPrefix + "activityxhn";

    /**
     * 集团+用户中心首页
     */
    public static final String activityXhnCloudPath = userPrefix + "activityxhncloud";

    /**
     * 用户栏目管理页
     */
    public static final String managementActivityPath = userPrefix + "managementactivity";

    /**
     * 登录页
     */
    public static final String loginPath = userPrefix + "login";

    /**
     * 设置
     */
    public static final String settingPath = userPrefix + "setting";

    /**
     * 绑定手机号页面
     */
    public static final String bandlePhonePath = userPrefix + "bandlephone";

    /**
     * 设置页的二级“字体大小”页面
     */
    public static final String fontSizePath = userPrefix + "font_size";

    /**
     * 登陆用户模块
     */
    public static final String loginUtilPath = "/user_service/login_util";
    private static final String userServicePrefix = "/user_service/";

    /**
     * UserRouter类不需要实例化
     */
    private UserRouter() {
    }
}
