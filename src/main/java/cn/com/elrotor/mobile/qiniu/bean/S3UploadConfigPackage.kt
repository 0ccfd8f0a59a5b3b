/*
 * Holds S3 upload settings from the server: the access and secret keys, the bucket name and
 * region, the endpoint, the upload prefix and the file name. path_style_access starts false and
 * every string starts empty.
 */
package cn.com.elrotor.mobile.qiniu.bean

import cn.com.elrotor.mobile.common.utils.NotProguard
import cn.com.elrotor.mobile.network.beans.BaseBean

/**
 * 描述 S3上传的实体类
 *
 */
@NotProguard
class S3UploadConfigPackage : BaseBean {
    var data: DataBean? = null

    constructor(baseBean:BaseBean):super(baseBean)

    @NotProguard
    class DataBean {
        var path_style_access: Boolean = false
        var upload_url: String = ""         //上传的前缀
        var file_name: String = ""                  //文件名称
        var endpoint: String = ""           //上传域名
        var access_key: String = ""           //上传密钥
        var secret_key: String = ""
        var bucket_name: String = ""
        var bucket_region: String = ""
    }
}
