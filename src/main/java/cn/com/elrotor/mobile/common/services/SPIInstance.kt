/*
 * Collects the app's service interfaces in one singleton, each resolved by passing the interface's
 * class to VocServiceLoader.load. Properties with an initializer call load once, while the object
 * is being initialized, and keep that result. Properties with a getter call load again on every
 * read, so this object caches nothing for them. The var properties can be reassigned from outside,
 * and every later reader then sees the new instance.
 */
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
 * The services that a build must hold are looked up (VocServiceLoader keeps the first found) when they are used,
 * so a module whose implementation is not in the build fails only where its service is called, not when this
 * object is first touched.
 */
object SPIInstance {

    /**
     * The type is inferred from VocServiceLoader.load, so nullability follows that method's declared
     * return type.
     */
    val audioRecorderService = VocServiceLoader.load(IAudioRecorderService::class.java)

    /**
     * Stored during object initialization and typed nullable, so each caller has to handle a null
     * result from the loader.
     */
    val localService: ILocalService? = VocServiceLoader.load(ILocalService::class.java)

    /**
     * Resolved once during object initialization, like localService. XiangWenService is imported
     * from its own package and not declared in this one.
     */
    val xiangWenService: XiangWenService? = VocServiceLoader.load(XiangWenService::class.java)

    /**
     * A getter, not a stored value: each read of messageService runs the lookup again. A caller
     * that needs the same instance across several calls should keep its own reference.
     */
    val messageService: IMessageService get() = VocServiceLoader.load(IMessageService::class.java)

    //定位
    var locationService: ILocationService? = VocServiceLoader.load(ILocationService::class.java)

    /**
     * 音频播放服务
     */
    var audioPlayerService: IAudioPlayerService? = VocServiceLoader.load(IAudioPlayerService::class.java)

    /**
     * 启动页服务
     */
    val splashService: ISplashService get() = VocServiceLoader.load(ISplashService::class.java)

    /**
     * Same on-read lookup as the other getter properties. Its declared type is non-null, unlike
     * the initialized properties above.
     */
    val monitorService: MonitorService get() = VocServiceLoader.load(MonitorService::class.java)
    /**
     * 分享服务
     */
    val shareService: ShareService get() = VocServiceLoader.load(ShareService::class.java)

    /**
     * 应用更新服务
     */
    val updateAppService: UpdateAppService get() = VocServiceLoader.load(UpdateAppService::class.java)

    val xinHuNanHaoService: IXinHuNanHaoService get() = VocServiceLoader.load(IXinHuNanHaoService::class.java)

    /**
     * Mutable and nullable: code anywhere can replace or clear this instance after initialization,
     * and the change applies to every caller.
     */
    var zhengWuService: IZhengWuService? = VocServiceLoader.load(IZhengWuService::class.java)

    val mediaService: IMediaService get() = VocServiceLoader.load(IMediaService::class.java)
    /**
     * Loaded once at initialization but left as a var, so a later assignment can replace the
     * loaded instance.
     */
    var unityArService: IUnityArService? = VocServiceLoader.load(IUnityArService::class.java)
    val newsService: INewsService get() = VocServiceLoader.load(INewsService::class.java)
    val searchService: ISearchService get() = VocServiceLoader.load(ISearchService::class.java)

    val umengService: IUmengService get() = VocServiceLoader.load(IUmengService::class.java)

    val commonService: ICommonService get() = VocServiceLoader.load(ICommonService::class.java)

    val loginService: ILoginService get() = VocServiceLoader.load(ILoginService::class.java)

    val scanService: IScanService get() = VocServiceLoader.load(IScanService::class.java)

    val newsListFragmentService: INewsListFragmentService get() = VocServiceLoader.load(INewsListFragmentService::class.java)

    val pageService: IPageService get() = VocServiceLoader.load(IPageService::class.java)

    val questionService: IQuestionService get() = VocServiceLoader.load(IQuestionService::class.java)

    val reporterService: IReporterService get() = VocServiceLoader.load(IReporterService::class.java)

    val vocChatService: IVocChatService get() = VocServiceLoader.load(IVocChatService::class.java)
    /**
     * Like zhengWuService, this is loaded at initialization, nullable and reassignable.
     */
    var gaodeMapService: IGaodeMapService? = VocServiceLoader.load(IGaodeMapService::class.java)
}
