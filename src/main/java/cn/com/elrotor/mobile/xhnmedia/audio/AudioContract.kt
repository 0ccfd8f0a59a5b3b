/*
 * Pairs a view contract that shows news items, errors, messages and a loading state with a
 * presenter contract bound to that view, whose loadNews starts fetching news.
 */
package cn.com.elrotor.mobile.xhnmedia.audio

import cn.com.elrotor.mobile.base.presenter.BasePresenterInterface
import cn.com.elrotor.mobile.base.presenter.BaseViewInterface
import cn.com.elrotor.mobile.wxhn.speech.audio.bean.TodayNews

interface AudioContract {
    interface View: BaseViewInterface {
        fun showError(msg:String)
        fun showNews(newList:List<TodayNews>)
        fun showMessage(msg:String)
        fun showLoading()
    }

    interface Presenter: BasePresenterInterface<View> {
        /**
         * 加载新闻资讯
         */
        fun loadNews()
    }
}
