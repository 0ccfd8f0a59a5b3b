package cn.com.elrotor.composebase.newslist.basenewslist.events.send

/**
 * 刷新完成事件
 */
class NewsListRefreshedEvent
