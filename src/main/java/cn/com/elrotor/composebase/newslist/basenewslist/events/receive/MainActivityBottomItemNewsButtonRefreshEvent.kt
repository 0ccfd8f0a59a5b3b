package cn.com.elrotor.composebase.newslist.basenewslist.events.receive

/**
 * 底部“新闻”按钮被再次点击：当前可见的列表回到顶部并刷新
 */
class MainActivityBottomItemNewsButtonRefreshEvent
