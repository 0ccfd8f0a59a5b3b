/*
 * Holds one account entry as eleven mutable, non-null String properties, total and supports
 * included, so any arithmetic on them needs parsing first. It extends BaseViewModel and implements
 * Serializable, so it can go through Java serialization.
 */
package cn.com.elrotor.mobile.common.beans.benke.bean

import androidx.compose.runtime.internal.StabilityInferred
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.NotProguard
import java.io.Serializable

@NotProguard
@StabilityInferred(parameters = 0)
class BenKeRecItem(
    var account_id: String,
    var account_name: String,
    var avatar: String,
    var desc: String,
    var certificate_name: String,
    var bgimage: String,
    var type: String,
    var total: String,
    var supports: String,
    var share_url: String,
    var share_title: String
) : BaseViewModel(), Serializable
