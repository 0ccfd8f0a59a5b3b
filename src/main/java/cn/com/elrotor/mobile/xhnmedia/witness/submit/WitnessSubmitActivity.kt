/*
 * Form for posting a witness video. onCreate sets the title bar texts, sends every click to
 * onClick and fills in name and phone from stored user info. It then draws the empty video slot
 * and the current location, and starts loading channels. The video arrives as an RxBus
 * ShortVideoCallbackEvent, the location comes from stored city info or the place picker, and the
 * channel comes from a dialog over the loaded list. submit checks the required fields in order and
 * posts everything to WitnessApi.addVideo.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.submit

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.rxbusevent.ShortVideoCallbackEvent
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.services.shortvideo.IShortVideoService
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.ActivityWitnessSubmitBinding
import cn.com.elrotor.mobile.xhnmedia.witness.api.WitnessApi
import cn.com.elrotor.mobile.xhnmedia.witness.beans.ChannelListBean
import com.bumptech.glide.Glide

/**
 * 目击者投稿：标题、内容、分类、位置、联系人与一段录制并上传的视频，提交到 addShortVideo。
 */
class WitnessSubmitActivity : BaseSlideBackActivity(), View.OnClickListener {
    private lateinit var binding: ActivityWitnessSubmitBinding
    /**
     * Empty until a load succeeds; while it is empty, chooseChannel reloads instead of opening the
     * dialog.
     */
    private var channels: List<ChannelListBean.Datum> = emptyList()
    /**
     * Empty until a channel is picked; submit refuses to post while it is empty.
     */
    private var classId = ""
    /**
     * The uploaded video; null means none yet, which also hides the delete and play buttons.
     */
    private var video: ShortVideoCallbackEvent? = null
    /**
     * Sent as the location parameter; empty when neither the stored city info nor the picker
     * supplied one.
     */
    private var location = ""
    /**
     * Sent with the location request; onActivityResult accepts only results carrying this code.
     */
    private val REQUEST_CODE_LOCATION = 1001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_witness_submit)
        binding.commonCenter.text = "我要投稿"
        binding.commonRight.text = "提交"
        binding.btnReloadType.text = "重新加载"
        for (v in listOf(binding.commonLeft, binding.commonRight, binding.channelTv, binding.btnReloadType,
            binding.positionTv, binding.locationTips, binding.videoCoverIv, binding.videoDel, binding.videoPlay)) {
            v.setOnClickListener(this)
        }
        binding.nameEt.setText(SharedPreferencesTools.getUserInfo("nickname"))
        binding.telEt.setText(SharedPreferencesTools.getUserInfo("mobile"))
        showVideo()
        showLocation()
        loadChannels()
        // Registered once the first screen state is drawn and unregistered in onDestroy, so the
        // bus stops calling a finished activity.
        RxBus.getInstance().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.getInstance().unregister(this)
    }

    // vf_type: 0 = the chosen channel, 1 = reload button
    private fun loadChannels() {
        WitnessApi.getChannelCategories(BaseObserver(null, object : MvvmNetworkObserver<ChannelListBean> {
            override fun onData(value: ChannelListBean, isFromCache: Boolean) {
                // "0" is the recommended list of the home page, not a channel one can post to
                channels = value.channels.orEmpty().filter { it.classId != "0" }
                // The text is reset only when nothing is chosen, so a reload keeps a channel the
                // user already picked.
                if (classId.isEmpty()) binding.channelTv.text = "请选择分类"
                binding.vfType.displayedChild = 0
            }

            override fun onError(e: ResponseThrowable?) {
                binding.vfType.displayedChild = 1
            }
        }))
    }

    // location_vf: 0 = the button to locate, 1 = the place found
    private fun showLocation() {
        val info = SharedPreferencesTools.getCurrentCityInfo()
        // location is the second city-info entry, falling back to the first when that is empty;
        // the indexing expects at least two entries.
        location = info[1].ifEmpty { info[0] }
        if (location.isEmpty()) {
            binding.positionTv.text = "添加位置"
            binding.locationVf.displayedChild = 0
        } else {
            binding.locationVf.displayedChild = 1
            binding.locationName.text = info[0]
            binding.locationAddress.text = info[1]
        }
    }

    /** The place picker (LocationService) hands back the chosen place's name and address. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, a cancel or a missing Intent leave the location as it was.
        if (requestCode == REQUEST_CODE_LOCATION && resultCode == RESULT_OK && data != null) {
            // Here location takes the picked name; the address is only displayed.
            location = data.getStringExtra("name").orEmpty()
            binding.locationVf.displayedChild = 1
            binding.locationName.text = location
            binding.locationAddress.text = data.getStringExtra("address")
        }
    }

    private fun showVideo() {
        val v = video
        binding.videoDel.visibility = if (v == null) View.GONE else View.VISIBLE
        binding.videoPlay.visibility = if (v == null) View.GONE else View.VISIBLE
        if (v == null) {
            binding.videoCoverIv.setImageResource(R.mipmap.witness_video_bg)
        } else {
            // Uses the uploaded cover URL, falling back to coverPath when the URL is empty.
            Glide.with(this).load(v.coverUrl.ifEmpty { v.coverPath }).into(binding.videoCoverIv)
        }
    }

    /** The recorder uploads the video and posts its urls; status 1 = uploaded. */
    @Subscribe
    fun onShortVideoCallback(event: ShortVideoCallbackEvent) {
        // Events with another status or an empty videoUrl are ignored, so any video already set is
        // kept.
        if (event.status == 1 && event.videoUrl.isNotEmpty()) {
            video = event
            showVideo()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.common_left -> finish()
            R.id.common_right -> submit()
            R.id.witness_submit_channel_tv -> chooseChannel()
            R.id.btn_reload_type -> loadChannels()
            R.id.witness_submit_position_tv, R.id.location_tips -> SPIInstance.locationService?.requestLocationPermission(this, REQUEST_CODE_LOCATION)
            // The cover opens the recorder only while no video is set; once a video exists,
            // tapping the cover does nothing.
            R.id.witness_video_cover_iv -> if (video == null) {
                VocServiceLoader.load(IShortVideoService::class.java)?.openSimpleRecorder(this, "witness", 60, "", "")
            }
            R.id.witness_video_del -> {
                video = null
                showVideo()
            }
            R.id.witness_video_play -> video?.let {
                VocServiceLoader.load(IShortVideoService::class.java)?.openPlayback(this, it.videoUrl, true)
            }
        }
    }

    private fun chooseChannel() {
        // With no channels loaded, the load is retried instead of showing an empty dialog.
        if (channels.isEmpty()) {
            loadChannels()
            return
        }
        AlertDialog.Builder(this).setTitle("选择分类")
            .setItems(channels.map { it.className }.toTypedArray()) { _, which ->
                classId = channels[which].classId
                binding.channelTv.text = channels[which].className
            }.show()
    }

    private fun submit() {
        val title = binding.titleEt.text.toString().trim()
        val content = binding.contentEt.text.toString().trim()
        val v = video
        // The checks run in order and the first failure wins: an empty title together with no
        // channel shows only 请输入标题. Content and name may stay empty.
        val message = when {
            TextUtils.isEmpty(title) -> "请输入标题"
            TextUtils.isEmpty(classId) -> "请选择分类"
            v == null -> "请上传视频"
            TextUtils.isEmpty(binding.telEt.text.toString().trim()) -> "请输入联系电话"
            else -> null
        }
        // The v == null test also lets the compiler treat v as non-null below. A null v always
        // comes with a message, so both cases toast and stop.
        if (message != null || v == null) {
            MyToast.show(this, message)
            return
        }
        val params = HashMap<String, String>()
        params["title"] = title
        params["content"] = content
        params["classid"] = classId
        params["video"] = v.videoUrl
        params["video_id"] = v.videoId
        params["picture"] = v.coverUrl
        params["duration"] = v.duration
        params["size"] = v.size
        params["location"] = location
        params["name"] = binding.nameEt.text.toString().trim()
        params["tel"] = binding.telEt.text.toString().trim()
        params["oauth_token"] = SharedPreferencesTools.getUserInfo("oauth_token")
        // Disabled while the request runs so repeated taps cannot post twice. It is re-enabled
        // only on error, because success closes the screen.
        binding.commonRight.isEnabled = false
        WitnessApi.addVideo(params, BaseObserver(null, object : MvvmNetworkObserver<VocBaseResponse> {
            override fun onData(value: VocBaseResponse, isFromCache: Boolean) {
                MyToast.show(this@WitnessSubmitActivity, "投稿成功，请等待审核")
                finish()
            }

            override fun onError(e: ResponseThrowable?) {
                binding.commonRight.isEnabled = true
                // A null error or message falls back to a generic retry text.
                MyToast.show(this@WitnessSubmitActivity, e?.message ?: "投稿失败，请重试")
            }
        }))
    }
}
