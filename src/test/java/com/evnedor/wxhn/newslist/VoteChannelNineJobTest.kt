package com.evnedor.wxhn.newslist

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.zhengwu.loginOnStub
import host.Host
import host.HostRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** On channel nine (the only build where NewsDetailApi.voteItem posts) a poll is voted in its vote news: v5/vote/setVote. */
@RunWith(HostRunner::class)
class VoteChannelNineJobTest {
    @After
    fun release() {
        ComposeBaseApplication.isChannelNine = false
        Host.release()
    }

    /** A list's poll → an option → the vote news shows the poll; 投票 with nothing picked, then with 江边音乐会 (15 votes), then again. */
    @Test
    fun aPollIsVotedOnceInItsVoteNews() {
        loginOnStub()
        ComposeBaseApplication.isChannelNine = true
        val host = channel("10006", "卡片").tap("江边音乐会").wait(2000)
        assertTrue(host.show(), host.shows("周末文化活动你最想去哪？") && host.shows("15票 75%"))
        host.tap("投票").wait(1500)
        assertTrue(host.toasts().contains("请选择投票选项"))
        host.tap("江边音乐会").tap("投票").wait(1500)
        assertTrue(host.show(), host.shows("16票 76%"))
        host.tap("投票").wait(1500)
        assertTrue(host.toasts().contains("您已经投过票了"))
    }
}
