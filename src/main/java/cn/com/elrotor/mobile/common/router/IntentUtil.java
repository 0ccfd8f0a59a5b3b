/*
 * Turns a BaseRouter item into a page jump by choosing an ARouter route from its isAtlas value.
 * navigate() checks its inputs for null, asks buildPostcard() for a Postcard, and calls
 * navigation() on it only when one comes back and the static skipNavigation flag is false. Most
 * branches build a Postcard. Branches 1, 2, 3/6/7/10 and the fallback also log an analytics event
 * while building, when VocServiceLoader finds an IUmengService, so these events fire even when
 * skipNavigation stops the jump. A few branches act at once instead: they navigate directly (4,
 * 21), post an RxBus event (11) or show a toast, then return null, so navigate() does nothing
 * more.
 */
package cn.com.elrotor.mobile.common.router;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.base.customview.BaseRouter;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.autoservice.umeng.IUmengService;
import cn.com.elrotor.mobile.common.beans.Witness;
import cn.com.elrotor.mobile.common.router.xhnnews.NewsRouter;
import cn.com.elrotor.mobile.common.rxbusevent.JumpXiangWenEvent;
import cn.com.elrotor.mobile.common.x5webview.SchemeUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.ArrayList;

public class IntentUtil {
    /** 为 true 时只构造 Postcard，不执行跳转 **/
    public static boolean skipNavigation = false;

