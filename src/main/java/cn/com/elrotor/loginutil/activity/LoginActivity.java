/*
 * Logs a user in by password or SMS code, or through a third-party account fetched by the share
 * SDK, and returns RESULT_OK to the caller when done. onCreate wires the views and builds one
 * countdown timer and one code-request observer around that timer. submitLogin and the resend view
 * validate input through checkInput, which also stores the trimmed phone in phoneNum for later
 * calls. A third-party login keeps the account in thirdAccount, so loginObserver can pass it to
 * the bind-phone screen when the server returns no mobile; a successful BandPhoneEvent from that
 * screen then closes this one. RxBus is bound in onCreate and unbound in onDestroy.
 */
package cn.com.elrotor.loginutil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.elrotor.xhn.social_sdk_library.ThirdLoginCallback;
import com.elrotor.xhn.social_sdk_library.UmengThirdLogins;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.loginutil.LoginUtil;
import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.loginutil.WindowFlagConfig;
import cn.com.elrotor.loginutil.bean.SMSCodePackage;
import cn.com.elrotor.loginutil.bean.UserLoginPackage;
import cn.com.elrotor.loginutil.databinding.XhncloudLoginActivityBinding;
import cn.com.elrotor.loginutil.event.BandPhoneEvent;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.rxbusevent.VerifyEvent;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.utils.Tools;

/**
 * 登录：手机号 + 密码，或手机号 + 短信验证码（新号码即注册），或微信 / QQ / 微博账号（未绑定手机时转到绑定手机）。
 * "isCallBack": the caller waits for the result (RESULT_OK once logged in).
 */
public class LoginActivity extends BaseSlideBackActivity implements View.OnClickListener {
    public XhncloudLoginActivityBinding binding;
    public TextView countdownView;
    public Animation shakeAnimation;
    /** false: password login, true: SMS code login. */
    public boolean codeMode;
    /**
     * Set by checkInput and read later by submitLogin and by onVerify, which runs after the
     * captcha page answers; it holds the value last validated, not the field's current text.
     */
    public String phoneNum = "";
    /** The third-party account being logged in, kept for the bind-phone step. */
    public String[] thirdAccount;

    /**
     * The one timer for the resend view; the code observer starts it and onDestroy cancels it.
     */
    public CountDownTimer countDownTimer;
    public MvvmNetworkObserver<SMSCodePackage> smsCodeObserver;

