/*
 * Response bean whose data list carries RealmEntity items and is created empty, so it is non-null
 * until something assigns it.
 */
package cn.com.elrotor.mobile.xiangwen.api.beans

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.utils.NotProguard
import cn.com.elrotor.mobile.xiangwen.common.selectview.realm.RealmEntity
import java.util.ArrayList

/**
 * Description:获取所属领域
 */
@NotProguard
class XiangWenRealmBean : VocBaseResponse() {
    var data=ArrayList<RealmEntity>()
}