    /**
     * 构造 Postcard
     */
    private static Postcard buildPostcard(Context context, BaseRouter baseRouter) {
        // Both arguments are required. Context is not used otherwise in this method, so only
        // whether it is null matters here.
        if (context == null || baseRouter == null)
            return null;
        Postcard postcard = null;

        // Each branch keys on isAtlas. Any value not matched below falls through to the news
        // detail route at the end.
        if (baseRouter.isAtlas == 33) {
            postcard = ARouter.getInstance().build(NewsRouter.columnFirstPath)
                    .withBoolean("isSecondColumn", true)
                    .withString("ParentName", "党报头版")
                    .withString("ParentID", String.valueOf(baseRouter.classId))
                    .withString("topPic", baseRouter.toppic);
        } else if (baseRouter.isAtlas == 1) {
            //图集
            postcard = ARouter.getInstance().build(NewsRouter.galleryPath)
                    .withString("title", baseRouter.title)
                    .withString("ID", baseRouter.newsId)
                    .withString("classid", baseRouter.classId)
                    .withString("absContent", baseRouter.absContent)
                    .withString("url", baseRouter.url)
                    .withString("pic", baseRouter.smallPicUrl)
                    .withInt("zt", baseRouter.zt)
                    .withInt("IsBigPic", baseRouter.IsBigPic)
                    .withString("BigPic", baseRouter.BigPic)
                    .withString("serverFrom", String.valueOf(baseRouter.from));

            // The analytics service is optional: when VocServiceLoader finds none, the event is
            // skipped but the Postcard is still returned.
            IUmengService service = VocServiceLoader.load(IUmengService.class);
            if(service != null){
                service.onEvent("news_detail", service.buildParams(
                        new Pair<>("title", baseRouter.title),
                        new Pair<>("news_id", baseRouter.newsId),
                        new Pair<>("class_id", baseRouter.classId)));
            }
        } else if (baseRouter.isAtlas == 2) {
            //专题
            postcard = ARouter.getInstance().build(NewsRouter.zhuantiPath)
                    .withString("title", baseRouter.title)
                    .withString("pic", baseRouter.smallPicUrl)
                    .withLong("publishTime", baseRouter.publishTime)
                    .withString("classCn", baseRouter.classCn)
                    .withInt("IsBigPic", baseRouter.IsBigPic)
                    .withString("from", String.valueOf(baseRouter.from))
                    .withString("BigPic", baseRouter.BigPic)
                    .withString("id", baseRouter.newsId);

            // Topic pages log a separate event that carries only the title and class id, not the
            // news id.
            IUmengService service = VocServiceLoader.load(IUmengService.class);
            if(service != null){
                service.onEvent("zhuanti_detail", service.buildParams(
                        new Pair<>("title", baseRouter.title),
                        new Pair<>("class_id", baseRouter.classId)));
            }
        } else if (baseRouter.isAtlas == 20) {
            //专刊
            postcard = ARouter.getInstance().build("/xhntopic/detail")
                    .withString("url", baseRouter.url)
                    .withString("topic_id", baseRouter.newsId);
        } else if (baseRouter.isAtlas == 6 || baseRouter.isAtlas == 7
                || baseRouter.isAtlas == 3 || baseRouter.isAtlas == 10) {
            // With an empty url this branch yields no Postcard and logs nothing.
            if (!TextUtils.isEmpty(baseRouter.url) ) {
                // 可由 scheme 处理的链接不打开网页
                if (!SchemeUtil.isSchemeUrl(baseRouter.url)) {
                    // Only non-scheme links get this web route. A scheme link leaves postcard
                    // null, so navigate() opens nothing for it.
                    postcard = ARouter.getInstance().build("/social_sdk_library/web")
                            .withString("url", baseRouter.url)
                            .withString("title", baseRouter.title)
                            .withString("content", baseRouter.absContent)
                            .withLong("publishTime", baseRouter.publishTime)
                            .withString("classCn", baseRouter.classCn)
                            .withString("pic", baseRouter.smallPicUrl)
                            .withInt("IsBigPic", baseRouter.IsBigPic)
                            .withString("BigPic", baseRouter.BigPic);
                }
                // The event needs a real news id: an empty id or "-1" skips it. A scheme link
                // with, say, id "123" still logs even though no page opens.
                if (!TextUtils.isEmpty(baseRouter.newsId) && !"-1".equals(baseRouter.newsId)) {
                    IUmengService service = VocServiceLoader.load(IUmengService.class);
                    if (service != null) {
                        service.onEvent("news_detail", service.buildParams(
                                new Pair<>("title", baseRouter.title),
                                new Pair<>("news_id", baseRouter.newsId),
                                new Pair<>("class_id", baseRouter.classId)));
                    }
                }
            }
        } else if (baseRouter.isAtlas == 4) {
            // This branch navigates at once with navigation() and leaves postcard null, so skipNavigation
            // does not stop this jump.
            ARouter.getInstance().build(NewsRouter.recommendedVideosPath)
                    .withString("title", "推荐视频")
                    .withString("classId", baseRouter.classId)
                    .withString("newsId", baseRouter.newsId)
                    .withString("from", "" + baseRouter.from)
                    .navigation();
        } else if (baseRouter.isAtlas == 9) {
            // 无需跳转
        } else if (baseRouter.isAtlas == 11) {
            // Only posts the event on RxBus. Postcard stays null, so navigate() opens no page and
            // skipNavigation has no effect here.
            RxBus.getInstance().post(new JumpXiangWenEvent());
        } else if (baseRouter.isAtlas == 12 || baseRouter.isAtlas == 13) {
            // 无需跳转
        } else if (baseRouter.isAtlas == 15) {
            // columnId 为 2736 时走湘应栏目跳转
            if (baseRouter.columnId == 2736) {
                // Branches 15 to 18 return their Postcard at once, so none of them log analytics.
                // Example: columnId 2736 sends ParentID "2736" to the xiangying column route; any
                // other columnId goes to columnFirstPath with ParentID taken from classId.
                return ARouter.getInstance().build(NewsRouter.xiangyingColumnPath)
                        .withString("ParentName", baseRouter.title)
                        .withString("ParentID", String.valueOf(baseRouter.columnId));
            } else {
                return ARouter.getInstance().build(NewsRouter.columnFirstPath)
                        .withBoolean("isSecondColumn", true)
                        .withString("ParentName", baseRouter.title)
                        .withString("ParentID", String.valueOf(baseRouter.classId))
                        .withString("topPic", baseRouter.toppic);
            }
        } else if (baseRouter.isAtlas == 16) {
            //政务投诉爆料
            return ARouter.getInstance().build(ZhengWuRouter.tousuBaoliaoPath)
                    .withString("title", baseRouter.title)
                    .withString("classid", String.valueOf(baseRouter.columnId));
        } else if (baseRouter.isAtlas == 17) {
            // columnId travels as an int here, while the other routes pass their ids as strings.
            return ARouter.getInstance().build(NewsRouter.xiangyingShowPath)
                    .withString("title", baseRouter.title)
                    .withString("classId", baseRouter.classId)
                    .withInt("columnId", baseRouter.columnId);
        } else if (baseRouter.isAtlas == 18) {
            //河长令
            return ARouter.getInstance().build("/riverchief/area");
        } else if (baseRouter.isAtlas == 19) {
            "2".equals(baseRouter.newsId);
        } else if (baseRouter.isAtlas == 21) {
            // Needs the witness JSON carried on the item. When it is empty the user only sees a
            // toast and nothing opens.
            if (!TextUtils.isEmpty(baseRouter.witnessJson)) {
                // If parsing yields null, the branch does nothing further: no page and no toast.
                Witness witness = GsonUtils.fromJsonClass(baseRouter.witnessJson, Witness.class);
                ArrayList<Witness> witnessList = new ArrayList<>();
                witnessList.add(witness);
                if (witness != null) {
                    // Navigates directly with a one-item videoList and returns null, so, like
                    // isAtlas 4, this jump ignores skipNavigation.
                    ARouter.getInstance().build("/video/witness/detail")
                            .withString("witnessId", witness.id)
                            .withSerializable("videoList", (Serializable) witnessList)
                            .withBoolean("isFromNewsList", true)
                            .navigation();
                }
            } else {
                // The toast uses the application instance rather than the context passed in.
                MyToast.INSTANCE.show(BaseApplication.INSTANCE, "视频数据出错");
            }
        } else {

            // Fallback for every other isAtlas, e.g. 0 or 5, and the value itself is passed on as
            // isAtlas. ARouter matches extras by exact key, so keys such as "channleId" and "Url"
            // cannot be renamed here alone.
            postcard = ARouter.getInstance().build(NewsRouter.detailPath)
                    .withString("newsID", baseRouter.newsId)
                    .withString("classid", baseRouter.classId)
                    .withString("channleId", String.valueOf(baseRouter.columnId))
                    .withString("title", baseRouter.title)
                    .withString("pic", baseRouter.smallPicUrl)
                    .withString("Url", baseRouter.url)
                    .withInt("zt", baseRouter.zt)
                    .withInt("flag", baseRouter.flag)
                    .withInt("isAtlas", baseRouter.isAtlas)
                    .withInt("IsBigPic", baseRouter.IsBigPic)
                    .withString("BigPic", baseRouter.BigPic)
                    .withString("from", String.valueOf(baseRouter.from));

            IUmengService service = VocServiceLoader.load(IUmengService.class);
            if(service != null){
                service.onEvent("news_detail", service.buildParams(
                        new Pair<>("title", baseRouter.title),
                        new Pair<>("news_id", baseRouter.newsId),
                        new Pair<>("class_id", baseRouter.classId)));
            }
        }
        // Null here means there is no page to open: isAtlas 4, 9, 11, 12, 13, 19 and 21, or
        // 3/6/7/10 with an empty or scheme url.
        return postcard;
    }

    /**
     * 导启
     *
     * @param context
     * @param baseRouter
     */
    public static void navigate(Context context, BaseRouter baseRouter) {
        // Same null guard as in buildPostcard, so nothing is built or logged when input is
        // missing.
        if (context == null || baseRouter == null)
            return;
        Postcard postcard = buildPostcard(context, baseRouter);
        // skipNavigation is public, static and shared by all callers, so setting it affects every
        // navigate() call until it is cleared.
        if (postcard != null && !skipNavigation) {
            postcard.navigation();
        }
    }
}
