package cn.com.elrotor.mobile.common.services

import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.splashactivity.ISplashService
import cn.com.elrotor.mobile.common.services.audiorecord.IAudioRecorderService
import cn.com.elrotor.mobile.common.services.gaodemapservice.IGaodeMapService
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService
import cn.com.elrotor.mobile.common.services.newslist.INewsListFragmentService
import cn.com.elrotor.mobile.common.services.scan.IScanService
import cn.com.elrotor.mobile.common.services.search.ISearchService
import cn.com.elrotor.mobile.common.services.share.ShareService
import cn.com.elrotor.mobile.common.services.unityar.IUnityArService
import cn.com.elrotor.mobile.common.services.xhnnews.INewsService
import cn.com.elrotor.mobile.common.services.xiangwen.XiangWenService

/**
 * Each property is resolved once through VocServiceLoader.a when this object is first touched, so
 * a missing provider surfaces at that first access rather than at the call site.
 */
object SPIInstance {

    /**
     * The type is inferred from VocServiceLoader.a, so nullability follows that method's declared
     * return type.
     */
    val audioRecorderService = VocServiceLoader.a(IAudioRecorderService::class.java)

    /**
     * Properties typed with "?" are the services a build may leave out; callers must handle null
     * for these.
     */
    val localService: ILocalService? = VocServiceLoader.a(ILocalService::class.java)

    val xiangWenService: XiangWenService? = VocServiceLoader.a(XiangWenService::class.java)

    /**
     * Typed non-null, so a null result from VocServiceLoader.a here fails at initialization
     * instead of later.
     */
    val messageService: IMessageService = VocServiceLoader.a(IMessageService::class.java)

    //定位
    var locationService: ILocationService? = VocServiceLoader.a(ILocationService::class.java)

    /**
     * 音频播放服务
     */
    var audioPlayerService: IAudioPlayerService? = VocServiceLoader.a(IAudioPlayerService::class.java)

    /**
     * 启动页服务
     */
    var splashService: ISplashService = VocServiceLoader.a(ISplashService::class.java)

    var monitorService: MonitorService = VocServiceLoader.a(MonitorService::class.java)
    /**
     * 分享服务
     */
    var shareService: ShareService = VocServiceLoader.a(ShareService::class.java)

    /**
     * 应用更新服务
     */
    var updateAppService: UpdateAppService = VocServiceLoader.a(UpdateAppService::class.java)

    var xinHuNanHaoService: IXinHuNanHaoService = VocServiceLoader.a(IXinHuNanHaoService::class.java)

    var zhengWuService: IZhengWuService? = VocServiceLoader.a(IZhengWuService::class.java)

    var mediaService: IMediaService = VocServiceLoader.a(IMediaService::class.java)
    var unityArService: IUnityArService? = VocServiceLoader.a(IUnityArService::class.java)
    var newsService: INewsService = VocServiceLoader.a(INewsService::class.java)
    var searchService: ISearchService = VocServiceLoader.a(ISearchService::class.java)

    var umengService: IUmengService = VocServiceLoader.a(IUmengService::class.java)

    var commonService: ICommonService = VocServiceLoader.a(ICommonService::class.java)

    var loginService: ILoginService = VocServiceLoader.a(ILoginService::class.java)

    var scanService: IScanService = VocServiceLoader.a(IScanService::class.java)

    var newsListFragmentService: INewsListFragmentService = VocServiceLoader.a(INewsListFragmentService::class.java)
    /**
     * Nullable like the other optional services, so check before use.
     */
    var gaodeMapService: IGaodeMapService? = VocServiceLoader.a(IGaodeMapService::class.java)
}
