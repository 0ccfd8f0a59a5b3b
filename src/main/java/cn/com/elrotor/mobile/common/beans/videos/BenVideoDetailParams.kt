package cn.com.elrotor.mobile.common.beans.videos

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.NotProguard
import java.io.Serializable

/**
 *@类描述	    //点播视频地址接口 形参bean
 */
@NotProguard
class BenVideoDetailParams : Serializable {
    var keyword: String = "" //搜索关键字
    var classId: String = "" //栏目id
    var videoId: String = "" //视频id
    var uId: String = "" //用户id
    /**
     * Paging values are kept as strings, starting at page "1" and index "0", and are passed on as
     * text.
     */
    var page: String = "1" //页码 默认1
    var index: String = "0" //索引 默认0
    var status: String = "0" //默认0
    var rTime: String = ""
    var order: String = "0"
    var isFromSearch: Boolean = false //是否从搜索界面跳转过来
    var isFromeBenKeHome: Boolean = false //是否从本刻首页跳转过来
    var isFromPersonal: Boolean = false //是否从个人中心跳转
    /**
     * The list travels with the params when the object is serialized, so every element must itself
     * be serializable, or writing the object throws NotSerializableException.
     */
    var videoList: ArrayList<BaseViewModel> = arrayListOf() //视频列表
    var isSingle: Boolean = false //单个视频传入的字段
    var isFromManage: Boolean = false //判断是否从本刻视频消息框点击跳转
    var isFromNewsList: Boolean = false //判断是否从客户端新闻列表跳转过来
    var topicId: String = "" //话题id
    var topicTitle: String = "" //话题标题
    var collectionId: String = "" //合辑id
    var collectionTitle: String = "" //合辑标题
    var collectionUrl: String = "" //合辑封面
    var benMedia: String = ""
}
