/*
 * Holds a list of news items together with one BenKeRecItem in media; both properties are mutable
 * and non-null.
 */
package cn.com.elrotor.mobile.common.beans.benke.bean

import androidx.compose.runtime.internal.StabilityInferred
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
@StabilityInferred(parameters = 0)
class BenKePersonalData(
    var data: List<NewsListBean.NewsItem>,
    var media: BenKeRecItem
)
