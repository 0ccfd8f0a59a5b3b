/*
 * Collects ARouter path strings for the news module and several neighbouring page groups as static
 * constants. Most paths are built from private prefixes and segments, so changing a prefix moves
 * every path built on it. Others, such as the search paths, are full literals or use public
 * prefixes. The class is final with a private constructor.
 */
package cn.com.elrotor.mobile.common.router.xhnnews;

/**
 * 新闻模块（模块间数据、服务传递请在注释里说明）
 *
 */
public final class NewsRouter {
    /**
     * 模块路径前缀
     */
    private static final String xhnNewsPrefix = "/xhnnews/";
    private static final String wenzhengPrefix = "/wenzheng/";
    /**
     * Segments are used as spelled here, for example "cloumn/". A route string must match the
     * target page's registered path character for character, so columnFirstPath resolves to
     * "/xhnnews/cloumn/first".
     */
    private static final String columnSegment = "cloumn/";
    private static final String dingyueSegment = "dingyue/";
    private static final String xiangzhengSegment = "xiangzheng/";
    private static final String xiangyingSegment = "xiangying/";

    public static final String searchPath = "/xhnsearch/search";   //搜索页面
    public static final String searchV2Path = "/xhnsearch/search_v2";   //搜索页面

    /**
     * 党报
     */
    public static final String newspaperPrefix = "/newspaper/";

    /**
     * 查看新闻详情
     */
    public static final String detailPath = xhnNewsPrefix + "detail";

    /**
     * 专题
     */
    public static final String zhuantiPath = xhnNewsPrefix + "zhuanti";

    /**
     * 悦读
     */
    public static final String readerPath = xhnNewsPrefix + "reader";


    /**
     * 首页文章列表Activity
     */
    public static final String columnFirstPath = xhnNewsPrefix + columnSegment + "first";

    /**
     * 二级栏目
     */
    public static final String subColumnTabPath = xhnNewsPrefix + columnSegment + "subColumnTab";

    /**
     * 订阅编辑
     */
    public static final String dingyuePanelPath = xhnNewsPrefix + dingyueSegment + "panel";

    /**
     * 图集详情
     */
    public  static final String galleryPath = xhnNewsPrefix + "gallery";

    /**
     * 推送列表
     */
    public  static final String pushListPath = xhnNewsPrefix + "pushlist";

    public  static final String  channelPath= xhnNewsPrefix + "channel";

    public  static final String serviceActivityPath= xhnNewsPrefix + "serviceActivity";

    public  static final String  writePath= xhnNewsPrefix + "write";


    /**
     * Both column paths end in "cloumn" with no trailing slash, e.g. xiangyingColumnPath is
     * "/xhnnews/xiangying/cloumn". IntentUtil routes isAtlas 15 with columnId 2736 here, and
     * isAtlas 17 to xiangyingShowPath.
     */
    public static final String xiangzhengColumnPath = xhnNewsPrefix + xiangzhengSegment + "cloumn";
    public static final String xiangyingColumnPath = xhnNewsPrefix + xiangyingSegment + "cloumn";
    public static final String xiangyingShowPath = xhnNewsPrefix + xiangyingSegment + "show";

    private static final String xiangwenPrefix = "/xiangwen/";

    //向文列表页详情
    public static final String xiangwenDetailPath = xiangwenPrefix + "detail";

    public static final String xiangwenTypeSelectPath = xiangwenPrefix + "typeSelect";

    /**
     * 滚动到指定栏目的参数 key
     */
    public static final String scrollToClassIdKey = "scrollToClassId";

    public static final String homepageServicePath = xhnNewsPrefix + "homepage_service";
    public static final String newsListFragmentServicePath = xhnNewsPrefix + "news_list_fragment_service";

    /**
     * Unlike most prefixes here, watchTvPrefix is public, so callers can build further paths under
     * "/watch_tv/".
     */
    public static final String watchTvPrefix = "/watch_tv/";
    public static final String watchTvActivityPath = watchTvPrefix + "activity";

    /**
     * 推荐视频
     */
    public static final String recommendedVideosPath = xhnNewsPrefix + "recommended_videos";

    /**
     * 问政详情
     */
    public static final String wenzhengDetailPath = wenzhengPrefix + "detail";

    /**
     * 我的评论
     */
    public static final String myCommentFragmentPath = wenzhengPrefix + "my_comment_fragment";

    /**
     * NewsRouter类不需要实例化
     */
    private NewsRouter() {
    }
}
