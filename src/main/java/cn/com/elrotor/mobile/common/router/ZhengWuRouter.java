package cn.com.elrotor.mobile.common.router;

/**
 * 政务详情（模块间数据、服务传递请在注释里说明）
 *
 */
public final class ZhengWuRouter {
    /**
     * 模块路径前缀
     */
    private static final String zhengWuPrefix = "/zhengwu/";

    /**
     * 通用详情Web页面
     */
    public static final String webDetailPath = zhengWuPrefix + "webdetail";

    /**
     * 我的民声页面
     */
    public static final String myComplainPath = zhengWuPrefix + "mycomplain";


    /**
     * 我的发布
     */
    public static final String myReleaseComplainPath = zhengWuPrefix + "myreleasecomplain";

    /**
     * 我的投诉
     */
    public static final String myComplaintPath = zhengWuPrefix + "mycomplaint";
    /**
     * 我要爆料页面
     */
    public static final String tousuBaoliaoPath = zhengWuPrefix + "tousubaoliao";

    /**
     * 问政
     */
    public static final String wenzhengListPath = zhengWuPrefix + "wenzhenglist";

    /**
     * 热线
     */
    public static final String complainHotlinePath = zhengWuPrefix + "complain_hotline";

    /**
     * 部门热线地址
     */
    public static final String poiListPath = zhengWuPrefix + "poilist";

    /**
     * 发布投诉页面
     */
    public static final String publishPath = zhengWuPrefix + "publish";

    /**
     *  部门主页
     */
    public static final String deptPath = zhengWuPrefix + "dept";

    /**
     *  领导 部门主页
     */
    public static final String leaderCommonActivityPath = "/leader/commonactivity";

    /**
     * 部门主页部门描述
     */
    public static final String deptDescPath = zhengWuPrefix + "dept_desc";

    /**
     * 问政Fragment
     */
    public static final String wenzhengFragmentPath = zhengWuPrefix + "wenzhengfragment";

    /**
     * 发表评论页面
     */
    public static final String commentPublishPath = zhengWuPrefix + "comment_publish";

    /**
     * ZhengWuRouter类不需要实例化
     */
    private ZhengWuRouter(){}
}
