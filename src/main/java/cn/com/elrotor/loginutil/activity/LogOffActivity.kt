/*
 * Runs a two-page account-deletion screen inside a ViewFlipper. Ticking the agreement box enables
 * the next button, which flips to the page where the user enters a phone number and an SMS code.
 * Asking for a code first checks the phone, then either opens a web captcha, whose result comes
 * back as a VerifyEvent, or sends the request at once; the SMS observer then starts the resend
 * countdown. Submitting checks the form again and calls LoginUtil.logOff, and the log-off observer
 * clears stored user data, posts logout events and closes the screen.
 */
package cn.com.elrotor.loginutil.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.composebase.theme.XhnTheme
import cn.com.elrotor.loginutil.LoginUtil
import cn.com.elrotor.loginutil.R
import cn.com.elrotor.loginutil.WindowFlagConfig
import cn.com.elrotor.loginutil.bean.SMSCodePackage
import cn.com.elrotor.loginutil.event.BandPhoneEvent
import cn.com.elrotor.loginutil.util.EditTextWatcherZh
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.rxbusevent.LoginEvent
import cn.com.elrotor.mobile.common.rxbusevent.VerifyEvent
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.services.loginutil.UpdateInfoEvent
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.common.utils.RSAUtilsV2
import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.common.views.MyClickableSpan
import cn.com.elrotor.mobile.wxhn.statistical.Monitor

import com.umeng.socialize.UMShareAPI

/**
 * The activity is itself the click listener, so every view registered in init ends up in the
 * single onClick dispatcher below.
 */
class LogOffActivity:BaseSlideBackActivity(),View.OnClickListener {

    internal var phoneInput: EditText? = null
    internal var codeInput: EditText? = null
    private var nextButton: Button? = null
    private var logoffButton: Button? = null
    private var shakeAnimation: Animation? = null
    internal var countdownView: TextView? = null
    private var topLeftButton: ImageView? = null
    private var topRightButton: ImageView? = null
    private var titleView: TextView? = null
    private var agreeCheckBox: CheckBox? = null
    private var userInfo: String? = null
    private var verifyToken: String? = null
    /**
     * Holds the phone text read at the last code request or submit; onVerifyEvent sends this
     * stored value rather than reading the input again.
     */
    private var phoneNumber: String? = null
    /**
     * Business type passed to LoginUtil.sendSmsCode; onClick sets it to "1" or "4" before each
     * request, and onVerifyEvent reuses whatever value the last click left here.
     */
    private var bizType = "1"
    private var verifyCode: String? = ""
    /**
     * RSA-encrypted copy of the phone made in submitLogOff, sent only when neither the
     * channel-nine flag nor the isBenShiPin resource is set.
     */
    private var encryptedPhone = ""
    internal var phoneClearIcon: ImageView? = null
    internal var codeClearIcon: ImageView? = null
    private var viewFlipper: ViewFlipper? = null

    @Subscribe
    fun onBandPhoneEvent(bandPhoneEvent: BandPhoneEvent) {
        // Only a successful bind-phone event closes the screen; a failed one leaves the form open.
        if (bandPhoneEvent.isSuccess) {
            finish()
        }
    }

    @Subscribe
    fun onLoginEvent(loginEvent: LoginEvent) {
        // Any LoginEvent with loggedIn true closes this screen, whichever screen posted it.
        if (loginEvent.loggedIn) {
            finish()
        }
    }

    /**
     * 获取滑动验证码token
     */
    @Subscribe
    fun onVerifyEvent(verifyEvent: VerifyEvent) {
        // An empty phone in the captcha result means there is nothing to send; otherwise the code
        // request goes out with the stored phoneNumber and bizType plus the event's phone and code
        // as extra arguments.
        if (!TextUtils.isEmpty(verifyEvent.phone)) {
            LoginUtil.sendSmsCode(
                this,
                bizType,
                phoneNumber,
                verifyEvent.phone,
                verifyEvent.code
            )
        }
    }