    /** The resend view counts the minute down after a code is sent (the bind-phone screen's too). */
    public static CountDownTimer countdown(TextView view) {
        // Sixty seconds in total with one tick a second; each tick divides the remaining
        // milliseconds by 1000, so 42500 left shows "(42s)". The view stays disabled until
        // onFinish, so no second request can be made during the count.
        return new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setEnabled(false);
                view.setText("(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                view.setEnabled(true);
                view.setText("重新获取");
            }
        };
    }

    /** The answer to a code request: "验证码已发送" and the countdown, or the server's message. */
    public static MvvmNetworkObserver<SMSCodePackage> smsCodeObserver(CountDownTimer timer) {
        return new MvvmNetworkObserver<SMSCodePackage>() {
            @Override
            public void onData(SMSCodePackage data, boolean isEmpty) {
                // Loading is dismissed on both outcomes, and the timer starts only once the server
                // has accepted the request, so a failed request leaves the resend view enabled.
                LoginUtil.dismissLoading();
                MyToast.INSTANCE.show("验证码已发送");
                timer.start();
            }

            @Override
            public void onError(ResponseThrowable e) {
                LoginUtil.dismissLoading();
                MyToast.INSTANCE.show(e.getMessage());
            }
        };
    }

    public MvvmNetworkObserver<UserLoginPackage> loginObserver = new MvvmNetworkObserver<UserLoginPackage>() {
        @Override
        public void onData(UserLoginPackage data, boolean isEmpty) {
            // Only a login started by thirdLoginCallback has thirdAccount set, because submitLogin
            // clears it; a password or code login never detours here even when mobile is empty.
            if (thirdAccount != null && TextUtils.isEmpty(data.data.mobile)) {
                // a third-party account without a phone: the phone is bound first
                SPIInstance.INSTANCE.getLoginService().openBindPhone(LoginActivity.this, thirdAccount[0], thirdAccount[1],
                        thirdAccount[2], thirdAccount[3], thirdAccount[4], thirdAccount[5]);
                return;
            }
            // The mobile saved here is what onCreate prefills into the user name field next time.
            SharedPreferencesTools.setLastLoginUsername(LoginActivity.this, data.data.mobile);
            MyToast.INSTANCE.show("登录成功");
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onError(ResponseThrowable e) {
            // A failure only toasts; the entered fields are kept as they are.
            MyToast.INSTANCE.show(e.getMessage());
        }
    };

    public ThirdLoginCallback thirdLoginCallback = new ThirdLoginCallback() {
        @Override
        public void onSuccess(String authUid, String userIcon, String userName, String loginType, String openId, String unionId) {
            // The callback gives the icon before the name, but the array stores the name before
            // the icon, which is the order loginObserver passes on.
            thirdAccount = new String[]{authUid, userName, userIcon, loginType, openId, unionId};
            LoginUtil.thirdLogin(LoginActivity.this, loginType, openId, unionId, userName, userIcon);
        }

        @Override
        public void onFailure(String message) {
            MyToast.INSTANCE.show(message);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowFlagConfig.apply(this);
        binding = XhncloudLoginActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // One animation instance is shared by every field that shakes on bad input.
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        countdownView = findViewById(R.id.register_countdown);
        countDownTimer = countdown(countdownView);
        // Built after the timer because the observer captures that timer.
        smsCodeObserver = smsCodeObserver(countDownTimer);
        binding.loginUsername.setText(SharedPreferencesTools.getLastLoginUsername(this));
        for (View v : new View[]{findViewById(R.id.top_left_btn), countdownView, binding.loginButton, binding.loginRegister,
                binding.loginForgotPw, binding.loginWeixin, binding.loginQq, binding.loginSina, binding.userAgreementIm,
                binding.agreementText}) {
            v.setOnClickListener(this);
        }
        // Needed for onVerify and onBandPhoneEvent to receive events; paired with unBindRxBus in
        // onDestroy.
        bindRxBus();
    }

    /** Switches between password and SMS code login. */
    public void setCodeMode(boolean code) {
        codeMode = code;
        // Cleared on each switch so text typed in one mode is never sent as the other's secret;
        // only code mode restricts input to digits.
        binding.loginPassword.setText("");
        binding.loginPassword.setHint(code ? "请输入验证码" : "请输入密码");
        binding.loginPassword.setInputType(code ? InputType.TYPE_CLASS_NUMBER
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.loginUsername.setHint(code ? "请输入手机号" : "请输入手机号/用户名");
        countdownView.setVisibility(code ? View.VISIBLE : View.GONE);
        binding.loginRegister.setText(code ? "密码登录" : "验证码登录");
    }

    /** The phone (or user name) is filled in and the agreement accepted; otherwise the field shakes and a message shows. */
    public boolean checkInput(boolean phoneOnly) {
        // Checks run in order: empty, then mobile format only when phoneOnly, then the agreement
        // box. The first failure shakes its view and returns false; "abc" passes in password mode
        // but fails in code mode.
        phoneNum = binding.loginUsername.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            MyToast.INSTANCE.show("请输入手机号...");
            binding.loginUsername.startAnimation(shakeAnimation);
            return false;
        }
        if (phoneOnly && !Tools.isMobileNumber(phoneNum)) {
            MyToast.INSTANCE.show("请输入正确的手机号...");
            binding.loginUsername.startAnimation(shakeAnimation);
            return false;
        }
        if (!binding.userAgreementIm.isSelected()) {
            MyToast.INSTANCE.show("需要先同意《用户协议》和《隐私政策》");
            binding.userAgreementLayout.startAnimation(shakeAnimation);
            return false;
        }
        return true;
    }

    /**
     * Validates in the current mode, where only code login demands a mobile format, then checks
     * the secret and sends; the answer arrives at loginObserver.
     */
    public void submitLogin() {
        if (!checkInput(codeMode)) {
            return;
        }
        String secret = binding.loginPassword.getText().toString();
        if (TextUtils.isEmpty(secret)) {
            MyToast.INSTANCE.show(codeMode ? "请输入验证码..." : "请输入密码...");
            binding.loginPassword.startAnimation(shakeAnimation);
            return;
        }
        // Cleared so an account left from an earlier third-party attempt can't send this login to
        // the bind-phone screen.
        thirdAccount = null;
        if (codeMode) {
            LoginUtil.loginWithCode(this, phoneNum, secret);
        } else {
            LoginUtil.login(this, phoneNum, secret);
        }
    }

    public void thirdLogin(SHARE_MEDIA media) {
        // Only the agreement is checked; no phone is needed because the account comes from the
        // share SDK.
        if (!binding.userAgreementIm.isSelected()) {
            MyToast.INSTANCE.show("需要先同意《用户协议》和《隐私政策》");
            binding.userAgreementLayout.startAnimation(shakeAnimation);
            return;
        }
        UmengThirdLogins.fetchLoginInfo(this, media, thirdLoginCallback);
    }

    /** The captcha page's answer: the SMS is sent with its ticket. */
    @Subscribe
    public void onVerify(VerifyEvent event) {
        // The SMS goes to phoneNum as stored by checkInput when the resend view was tapped; the
        // event's phone and code fields go in as the last two arguments.
        if (!TextUtils.isEmpty(event.phone)) {
            LoginUtil.sendSmsCode(this, "1", phoneNum, event.phone, event.code);
        }
    }

    @Subscribe
    public void onBandPhoneEvent(BandPhoneEvent event) {
        // Only success closes this screen; a failed binding leaves it open for another try.
        if (event.isSuccess) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_left_btn) {
            finish();
        } else if (id == R.id.login) {
            submitLogin();
        } else if (id == R.id.login_register) {
            setCodeMode(!codeMode);
        } else if (id == R.id.register_countdown) {
            // The resend view always demands a valid mobile, whatever the mode.
            if (checkInput(true)) {
                // A missing app config yields null, which, like any value other than 1, sends the
                // code directly without a captcha.
                Integer captcha = AppConfigInstance.INSTANCE.getAppConfigData() == null ? null : AppConfigInstance.INSTANCE.getAppConfigData().getCaptcha_switch();
                if (captcha != null && captcha == 1) {
                    // The captcha page answers with a VerifyEvent, and onVerify then requests the
                    // code.
                    SPIInstance.INSTANCE.getUmengService().openUrl(ComposeBaseApplication.Companion.getInstance(), "https://captcha.example/app-captcha.html");
                } else {
                    // Empty strings are passed in the two captcha places when no captcha was
                    // shown.
                    LoginUtil.sendSmsCode(this, "1", phoneNum, "", "");
                }
            }
        } else if (id == R.id.login_forgotPw) {
            startActivity(new Intent(this, FindPWFirstStep.class));
        } else if (id == R.id.login_weixin) {
            thirdLogin(SHARE_MEDIA.WEIXIN);
        } else if (id == R.id.login_qq) {
            thirdLogin(SHARE_MEDIA.QQ);
        } else if (id == R.id.login_sina) {
            thirdLogin(SHARE_MEDIA.SINA);
        } else if (id == R.id.user_agreement_im) {
            // The agreement box keeps its state in the view's selected flag, which checkInput and
            // thirdLogin read.
            binding.userAgreementIm.setSelected(!binding.userAgreementIm.isSelected());
        } else if (id == R.id.tvAgreement) {
            SPIInstance.INSTANCE.getUmengService().openWebPageWithTitle(this, getString(R.string.xhn_user_agreement_url), "用户协议");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK gets the result here to finish an authorization begun by fetchLoginInfo
        // and so reach thirdLoginCallback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise keep updating the view after the screen is gone.
        countDownTimer.cancel();
        LoginUtil.release();
        unBindRxBus();
    }
}
