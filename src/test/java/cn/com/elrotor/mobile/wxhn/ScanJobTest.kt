package cn.com.elrotor.mobile.wxhn

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.rxbusevent.ScanEvent
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.x5webview.WebPageActivity
import cn.com.elrotor.mobile.scanlibrary.ScanActivity
import cn.com.elrotor.mobile.scanlibrary.ScanResultActivity
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import com.alibaba.android.arouter.launcher.ARouter
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Scanning a QR code (scanlibrary): the scanner opens by IScanService.startScan or by its route "/scan/activity"
 * (the H5 pages' scanCode); the camera is a device, so the code comes as a picture the user picks ("相册").
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanJobTest {
    @After
    fun release() = Host.release()

    /** Picks a picture of a QR code holding [text] in the scanner's album. */
    private fun pickCode(host: Host, text: String): Host {
        val png = File.createTempFile("code", ".png")
        png.outputStream().use { SPIInstance.scanService.createQrCode(text)!!.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // the album is another app's part: the host answers the scanner's request with the picture
        return host.tap("相册").answer(Intent().setData(Uri.fromFile(png)))
    }

    @Test
    fun aScannedLinkOpensItsPage() {
        val host = bootToMainPage()
        SPIInstance.scanService.startScan(host.activity, false)
        host.settle()
        assertEquals(ScanActivity::class.java, host.activity!!.javaClass)
        pickCode(host, "https://h5.example/news/1")
        assertEquals(host.show(), WebPageActivity::class.java, host.activity!!.javaClass)
        assertEquals("https://h5.example/news/1", host.activity!!.intent.getStringExtra("url"))
    }

    @Test
    fun aScannedTextIsShown() {
        val host = bootToMainPage()
        SPIInstance.scanService.startScan(host.activity, false)
        pickCode(host.settle(), "新湖南云 会员码 0731")
        assertEquals(ScanResultActivity::class.java, host.activity!!.javaClass)
        assertTrue(host.show(), host.shows("新湖南云 会员码 0731"))
    }

    @Test
    fun anH5PageScanGetsTheCodeBack() {
        val host = bootToMainPage()
        val got = ArrayList<String>()
        val d = RxBus.getDefault().subscribe { if (it is ScanEvent) got += it.result }
        ARouter.getInstance().build("/scan/activity").withBoolean("isJS", true).navigation()
        host.settle()
        assertEquals(ScanActivity::class.java, host.activity!!.javaClass)
        pickCode(host, "https://h5.example/vote/3")
        d.dispose()
        assertEquals(listOf("https://h5.example/vote/3"), got)
    }
}