    private fun initAgreementText() {
        val tvBottomRule = findViewById<View>(R.id.tvAgreement) as TextView
        val loginTips = resources.getString(R.string.logoff_string)
        // The resource text must contain the bracketed title, or indexOf returns -1 and setSpan
        // gets a negative start. The span includes the brackets: a title at index 5 covers 5 to
        // 11, as the marker is six characters long.
        val startIndex = loginTips.indexOf("《注销协议》")
        val builder = SpannableString(loginTips)
        builder.setSpan(
            MyClickableSpan(
                "注销协议",
                "https://h5.app-host.example/static/app/delete_account_agreement.html?appid=${mContext.resources.getString(R.string.appid)}"
            ),
            startIndex,
            startIndex + "《注销协议》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvBottomRule.text = builder
        // LinkMovementMethod is what lets the clickable span react to taps; without it the text
        // would only display.
        tvBottomRule.movementMethod = LinkMovementMethod.getInstance()
    }
    fun initTopBar(){
        topLeftButton = findViewById<View>(R.id.top_left_btn) as ImageView
        topLeftButton?.let {
            it.setOnClickListener(this)
        }
        // INVISIBLE rather than GONE hides the right button but keeps its space in the layout.
        topRightButton=findViewById<View>(R.id.top_right_btn) as ImageView
        topRightButton?.let {
            it.visibility =View.INVISIBLE
        }

        titleView = findViewById<View>(R.id.top_title_view) as TextView
        titleView?.text = "申请注销账号"
    }

    /**
     * Must run after setContentView, because every findViewById here and the later !! accesses
     * rely on the inflated layout.
     */
    fun init() {
        initTopBar()
        initAgreementText()
        viewFlipper = findViewById<View>(R.id.vf_logoff) as ViewFlipper
        // Page changes slide in from the right and out to the left; in this class only next_btn
        // changes the page.
        viewFlipper!!.setInAnimation(this, R.anim.anim_right_in)
        viewFlipper!!.setOutAnimation(this, R.anim.anim_left_out)
        agreeCheckBox = findViewById<View>(R.id.checkbox) as CheckBox
        val webView = findViewById<View>(R.id.webView) as ComposeView
        webView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // merely when the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                XhnTheme { LogOffActivityInitClosure1x1x1(this@LogOffActivity).invoke() }
            }
        }
        // Played on whichever field fails validation, together with a toast and a focus request.
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake)
        phoneInput = findViewById<View>(R.id.register_name) as EditText
        phoneClearIcon = findViewById<ImageView>(R.id.register_name_delete)
         // The watcher is attached only when both the field and its clear icon exist, since every
         // callback dereferences both.
         if (phoneInput != null&& phoneClearIcon!=null) {
            phoneInput!!.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Shows the icon as soon as text appears; afterTextChanged then sets both
                    // states, so the icon follows whether the field is empty.
                    if (phoneInput!!.text.toString().isNotEmpty()) {
                        if (phoneClearIcon!!.visibility == View.GONE) {
                            phoneClearIcon!!.visibility = View.VISIBLE
                        }
                    }
                }

                override fun afterTextChanged(s: Editable) {
                    if (phoneInput!!.text.toString().isEmpty()) {
                        phoneClearIcon!!.visibility = View.GONE
                    } else {
                        phoneClearIcon!!.visibility = View.VISIBLE
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
            })
        }
        nextButton = findViewById<View>(R.id.next_btn) as Button
        // The next button's enabled state follows the agreement checkbox on every change.
        agreeCheckBox!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                nextButton!!.isEnabled = true
            } else {
                nextButton!!.isEnabled = false
            }
        }
        logoffButton = findViewById<View>(R.id.logoff_btn) as Button
        userInfo = SharedPreferencesTools.getLastLoginUsername(this)
        if (phoneInput != null) phoneInput!!.addTextChangedListener(EditTextWatcherZh(null))
        nextButton?.setOnClickListener(this@LogOffActivity)
        logoffButton?.setOnClickListener(this@LogOffActivity)
        codeInput = findViewById<View>(R.id.register_ver_code) as EditText
        codeClearIcon = findViewById<ImageView>(R.id.register_ver_code_delete)
        // Same pattern as the phone field: the clear icon follows whether the code field is empty.
        if (codeInput != null&&codeClearIcon!=null) {
            codeInput!!.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    if (codeInput!!.text.toString().isNotEmpty()) {
                        if (codeClearIcon!!.visibility == View.GONE) {
                            codeClearIcon!!.visibility = View.VISIBLE
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    if (codeInput!!.text.toString().isEmpty()) {
                        codeClearIcon!!.visibility = View.GONE
                    } else {
                        codeClearIcon!!.visibility = View.VISIBLE
                    }
                }
            })
        }
        // The clear icons and the countdown view all route their taps through onClick.
        phoneClearIcon?.setOnClickListener(this)
        codeClearIcon?.setOnClickListener(this)
        countdownView = findViewById<View>(R.id.logoff_countdown) as TextView
        countdownView!!.setOnClickListener(this)
    }

    @JvmField
    var smsObserver: MvvmNetworkObserver<SMSCodePackage> = object : MvvmNetworkObserver<SMSCodePackage> {
        // Success and error both hide the loading indicator, show the message and start the
        // countdown, so the resend view is locked even after a failed request.
        override fun onData(data: SMSCodePackage, isFromCache: Boolean) {
            LoginUtil.dismissLoading()
            MyToast.show(data.message)
            handler.post(countdownTask)
        }
        override fun onError(e: ResponseThrowable) {
            MyToast.show(e.message)
            LoginUtil.dismissLoading()
            handler.post(countdownTask)
        }
    }
    // 用户点击注销按钮回调
    @JvmField
    var logoffObserver: MvvmNetworkObserver<VocBaseResponse> = object : MvvmNetworkObserver<VocBaseResponse> {
        // Only a successful response runs the local logout; an error hides the loading indicator
        // and shows the message, leaving the user on the form to retry.
        override fun onData(data: VocBaseResponse, isFromCache: Boolean) {
            logoffAndExit()
        }
        override fun onError(e: ResponseThrowable) {
            LoginUtil.dismissLoading()
            MyToast.show(e.message)
        }
        // Stored user info is cleared before the logout and update events are posted, then the
        // statistics event is recorded; finish() comes last, so the screen closes only after every
        // event has been sent.
        fun logoffAndExit(){
            LoginUtil.dismissLoading()
            // 移除登陆信息
            SharedPreferencesTools.clearUserInfo(this@LogOffActivity)
            // 用户退出才发
            val event = LoginEvent(false)
            // Posting LoginEvent(false) does not close this screen through onLoginEvent, which
            // only finishes on loggedIn == true; finish() below does that.
            RxBus.getInstance().post(event)
            //更新信息
            RxBus.getInstance().post(UpdateInfoEvent(true))
            //埋点统计 手机号注销
            Monitor.getInstance().onEvent("activity_personal_center_logoff")
            finish()
        }
    }
    // 倒计时
    var handler = Handler()
    /**
     * Seconds left on the resend countdown; a run that takes it below zero resets it to 60 for the
     * next request.
     */
    var countdownSeconds = 60
    var countdownTask: Runnable = object : Runnable {
        override fun run() {
            // Decrement, then test: starting from 60 the first run shows (59s) and runs repeat
            // every 1000 ms down to (0s); the next run reaches -1, resets to 60 and re-enables the
            // view, so a full countdown is 61 runs, about 60 seconds.
            if (--countdownSeconds >= 0) {
                //倒计时中，已点击状态
                if (countdownView!!.isEnabled) countdownView!!.isEnabled = false
                countdownView!!.text = "(" + countdownSeconds + "s)"
                handler.postDelayed(this, 1000)
            } else {
                countdownSeconds = 60
                //倒计时完，可以点击的状态
                if (!countdownView!!.isEnabled) countdownView!!.isEnabled = true
                // Final state: the view is clickable again and offers a new request.
                countdownView!!.text = "重新获取"
            }
        }
    }
    @SuppressLint("NewApi")
    private fun submitLogOff() {
        // Checks run in order: phone empty, phone format, then code empty; the first failure
        // focuses and shakes that field and returns without sending anything.
        verifyCode = codeInput!!.text.toString()
        phoneNumber = phoneInput!!.text.toString()
        encryptedPhone = RSAUtilsV2.encrypt(phoneNumber)
        if (phoneNumber == null || "" == phoneNumber) {
            MyToast.show("请输入手机号...")
            phoneInput!!.requestFocus()
            phoneInput!!.startAnimation(shakeAnimation)
            return
        }
        if (!Tools.isPhoneNumber(phoneNumber)) {
            MyToast.show("请输入正确的手机号...")
            phoneInput!!.requestFocus()
            phoneInput!!.startAnimation(shakeAnimation)
            return
        }
        if (verifyCode == null || "" == verifyCode) {
            MyToast.show("请输入验证码...")
            codeInput!!.requestFocus()
            codeInput!!.startAnimation(shakeAnimation)
            return
        }
        // The plain phone text is sent when the app is on channel nine or the isBenShiPin flag is
        // set; in every other case the RSA-encrypted value goes out.
        if (!ComposeBaseApplication.isChannelNine && !ComposeBaseApplication.appContext!!.resources
                .getBoolean(R.bool.isBenShiPin)
        ) {
            LoginUtil.logOff(this@LogOffActivity, verifyCode, encryptedPhone)
        } else {
            LoginUtil.logOff(this@LogOffActivity, verifyCode, phoneNumber)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10005) {
            if (resultCode != RESULT_OK) {
                val userinfo = getSharedPreferences("USERINFO", MODE_PRIVATE)
                val editor = userinfo.edit()
                editor.commit()
            }
        }
        // Every result reaches UMShareAPI whatever its request code, after the local handling
        // above.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        // Dispatches on view id; CommonTools.onViewClicked runs after every branch, including taps
        // whose id matches none of them.
        val id = v.id
        if (id == R.id.top_left_btn) {
            onBackPressed()
        } else if (id == R.id.register_countdown) {
            phoneNumber = phoneInput!!.text.toString()
            if ("" != phoneNumber) {
                if (Tools.isPhoneNumber(phoneNumber)) {
                    bizType = "1"
                    // 查询是否需要滑动验证
                    val captchaSwitch = AppConfigInstance.appConfigData?.captcha_switch
                    // A captcha_switch of 1 opens the web captcha instead of sending, and the code
                    // is then requested from onVerifyEvent; a missing config or any other value
                    // sends directly.
                    if (captchaSwitch != null && captchaSwitch == 1) {
                        // 调起滑动验证页面
                        SPIInstance.umengService.openUrl(ComposeBaseApplication.appContext, "https://h5.app-host.example/app-captcha.html")
                    } else {
                        LoginUtil.sendSmsCode(this@LogOffActivity, bizType, phoneNumber, "", "")
                    }
                } else {
                    MyToast.show("请输入正确的手机号...")
                    phoneInput!!.requestFocus()
                    phoneInput!!.startAnimation(shakeAnimation)
                }
            } else {
                MyToast.show("请输入手机号...")
                phoneInput!!.requestFocus()
                phoneInput!!.startAnimation(shakeAnimation)
            }
        } else if (id == R.id.register_name_delete) {
            if (phoneInput != null) {
                // Setting empty text also fires the watcher, which hides the icon; the explicit
                // GONE keeps it hidden even when no watcher was attached.
                phoneInput!!.setText("")
               phoneClearIcon!!.visibility =View.GONE
            }
        } else if (id == R.id.register_ver_code_delete) {
            if (phoneInput != null) {
                codeInput!!.setText("")
                codeClearIcon!!.visibility =View.GONE
            }
        } else if (id == R.id.next_btn) {
            // Only moves forward from the first page; a tap while another page is shown does
            // nothing.
            if (viewFlipper!!.displayedChild == 0) {
                viewFlipper!!.displayedChild = 1
            }
        } else if (id == R.id.logoff_countdown) {
            phoneNumber = phoneInput!!.text.toString()
            if (TextUtils.isEmpty(phoneNumber)) {
                MyToast.show("请输入手机号...")
                phoneInput!!.requestFocus()
                phoneInput!!.startAnimation(shakeAnimation)
            } else if (!Tools.isPhoneNumber(phoneNumber)) {
                MyToast.show("请输入正确的手机号...")
                phoneInput!!.requestFocus()
                phoneInput!!.startAnimation(shakeAnimation)
            } else {
                // Code requests from the deletion page use type 4, which onVerifyEvent reuses if a
                // captcha is shown first.
                bizType = "4"
                // 查询是否需要滑动验证
                val captchaSwitch = AppConfigInstance.appConfigData?.captcha_switch
                // Same captcha switch as above: 1 defers the request to onVerifyEvent, anything
                // else sends at once.
                if (captchaSwitch != null && captchaSwitch == 1) {
                    SPIInstance.umengService.openUrl(ComposeBaseApplication.appContext, "https://h5.app-host.example/app-captcha.html")
                } else {
                    LoginUtil.sendSmsCode(this@LogOffActivity, bizType, phoneNumber, "", "")
                }
            }
        } else if (id == R.id.logoff_btn) {
            submitLogOff()
        }
        CommonTools.onViewClicked(v)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window flags are applied before the layout is set; init follows setContentView because
        // it looks up views, and bindRxBus comes last so incoming events find the views ready.
        WindowFlagConfig.apply(this)
        setContentView(R.layout.logoff_activity)
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false,findViewById(R.id.activiy_logoff_main))
        init()
        bindRxBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        LoginUtil.release()
        unBindRxBus()
        // Removing pending ticks stops the countdown from reaching countdownView once the activity
        // is destroyed.
        handler.removeCallbacks(countdownTask)
    }
}
