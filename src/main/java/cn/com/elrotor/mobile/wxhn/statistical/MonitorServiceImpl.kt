/*
 * Implements MonitorService by handing event and page-start tracking to Monitor's shared instance
 * and building parameter maps with Monitor.buildParams, while page ends are ignored. Setup and
 * release look up IUmengAutoService through VocServiceLoader and, when one is found, initialize it
 * or flush its events.
 */
package cn.com.elrotor.mobile.wxhn.statistical

import android.content.Context
import android.util.Pair
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.common.services.MonitorService
import cn.com.elrotor.mobile.common.services.umeng.IUmengAutoService
import com.google.auto.service.AutoService

/** The modules' event statistics (SPIInstance.monitorService): handed on to the app's [Monitor]. */
@AutoService(MonitorService::class)
class MonitorServiceImpl : MonitorService {
    override fun trackEvent(event: String, params: Map<String, String>?) = Monitor.getInstance().onEvent(event, params)

    override fun buildParams(vararg params: Pair<String, Any>): Map<String, String> = Monitor.buildParams(*params)

    override fun onPageStart(pageName: String) = Monitor.getInstance().onPageStart(pageName)

    // the analytics service counts page starts only
    override fun onPageEnd(pageName: String) {}

    override fun initialize(appContext: Context) {
        VocServiceLoader.load(IUmengAutoService::class.java)?.initUmeng(appContext)
    }

    /**
     * Page events go through the same onEvent call as ordinary events, with the page name used as
     * the event name.
     */
    override fun trackPageEvent(pageName: String, params: Map<String, String>?) = Monitor.getInstance().onEvent(pageName, params)

    /**
     * When load gives null, the ?. call skips the flush, so release does nothing.
     */
    override fun release(context: Context) {
        VocServiceLoader.load(IUmengAutoService::class.java)?.flushEvents(context)
    }
}
