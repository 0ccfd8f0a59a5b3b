/*
 * Exposes a callback-based type request on BaseModel. It takes a type string, which may be null,
 * and a callback typed for RealmTypePackage.
 */
package cn.com.elrotor.mobile.xiangwen.model

import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.base.model.BaseModel
import cn.com.elrotor.mobile.xiangwen.complaint.bean.RealmTypePackage

class TypeModel : BaseModel() {
    fun requestTypes(type: String?, callbackInterface: BaseCallbackInterface<RealmTypePackage>) {
    }
}
