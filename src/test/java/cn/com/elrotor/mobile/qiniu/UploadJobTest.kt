package cn.com.elrotor.mobile.qiniu

import android.app.Activity
import android.content.Intent
import android.net.Uri
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.network.base.KotlinCoroutineBaseNetworkApi
import cn.com.elrotor.composebase.network.base.testRequiredInfo
import host.Host
import host.HostRunner
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Uploading a file: a form's picture goes up with an upload token from the server (composebase
 * MultiFileUploadWithPopupView → QiNiuUploadForSingleFile → the Qiniu SDK's form upload to the token's host),
 * here through 湘影投稿 (XiangYingSubmitActivity), which then posts the contribution with the picture's address.
 */
@RunWith(HostRunner::class)
class UploadJobTest {
    @After
    fun release() = Host.release()

    @Test
    @Config(qualifiers = "h1000dp") // the whole form on the screen
    fun aContributionsPictureIsUploadedThenPosted() {
        KotlinCoroutineBaseNetworkApi.setRequiredInfo(testRequiredInfo("9"))
        // the channel-nine build: the shared modules' API (MainComposableFactory.networkApi) is XhnRmtApi
        ComposeBaseApplication.isChannelNine = true
        submitAContributionWithAPicture()
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun onTheCloudBuildTheTokenComesFromTheCloudServer() {
        KotlinCoroutineBaseNetworkApi.setRequiredInfo(testRequiredInfo("9"))
        // the cloud build: the shared modules' API is ApixhncloudApi, asked for the token at upload/getuploadtoken
        ComposeBaseApplication.isChannelNine = false
        submitAContributionWithAPicture()
    }

    private fun submitAContributionWithAPicture() {
        val host = Host.boot(Intent().setClassName(ComposeBaseApplication.instance!!, "cn.com.elrotor.mobile.xhnnews.xiangying.ui.XiangYingSubmitActivity")
            .putExtra("title", "江边步道摄影大赛").putExtra("columnId", "1"))
        host.tap("风光")
        fun field(hint: String) = host.items().indexOfFirst { it.label == hint } + 1
        host.type("晨光里的步道", field("作品标题")).type("李明", field("投稿人姓名")).type("13800000001", field("联系电话"))
        // the picture chosen in the system's picker (a file manager's answer: the file's path)
        val picture = File.createTempFile("walk", ".jpg").apply { writeBytes(ByteArray(2048) { (it % 251).toByte() }) }
        host.tap("添加图片")
        val activity = host.activity!!
        // the picker's answer to the request the screen made (Intent.ACTION_GET_CONTENT for images)
        shadowOf(activity).receiveResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Activity.RESULT_OK, Intent().setData(Uri.parse(picture.absolutePath)))
        host.settle().tap("提交")
        val toasts = ArrayList<String>()
        repeat(20) { toasts += host.toasts(); if ("投稿成功，审核通过后展示" !in toasts) host.wait(500) }
        assertEquals("投稿成功，审核通过后展示", toasts.lastOrNull())
        // the picture (compressed to JPEG before the upload) is on the server at the address the upload gave: the
        // token's domain + scene + file name (a picture the server lacks comes back as its PNG placeholder)
        val uploaded = URL("https://static.example/xiangying/android_${picture.name}").readBytes()
        assertEquals(listOf(0xFF, 0xD8), uploaded.take(2).map { it.toInt() and 0xFF })
    }
}
