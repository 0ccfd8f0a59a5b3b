/*
 * Holds a video's upload configuration from the server: the token, the upload endpoint, the file
 * name and the host prefix used for playback. data stays null until it is filled.
 */
package cn.com.elrotor.mobile.qiniu.bean

import cn.com.elrotor.mobile.common.utils.NotProguard
import cn.com.elrotor.mobile.network.beans.BaseBean

/**
 * 描述    获取视频的上传配置
 *
 */
@NotProguard
class PLUploadConfigPackage : BaseBean {
    var data: DataBean? = null

    constructor(baseBean:BaseBean):super(baseBean)

    @NotProguard
    class DataBean {
        var token: String = ""
        var videohost: String = ""         //播放时的域名前缀
        var file_name: String = ""                  //文件名称
        var endpoint: String = ""           //上传域名
    }

}
