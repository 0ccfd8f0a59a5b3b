/*
 * Exposes the media module to other modules through IMediaService, registered with AutoService so
 * a service-loader lookup can find it. It creates the media Fragment, supplies the media home
 * Composable, forwards pause, resume and release to the shared VideoPlayer singleton, and opens
 * the module's activities. Each start method builds an explicit Intent from the application
 * instance rather than an Activity, so it adds FLAG_ACTIVITY_NEW_TASK, which a non-Activity
 * context needs. It then copies its arguments into extras under fixed key names and calls
 * startActivity on ComposeBaseApplication.instance, which must be non-null or the !! throws.
 */
package cn.com.elrotor.mobile.xhnmedia

import android.content.Intent
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import com.google.auto.service.AutoService
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.VocAndroidView
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.interoperability.FragmentView
import cn.com.elrotor.mobile.common.beans.Witness
import cn.com.elrotor.mobile.common.services.IMediaService
import cn.com.elrotor.mobile.xhnmedia.benshipin.BenCompilationVideoActivity
import cn.com.elrotor.mobile.xhnmedia.benshipin.BenVideoDetailActivity
import cn.com.elrotor.mobile.xhnmedia.benshipin.baoliao.BenBaoLiaoListActivity
import cn.com.elrotor.mobile.xhnmedia.live.ui.home.LiveHomeActivity
import cn.com.elrotor.mobile.xhnmedia.main.MediaFragment
import cn.com.elrotor.mobile.xhnmedia.mediacompose.home.MediaHomeComposable
import cn.com.elrotor.mobile.xhnmedia.video.VideoPlayerFragmetActivity
import cn.com.elrotor.mobile.xhnmedia.witness.detail.WitnessDetailActivity
import cn.com.elrotor.mobile.xhnmedia.witness.personalhomepage.WitnessPersonalHomePageActivity
import cn.com.elrotor.mobile.xhnmedia.witness.submit.WitnessSubmitActivity
import cn.com.elrotor.mobile.videoplayer.VideoPlayer
import java.util.ArrayList

/**
 * @Description 媒体号模块接口实现类
 */
@AutoService(IMediaService::class)
class MediaService :IMediaService {

    /**
     * A new MediaFragment is created on every call, so callers never share an instance.
     */
    override fun getVideoFragment(): androidx.fragment.app.Fragment {
        return MediaFragment()
    }

    /**
     * witnessId is put even when null. index is stored as a String, e.g. 3 becomes "3", so the
     * receiving activity must read it as a string. videoList and isFromNewsList are added only
     * when non-null, so for them null means the extra is absent.
     */
    override fun startWitnessDetailActivity(
        witnessId: String?,
        index: Int?,
        videoList: ArrayList<Witness>?,
        isFromNewsList: Boolean?
    ) {
        val intent = Intent(
            ComposeBaseApplication.instance,
            WitnessDetailActivity::class.java
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("witnessId", witnessId)
        index?.let {
            intent.putExtra("index", index.toString())
        }
        videoList?.let {
            intent.putExtra("videoList", videoList)
        }
        isFromNewsList?.let {
            intent.putExtra("isFromNewsList", isFromNewsList)
        }
        ComposeBaseApplication.instance!!.startActivity(intent)
    }

    /**
     * isFromPersonalCenter and title are put even when null, while jumpTab and uid are left out
     * when null, so the activity sees those two as absent.
     */
    override fun startWitnessPersonalHomePageActivity(
        title: String?,
        isFromPersonalCenter: Boolean?,
        jumpTab: Int?,
        uid: String?
    ) {
        val intent = Intent(
            ComposeBaseApplication.instance,
            WitnessPersonalHomePageActivity::class.java
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("isFromPersonalCenter", isFromPersonalCenter)
        intent.putExtra("title", title)
        jumpTab?.let {
            intent.putExtra("jumpTab", jumpTab)
        }
        uid?.let {
            intent.putExtra("uid", uid)
        }
        ComposeBaseApplication.instance!!.startActivity(intent)
    }

    /**
     * On channel nine the Compose home is drawn directly with the selection state. Other channels
     * embed a new MediaFragment in an Android view through FragmentView, sized to fill the
     * available height and width.
     */
    @Composable
    override fun mediaHome(isSelected: MutableState<Boolean>, splashActivityLifecycle: State<Lifecycle.Event>) {
        if (ComposeBaseApplication.isChannelNine) {
            MediaHomeComposable(isSelected = isSelected)
        } else {
            VocAndroidView(
                factory = { ctx -> FragmentView(ctx, MediaFragment()) },
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
            )
        }
    }

    /**
     * Releases the shared player that pauseVideo and resumeVideo also act on, so playback calls
     * made after this depend on how VideoPlayer handles a released player.
     */
    override fun release() {
        VideoPlayer.getInstance().releasePlayer()
    }

    override fun startLiveHomeActivity(module_id: String?) {
        val intent = Intent(
            ComposeBaseApplication.instance,
            LiveHomeActivity::class.java
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("module_id", module_id)
        ComposeBaseApplication.instance!!.startActivity(intent)
    }

    /**
     * This starter and the next two differ only in the target activity. Each passes the
     * benVideoParams string through unchanged under the same key.
     */
    override fun startBenCompilationVideoActivity(benVideoParams: String?) {
        val intent = Intent(
            ComposeBaseApplication.instance,
            BenCompilationVideoActivity::class.java
        )
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("benVideoParams", benVideoParams)
        ComposeBaseApplication.instance!!.startActivity(intent)
    }

    override fun startVideoPlayerFragmentActivity(benVideoParams: String?) {
        val intent = Intent(
            ComposeBaseApplication.instance,
            VideoPlayerFragmetActivity::class.java
        )
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("benVideoParams", benVideoParams)
        ComposeBaseApplication.instance!!.startActivity(intent)
    }

    override fun startBenVideoDetailActivity(benVideoParams: String?) {
        val intent = Intent(
            ComposeBaseApplication.instance,
            BenVideoDetailActivity::class.java
        )
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("benVideoParams", benVideoParams)
        ComposeBaseApplication.instance!!.startActivity(intent)
    }

    override fun pauseVideo() {
        VideoPlayer.getInstance().pausePlayback()
    }

    override fun resumeVideo() {
        VideoPlayer.getInstance().resumePlayback()
    }

    /**
     * No extras are added, so the list activity opens with its own defaults.
     */
    override fun startBenBaoLiaoListActivity() {
        val intent = Intent(
            ComposeBaseApplication.instance,
            BenBaoLiaoListActivity::class.java
        )
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ComposeBaseApplication.instance!!.startActivity(intent)
    }

    override fun startSubmitActivity() {
        val intent = Intent(
            ComposeBaseApplication.instance,
            WitnessSubmitActivity::class.java
        )
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ComposeBaseApplication.instance!!.startActivity(intent)
    }
}
