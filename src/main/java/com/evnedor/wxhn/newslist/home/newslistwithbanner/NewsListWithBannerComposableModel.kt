/*
 * Builds the data model for an ordinary news list from its NewsListParams. createModel lowercases
 * params.type and matches it against the NewsListStringType values, choosing one model per list
 * kind and handing each this same object as its listener. Most models also get a class id, taken
 * from classId, then id, then an empty string. Unknown or missing types fall back to the default
 * channel model. Scroll stops are ignored.
 */
package com.evnedor.wxhn.newslist.home.newslistwithbanner

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.services.newslist.NewsListStringType
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.EditorListModel
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.FastZhuantiForXhnRmt
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.Hot24NewsModel
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.JiaoYuHaoRecommendPageModel
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.HuatiModel
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.JinRiLaPingModelV2
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.JuheModel
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.LeaderRelatedNewsAndZhuantiTagNewsListModelForXhnRmt
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.MyFavoriteNewsListForXhnRmt
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.NewsListWithBannerModelForXhnRmt
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.PushModel
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.ReadHistoryForXhnRmt
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.XiangxiangLeaderNewsModel
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.XinHuNanHaoRecommendPageModel
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.XHNHPersonalPageListModel

/**
 * 普通频道及各类新闻列表（推送、24 小时、小编推荐、今日辣评、聚合、话题、快速专题、领导、收藏、阅读历史……），
 * 按 params.type 选择数据模型
 */
class NewsListWithBannerComposableModel(newsListParams: NewsListParams?) : BaseNewsListViewModel(null) {

    override var params: NewsListParams? = newsListParams

    @Suppress("UNCHECKED_CAST")
    override fun createModel(): MvvmBaseModel<*, *> {
        val listener = this as IBaseModelListener<List<BaseViewModel>>
        // For example, params with a null classId and an id of "12" give "12", while a null params
        // gives "".
        val classId = params?.classId ?: params?.id ?: ""
        // The type is lowercased before matching, so a NewsListStringType value containing
        // capitals would never match. A null params or type falls to the else branch.
        return when (params?.type?.lowercase()) {
            NewsListStringType.YAO_WEN_TUI_SONG.value -> PushModel(listener, classId)
            NewsListStringType.HOT_24_HOURS_NEWS.value -> Hot24NewsModel(listener, params?.mapSource ?: "hour24")
            // Some models expect a listener of a differently typed list. The same instance is cast
            // to each of those types without a check, which is why the suppression above is
            // needed.
            NewsListStringType.MAIN_EDITOR_RECOMMEND.value -> EditorListModel(this as IBaseModelListener<MutableList<BaseViewModel>>)
            NewsListStringType.JIN_RI_LA_PING.value -> JinRiLaPingModelV2(this as IBaseModelListener<List<BaseViewModel>?>)
            NewsListStringType.GROUP.value -> JuheModel(this as IBaseModelListener<List<BaseViewModel>?>, classId)
            NewsListStringType.HUATI.value -> HuatiModel(this as IBaseModelListener<List<BaseViewModel>?>, classId)
            NewsListStringType.FAST_ZHUANTI.value -> FastZhuantiForXhnRmt(listener, classId)
            NewsListStringType.LEADER_RELATED_NEWS_AND_ZHUANGTI_TAG_NEWS_LIST.value ->
                LeaderRelatedNewsAndZhuantiTagNewsListModelForXhnRmt(listener, classId)
            NewsListStringType.XIANGXIANG_LEADER_NEWS.value -> XiangxiangLeaderNewsModel(listener, classId)
            NewsListStringType.MY_FAVORITE.value -> MyFavoriteNewsListForXhnRmt(listener)
            NewsListStringType.READ_HISTORY.value -> ReadHistoryForXhnRmt(listener)
            NewsListStringType.XHNH_RECOMMEND_PAGE.value -> XinHuNanHaoRecommendPageModel(listener)
            NewsListStringType.JYH_RECOMMEND_PAGE.value -> JiaoYuHaoRecommendPageModel(listener)
            // Both personal-page types share one model, which also receives the personal id and
            // personal type from params.
            NewsListStringType.XIN_HU_NAN_HAO_PERSONAL_PAGE_LIST.value, NewsListStringType.JIAO_YU_HAO_PERSONAL_PAGE_LIST.value ->
                XHNHPersonalPageListModel(listener, params?.personalId, params?.personalType, classId)
            else -> NewsListWithBannerModelForXhnRmt(listener, params?.classId, params?.classIds)
        }
    }

    /**
     * Left empty, so these lists record nothing when scrolling stops.
     */
    override fun onScrollStopped() {
    }
}
