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
 * Each property is resolved once through VocServiceLoader.load when this object is first touched, so
 * a missing provider surfaces at that first access rather than at the call site.
 */
object SPIInstance {

    /**
     * The type is inferred from VocServiceLoader.load, so nullability follows that method's declared
     * return type.
     */
    val audioRecorderService = VocServiceLoader.load(IAudioRecorderService::class.java)

    /**
     * Properties typed with "?" are the services a build may leave out; callers must handle null
     * for these.
     */
    val localService: ILocalService? = VocServiceLoader.load(ILocalService::class.java)

    val xiangWenService: XiangWenService? = VocServiceLoader.load(XiangWenService::class.java)

    /**
     * Typed non-null, so a null result from VocServiceLoader.load here fails at initialization
     * instead of later.
     */
    val messageService: IMessageService = VocServiceLoader.load(IMessageService::class.java)

    //定位
    var locationService: ILocationService? = VocServiceLoader.load(ILocationService::class.java)

    /**
     * 音频播放服务
     */
    var audioPlayerService: IAudioPlayerService? = VocServiceLoader.load(IAudioPlayerService::class.java)

    /**
     * 启动页服务
     */
    var splashService: ISplashService = VocServiceLoader.load(ISplashService::class.java)

    var monitorService: MonitorService = VocServiceLoader.load(MonitorService::class.java)
    /**
     * 分享服务
     */
    var shareService: ShareService = VocServiceLoader.load(ShareService::class.java)

    /**
     * 应用更新服务
     */
    var updateAppService: UpdateAppService = VocServiceLoader.load(UpdateAppService::class.java)

    var xinHuNanHaoService: IXinHuNanHaoService = VocServiceLoader.load(IXinHuNanHaoService::class.java)

    var zhengWuService: IZhengWuService? = VocServiceLoader.load(IZhengWuService::class.java)

    var mediaService: IMediaService = VocServiceLoader.load(IMediaService::class.java)
    var unityArService: IUnityArService? = VocServiceLoader.load(IUnityArService::class.java)
    var newsService: INewsService = VocServiceLoader.load(INewsService::class.java)
    var searchService: ISearchService = VocServiceLoader.load(ISearchService::class.java)

    var umengService: IUmengService = VocServiceLoader.load(IUmengService::class.java)

    var commonService: ICommonService = VocServiceLoader.load(ICommonService::class.java)

    var loginService: ILoginService = VocServiceLoader.load(ILoginService::class.java)

    var scanService: IScanService = VocServiceLoader.load(IScanService::class.java)

    var newsListFragmentService: INewsListFragmentService = VocServiceLoader.load(INewsListFragmentService::class.java)
    /**
     * Nullable like the other optional services, so check before use.
     */
    var gaodeMapService: IGaodeMapService? = VocServiceLoader.load(IGaodeMapService::class.java)
}
