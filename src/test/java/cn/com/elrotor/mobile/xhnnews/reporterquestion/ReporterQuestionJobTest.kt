package cn.com.elrotor.mobile.xhnnews.reporterquestion

import android.content.Context
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home.ReporterHomePageActivityCompose
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterHomeDetailViewModel
import cn.com.elrotor.mobile.zhengwu.bootToMainPage
import cn.com.elrotor.mobile.zhengwu.loginOnStub
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * 问记者, opened as the app opens a reporter's page: SPIInstance.newsService.openReporterPage(id) (the smart cards'
 * followed-reporter row and the news detail's reporter card call it); the other screens from there.
 */
@RunWith(HostRunner::class)
class ReporterQuestionJobTest {
    @After
    fun release() = Host.release()

    private fun openReporter(id: String): Host {
        val host = bootToMainPage().wait(2000)
        SPIInstance.newsService.openReporterPage(id)
        return host.settle().wait(1000)
    }

    @Test
    fun theReporterPageShowsTheReportersProfile() {
        val host = openReporter("501")
        assertEquals("ReporterHomePageActivityCompose", host.activity?.javaClass?.simpleName)
        assertTrue(host.texts().toString(), host.shows("李明") && host.shows("市本级") && host.shows("跑农业农村口十年"))
    }

    @Test
    fun followingAReporterFromTheReporterPageIsKeptByTheServer() {
        loginOnStub()
        var host = openReporter("502")
        // the follow switch: the header's picture next to the name (no text; labelled "poster")
        host.tap(host.items().indexOfFirst { it.label.contains("poster") } + 1).wait(1500)
        // opened again, the page reads the reporter from the server
        host = host.back().wait(500)
        SPIInstance.newsService.openReporterPage("502")
        host.settle().wait(1500)
        val page = host.activity as ReporterHomePageActivityCompose
        assertTrue((page.viewModel.dataList[0] as ReporterHomeDetailViewModel).isFavorite.value)
    }

    @Test
    fun moreReportersListsTheReportersOfTheChosenArea() {
        val host = openReporter("501").tap("更多记者").wait(1000)
        assertEquals("SelectReporterActivity", host.activity?.javaClass?.simpleName)
        assertTrue(host.texts().toString(), host.shows("全部记者") && host.shows("王芳") && host.shows("向TA提问"))
        host.tap("江南区").wait(1000)
        assertTrue(host.texts().toString(), host.shows("赵磊") && !host.texts().any { it.contains("王芳") })
    }

    @Test
    fun myQuestionsListsTheUsersQuestionsByStateAndOpensOne() {
        loginOnStub()
        // the uid the app keeps with the token after logging in (the detail offers the asker the follow-up)
        RuntimeEnvironment.getApplication().getSharedPreferences("USERINFO", Context.MODE_PRIVATE).edit().putString("uid", "1").commit()
        val host = openReporter("501").tap("更多记者").wait(1000)
        // the action bar's my-questions icon (a picture without text) is the first unlabelled item
        host.tap(host.items().indexOfFirst { it.label == "(no text)" } + 1).wait(1000)
        assertEquals("MineQuestionActivity", host.activity?.javaClass?.simpleName)
        assertTrue(host.texts().toString(), host.shows("江南大道什么时候完工") && !host.texts().any { it.contains("种子补贴") })
        host.tap("已回复").wait(1000)
        assertTrue(host.texts().toString(), host.shows("今年春耕的种子补贴怎么申请") && host.shows("全市春耕备耕有序推进"))
        host.tap("今年春耕的种子补贴怎么申请？").wait(1000)
        assertEquals("ReporterQuestionDetailActivity", host.activity?.javaClass?.simpleName)
        // the question, its linked news and the reporter's answer
        assertTrue(host.texts().toString(), host.shows("今年春耕的种子补贴怎么申请") && host.shows("全市春耕备耕有序推进")
            && host.shows("可在所在乡镇农业服务中心申请"))
        // the asker follows up on the answer (its comment button, a picture without text); it waits for review
        host.tap(host.items().indexOfLast { it.label == "(no text)" } + 1).wait(1000)
        host.type("补贴大概什么时候到账？").tap("确定").wait(1500)
        val sent = host.toasts()
        assertTrue(sent.toString(), sent.contains("提交成功,审核通过后即可显示"))
    }

    @Test
    fun theReporterPageListsTheReportersWorksAndAnsweredQuestions() {
        val host = openReporter("501")
        assertTrue(host.texts().toString(), host.shows("作品集") && host.shows("全市春耕备耕有序推进"))
        host.tap("TA的问答").wait(1000)
        assertTrue(host.texts().toString(), host.shows("今年春耕的种子补贴怎么申请？"))
        // the row's reply strip names the reporter who answered
        assertTrue(host.texts().toString(), host.shows("记者 李明 回复了该提问"))
        host.tap("今年春耕的种子补贴怎么申请？").wait(1000)
        assertEquals("ReporterQuestionDetailActivity", host.activity?.javaClass?.simpleName)
    }

    @Test
    @Config(qualifiers = "h1400dp")
    fun askingAReporterRefusesAnEmptyQuestionAndFilesAWrittenOne() {
        loginOnStub()
        // the uid the app keeps with the token after logging in (the ask request sends it)
        RuntimeEnvironment.getApplication().getSharedPreferences("USERINFO", Context.MODE_PRIVATE).edit().putString("uid", "1").commit()
        val host = openReporter("501").tap("更多记者").wait(1000).tap("向TA提问").wait(1500)
        assertEquals("ReporterQuestionSubmitActivity", host.activity?.javaClass?.simpleName)
        // the form is taller than a phone screen (h1400dp above): the asked reporter and the button are below the media pickers
        assertTrue(host.texts().toString(), host.shows("李明") && host.shows("问记者"))
        host.tap("提交").wait(500)
        val refused = host.toasts()
        assertTrue(refused.toString(), refused.contains("请填写问题内容"))
        host.type("春耕补贴什么时候发到农户手里？").tap("提交").wait(1500)
        val filed = host.toasts()
        assertTrue(filed.toString(), filed.contains("提交成功"))
        assertEquals("MineQuestionActivity", host.activity?.javaClass?.simpleName)
        assertTrue(host.texts().toString(), host.shows("春耕补贴什么时候发到农户手里"))
    }
}
