/*
 * Base model for list items. It adds serializable display flags and a BaseRouter to
 * BaseComposableModel. The router supplies the item's id and class id. saveReadHistory writes the
 * item through a history service shared by the class, marks the model as read, and notifies an
 * attached bottom view model. Transient fields are skipped by Java serialization and come back
 * null after deserialization.
 */
package cn.com.elrotor.mobile.common.customview;

import androidx.annotation.NonNull;
import androidx.compose.foundation.text.InlineTextContent;

import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel;
import cn.com.elrotor.mobile.common.services.IHistoryService;

import android.text.TextUtils;

import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;

import java.io.Serializable;
import java.util.Map;

public class BaseViewModel extends BaseComposableModel implements Serializable {
    /**
     * Loaded once when the class initializes; every instance shares it.
     */
    private static IHistoryService historyService = VocServiceLoader.load(IHistoryService.class);

    /**
     * 是否收藏
     */
    public boolean isShouCang = false;

    public String newsListString;

    public String zhuanti_id; //专题id

    public String collection_title, collection_id, collection_url;

    /**
     * 是否是历史
     */
    public boolean isHistory;

    /**
     * 是否显示分割线
     */
    public boolean isShowBottomLine = true;


    /**
     * 焦点图左上角城市 视图
     */
    public boolean isTopCityView = false;
    /**
     * ypic链接
     */
    public String ypic = "";


    public long pushtime;//推送提醒时间


    public long PublishTime;

    @NonNull
    @Override
    public String getBaseRouterId() {
        // Returns "" instead of null when no router is set, which keeps the @NonNull contract; the
        // class id getter below works the same way.
        return router!=null? router.newsId:"";
    }

    @NonNull
    @Override
    public String getBaseRouterClassId() {
        return router!=null? router.classId:"";
    }

    public BaseRouter router;

    /**
     * Transient, so after deserialization it is null and saveReadHistory skips the callback.
     */
    public transient CommonBottomViewModel commonBottomViewModel;

    public String getNewsListString() {
        return newsListString;
    }

    public BaseRouter getRouter() {
        return router;
    }

    public String getZhuanti_id() {
        return zhuanti_id;
    }

    /**
     * History is keyed by getBaseRouterId, so a model with no router is saved under "". The read
     * flag is then set whether or not a bottom view model is attached.
     */
    public void saveReadHistory() {
        historyService.saveHistory(getBaseRouterId(), newsListString);
        isRead().setValue(true);
        if (commonBottomViewModel != null) {
            commonBottomViewModel.onRead();
        }
    }

    public void setNewsListString(String newsListString) {
        this.newsListString = newsListString;
    }

    public void setRouter(BaseRouter router) {
        this.router = router;
    }

    public void setZhuanti_id(String zhuanti_id) {
        this.zhuanti_id = zhuanti_id;
    }

    /**
     * Transient, so it is not serialized with the model and is null after deserialization.
     */
    public transient Map<String, InlineTextContent> composeTagInlineTextContent;

    /**
     * The like count a list shows: support, or "1" for an item liked on this device when the server
     * gives none ("" or "0"), else "".
     */
    public static String getZanCount(String newsId, String support) {
        // Example: support "12" is returned as is; support "0" for an id liked on this device
        // gives "1", otherwise "".
        if (TextUtils.isEmpty(support) || "0".equals(support)) {
            return SharedPreferencesTools.isNewsLiked(newsId) ? "1" : "";
        }
        return support;
    }
}
