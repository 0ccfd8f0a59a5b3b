package cn.com.elrotor.loginutil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.loginutil.LoginUtil;
import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.loginutil.WindowFlagConfig;
import cn.com.elrotor.loginutil.bean.SMSCodePackage;
import cn.com.elrotor.loginutil.bean.UserLoginPackage;
import cn.com.elrotor.loginutil.databinding.BindPhoneActivityBinding;
import cn.com.elrotor.loginutil.event.BandPhoneEvent;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.utils.Tools;

/**
 * 绑定手机：a third-party account (extras uid, screen_name, profile_image_url, logintype, openid, unionid) gets a
 * phone number confirmed by an SMS code; the user is then logged in and BandPhoneEvent(true) is posted.
 */
public class BandlePhone extends BaseSlideBackActivity implements View.OnClickListener {
    public BindPhoneActivityBinding binding;
    public Animation shakeAnimation;
    public String phoneNum = "";

    public CountDownTimer countDownTimer;
    public MvvmNetworkObserver<SMSCodePackage> smsCodeObserver;

    public MvvmNetworkObserver<UserLoginPackage> bindObserver = new MvvmNetworkObserver<UserLoginPackage>() {
        @Override
        public void onData(UserLoginPackage data, boolean isEmpty) {
            MyToast.INSTANCE.show("绑定成功");
            RxBus.getInstance().post(new BandPhoneEvent(true));
            finish();
        }

        @Override
        public void onError(ResponseThrowable e) {
            MyToast.INSTANCE.show(e.getMessage());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowFlagConfig.apply(this);
        binding = BindPhoneActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        countDownTimer = LoginActivity.countdown(binding.registerCountdown);
        smsCodeObserver = LoginActivity.smsCodeObserver(countDownTimer);
        for (View v : new View[]{binding.registerCountdown, binding.bindBtn, binding.phonenumDelete, binding.userAgreementIm}) {
            v.setOnClickListener(this);
        }
    }

    public boolean checkPhone() {
        phoneNum = binding.registerPhonenum.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            MyToast.INSTANCE.show("请输入手机号...");
            binding.registerPhonenum.startAnimation(shakeAnimation);
            return false;
        }
        if (!Tools.isMobileNumber(phoneNum)) {
            MyToast.INSTANCE.show("请输入正确的手机号...");
            binding.registerPhonenum.startAnimation(shakeAnimation);
            return false;
        }
        return true;
    }

    public void submitBind() {
        if (!checkPhone()) {
            return;
        }
        String code = binding.registerVerCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            MyToast.INSTANCE.show("请输入验证码...");
            binding.registerVerCode.startAnimation(shakeAnimation);
            return;
        }
        if (!binding.userAgreementIm.isSelected()) {
            MyToast.INSTANCE.show("需要先同意《用户协议》和《隐私政策》");
            binding.userAgreementLayout.startAnimation(shakeAnimation);
            return;
        }
        Intent i = getIntent();
        LoginUtil.bindPhone(this, i.getStringExtra("logintype"), i.getStringExtra("openid"), i.getStringExtra("unionid"),
                phoneNum, code);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.register_countdown) {
            if (checkPhone()) {
                LoginUtil.sendSmsCode(this, "3", phoneNum, "", "");
            }
        } else if (id == R.id.bind_btn) {
            submitBind();
        } else if (id == R.id.phonenum_delete) {
            binding.registerPhonenum.setText("");
        } else if (id == R.id.user_agreement_im) {
            binding.userAgreementIm.setSelected(!binding.userAgreementIm.isSelected());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
        LoginUtil.release();
    }
}
