/*
 * An event that carries the page index whose badge changed.
 */
package cn.com.elrotor.mobile.common.rxbusevent

/**
 * 角标变化时
 */
class NewsIndicatorChangeTab {
    var page = 0

    constructor(page: Int) {
        this.page = page
    }
}
