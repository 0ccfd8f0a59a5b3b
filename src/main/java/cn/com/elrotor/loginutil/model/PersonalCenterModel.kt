package cn.com.elrotor.loginutil.model

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.loginutil.api.XhnPersonalPageApiInterface
import cn.com.elrotor.loginutil.bean.SectionBean
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi

/**
 * Model for the personal-centre sections. It caches under "personal_sections" and supplies
 * skeletonData, an inline JSON response of the same shape as the server's, with two sections of
 * entries, each holding a title, icon, badge and url. An empty badge string means the entry
 * carries no badge image.
 */
class PersonalCenterModel constructor(val iBaseModelListener: IBaseModelListener<List<SectionBean>>) :
    MvvmBaseModel<SectionBean, List<SectionBean>>(true,
        cacheKey = "personal_sections",
        skeletonData = "{\"state_code\":1,\"message\":\"success\",\"request_time\":1688695135,\"data\":[{\"section_title\":\"常用功能\",\"items\":[{\"title\":\"要闻推送\",\"icon\":\"https://media.example/9/2023/01/06/105d0abb6bfc668ab16836ccb688dba831d7a0e51672970170328.png?pid=1210473\",\"badge\":\"\",\"url\":\"xhnscheme://openPushList\"},{\"title\":\"阅读历史\",\"icon\":\"https://media.example/9/2023/01/06/2a1fe68881f588f66db7e8cc016748f09f1def161672970172513.png?pid=1210477\",\"badge\":\"\",\"url\":\"xhnscheme://openReadHistory\"},{\"title\":\"我的投诉\",\"icon\":\"https://media.example/9/2023/01/06/3a29c7852b4c882ad24c1dbab6bfe88129c4ef191672970167254.png?pid=1210467\",\"badge\":\"\",\"url\":\"xhnscheme://myComplaint\"},{\"title\":\"目击者作品\",\"icon\":\"https://media.example/9/2023/01/06/df3f3cbd891c070aef752b9380676be1bb6d8fba1672970162032.png?pid=1210457\",\"badge\":\"\",\"url\":\"xhnscheme://openMyWitnessWorks\"},{\"title\":\"星河号\",\"icon\":\"https://media.example/9/2023/01/06/b73007987e20bb8eb925e766bd8709f8b8db6bd21672970169403.png?pid=1210471\",\"badge\":\"\",\"url\":\"xhnscheme://openMediaNumber/group\"},{\"title\":\"内容主题\",\"icon\":\"https://media.example/9/2023/01/06/88f3e1bec605924c0b73f340bf67dd09d6048bdf1672970163287.png?pid=1210459\",\"badge\":\"\",\"url\":\"xhnscheme://openContentTheme\"},{\"title\":\"推广大使\",\"icon\":\"https://media.example/9/2023/01/06/bd2b040e2ef6a68b4480238e189fc961dcaeb6c51672970166301.png?pid=1210465\",\"badge\":\"https://media.example/9/2023/02/09/97575ed242885da22536b1594b6b7a3e64cf54041675931239478.png?pid=2600162\",\"url\":\"https://growth.example/usergrow/web/\"},{\"title\":\"积分商城\",\"icon\":\"https://media.example/9/2023/01/06/139af0f79a5532b89c66643e822558fc5657eafb1672970160267.png?pid=1210453\",\"badge\":\"\",\"url\":\"https://growth.example/points/web/pages/shop/index?close=1\"}]},{\"section_title\":\"服务与活动\",\"items\":[{\"title\":\"遗失刊登\",\"icon\":\"https://media.example/9/2023/01/06/c6282041dc92bc4cc089f34a5b87b9c3c7c8ede71672970171216.png?pid=1210475\",\"badge\":\"\",\"url\":\"https://notices.example/postad/post_ad/index\"},{\"title\":\"投诉直通车\",\"icon\":\"https://media.example/9/2023/01/06/03e34e63c60cc29e37374b58e0d02bffec1e50191672970165040.png?pid=1210463\",\"badge\":\"\",\"url\":\"xhnscheme://openComplaintsPage\"},{\"title\":\"湘影投稿\",\"icon\":\"https://media.example/9/2023/01/06/a05166242ed80fa75723b814d9118413bae04e6b1672970168122.png?pid=1210469\",\"badge\":\"\",\"url\":\"xhnscheme://openXiangYingSubmitPage\"},{\"title\":\"活动广场\",\"icon\":\"https://media.example/9/2023/01/06/c48ddc555b6e17ca66bad99ca03c382271af5f7a1672970159024.png?pid=1210451\",\"badge\":\"\",\"url\":\"https://services.example/appservice/#/pages/rmt/eventSquare?id=0\"},{\"title\":\"朗读者大赛\",\"icon\":\"https://media.example/9/2023/01/06/80327bfd64db9a9da5e300f294b300a25a52df861672970161180.png?pid=1210455\",\"badge\":\"\",\"url\":\"https://contest.example/huodong/3/#\"},{\"title\":\"停水消息\",\"icon\":\"https://media.example/9/2023/01/06/74c86f4421e26a8386fd0de67bf93563fdeff4321672970164203.png?pid=1210461\",\"badge\":\"\",\"url\":\"https://services.example/appservice/#/pages/wsn/water/index\"},{\"title\":\"招聘信息\",\"icon\":\"https://media.example/9/2023/01/06/29175c144c8599db8d3be918cae397e6a05dd2231672970157210.png?pid=1210447\",\"badge\":\"\",\"url\":\"https://services.example/appservice/#/pages/wsn/recruit/index\"},{\"title\":\"云岭晨报刊例\",\"icon\":\"https://media.example/9/2023/03/29/001fbe1b5ae0b12559374a300027b5e787499f101680061596381.png?pid=3023582\",\"badge\":\"\",\"url\":\"https://pages.example/kanlie/2023/daily.html\"},{\"title\":\"星河刊例\",\"icon\":\"https://media.example/9/2023/03/29/77c3022cf3a3ec93f740bb34dc9109312184f4431680061596167.png?pid=3023576\",\"badge\":\"\",\"url\":\"https://pages.example/kanlie/2023/brand.html\"}]}]}",
        listener = iBaseModelListener,
        needCache = true) {

    // A single response bean is wrapped in a one-element list because listeners take
    // List<SectionBean>. The isFromCache flag is passed through unchanged, so cached and skeleton
    // data reach listeners marked the same way as they arrived.
    override fun onData(t: SectionBean, isFromCache: Boolean) {
        val data = arrayListOf<SectionBean>()
        data.add(t)
        notifyResultToListeners(t, data, isFromCache)
    }

    // Only the message is forwarded; the error's other fields are dropped. A null message reaches
    // listeners as null.
    override fun onError(e: ResponseThrowable) {
        notifyError(e.message)
    }

    // On any channel other than channel nine this returns without notifying listeners, so neither
    // data nor an error is delivered for that load.
    override suspend fun loadData() {
        // The return happens before the service is created, so no request is made on other
        // channels.
        if(!ComposeBaseApplication.isChannelNine)return

        // 频道九的情况下加载个人中心数据
        when (val response = XhnRmtApi.instance.createService4(XhnPersonalPageApiInterface::class.java).getUserIndex(ComposeBaseApplication.instance!!.channelName)) {
            is NetworkResponse.ApiError -> notifyError(response.body?.toString())
            is NetworkResponse.NetworkError -> notifyError(response.error?.message)
            is NetworkResponse.Success -> onData(response.body, false)
            is NetworkResponse.UnknownError -> notifyError(response.error?.message)
        }
    }
}
