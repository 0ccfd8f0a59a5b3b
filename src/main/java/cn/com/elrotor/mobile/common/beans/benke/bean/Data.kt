/*
 * Payload of BenKeHomeBean: a List of news items beside a mutable list of BenKeRecItem entries in
 * media_rec.
 */
package cn.com.elrotor.mobile.common.beans.benke.bean

import androidx.compose.runtime.internal.StabilityInferred
import cn.com.elrotor.mobile.common.beans.NewsListBean
import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
@StabilityInferred(parameters = 0)
class Data(
    var data: List<NewsListBean.NewsItem>,
    var media_rec: MutableList<BenKeRecItem>
)
