/*
 * Completes password recovery using the phone number from the "phonenum" extra, an SMS code and a
 * new password, submitted through LoginUtil.findPassword. A 60-second CountDownTimer, started from
 * init, keeps the resend view disabled while it counts. After that, tapping the view requests a
 * new code either directly or via the captcha page, whose result returns as a VerifyEvent on
 * RxBus. Every SMS response, success or error, starts the timer again. The phone number is
 * RSA-encrypted once in onCreate and the password on each submit; the build channel decides which
 * form is sent.
 */
package cn.com.elrotor.loginutil.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.loginutil.LoginUtil;
import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.loginutil.WindowFlagConfig;
import cn.com.elrotor.loginutil.bean.SMSCodePackage;
import cn.com.elrotor.loginutil.bean.UserFindPwdPackage;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance;
import cn.com.elrotor.mobile.common.rxbusevent.VerifyEvent;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.common.utils.RSAUtilsV2;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;

public class FindPWSecondStep extends BaseSlideBackActivity implements View.OnClickListener {
	//已经创建的控件
	public ImageView topLeftButton;
	public TextView topTitleView;
	public ImageButton extraImageButton;
	
	public Animation shakeAnimation;
	public EditText verCodeEdit, pwdEdit;
	public ImageView pwdDeleteButton, showPwdImage;
	public TextView showPwdText, countdownView;
	public Button registerButton;

	public String phoneNum;
	public String verCode = "";
	public String password = "";

	public String encryptedPhone = "";
	public String encryptedPassword = "";
	public boolean passwordHidden = true;//密码是否隐藏

	/**
	 * The timer runs 60 seconds with one tick per second, and the label shows whole seconds left:
	 * 45300 ms remaining displays "(45s)". Ticks keep the view disabled, and onFinish re-enables
	 * it and shows the retry text. onFinish resets the text colour only on the channel-nine build.
	 */
	public CountDownTimer countDownTimer = new CountDownTimer(1000 * 60, 1000) {
		@Override
		public void onTick(long millisUntilFinished) {
			if (countdownView.isEnabled()) {
				countdownView.setEnabled(false);
			}
			countdownView.setTextColor(getResources().getColor(
					R.color.font_red));
			countdownView.setText("(" + millisUntilFinished / 1000 + "s)");
		}

		@Override
		public void onFinish() {
			if (!countdownView.isEnabled()) {
				countdownView.setEnabled(true);
			}
			if (ComposeBaseApplication.Companion.isChannelNine()){
				countdownView.setTextColor(getResources().getColor(R.color.gray));
			}
			countdownView.setText("重新获取");

		}
	};


	/**
	 * On success a toast is shown and the screen closes. On error the screen stays open with the
	 * server message, so the user can correct the code or password.
	 */
	public MvvmNetworkObserver resetPwdObserver = new MvvmNetworkObserver<UserFindPwdPackage>() {

		@Override
		public void onData(UserFindPwdPackage data, boolean success) {
			LoginUtil.dismissLoading();
			MyToast.INSTANCE.show("修改成功！");
			FindPWSecondStep.this.finish();
		}

        @Override
        public void onError(ResponseThrowable error) {
            LoginUtil.dismissLoading();
            MyToast.INSTANCE.show(error.getMessage());
        }
    };



	/**
	 * Both outcomes start the countdown, so the resend view is disabled again even after a failed
	 * request.
	 */
	public MvvmNetworkObserver smsCodeObserver = new MvvmNetworkObserver<SMSCodePackage>() {
		@Override
		public void onData(SMSCodePackage data, boolean success) {
			MyToast.INSTANCE.show(data.message);
			FindPWSecondStep.this.countDownTimer.start();
			LoginUtil.dismissLoading();
		}

		@Override
		public void onError(ResponseThrowable e) {
			MyToast.INSTANCE.show(e.getMessage());
			FindPWSecondStep.this.countDownTimer.start();
			LoginUtil.dismissLoading();
		}

	};

	@SuppressLint("NewApi")
	public final void submitReset() {
		verCode = verCodeEdit.getText().toString();
		password = pwdEdit.getText().toString();
		encryptedPassword= RSAUtilsV2.encrypt(password);//密码加密
		if (verCode == null || "".equals(verCode)) {
			MyToast.INSTANCE.show("请输入验证码...");
			verCodeEdit.requestFocus();
			verCodeEdit.startAnimation(shakeAnimation);
			return;
		}
		if (password == null || "".equals(password)) {
			MyToast.INSTANCE.show("请输入密码...");
			pwdEdit.requestFocus();
			pwdEdit.startAnimation(shakeAnimation);
			return;
		}
		if (password.length() < 6) {
			MyToast.INSTANCE.show("密码至少为6位...");
			pwdEdit.requestFocus();
			pwdEdit.startAnimation(shakeAnimation);
			return;
		}

		// Channel-nine builds, and builds whose isBenShiPin resource is true, send the plain
		// password and phone number. All other builds send encryptedPassword and encryptedPhone.
		if (ComposeBaseApplication.Companion.isChannelNine() || ComposeBaseApplication.Companion.getInstance().getResources().getBoolean(R.bool.isBenShiPin)) {
			LoginUtil.findPassword(FindPWSecondStep.this, verCode,password, phoneNum);
		}else {
			LoginUtil.findPassword(FindPWSecondStep.this, verCode,encryptedPassword, encryptedPhone);
		}


	}

	@Subscribe()
	public void onVerify(VerifyEvent event){
		if(!TextUtils.isEmpty(event.phone)){
			LoginUtil.sendSmsCode(FindPWSecondStep.this, "2", phoneNum, event.phone, event.code);
		}
	}

	public void initTopBar(String title) {
		topLeftButton = findViewById(R.id.top_left_btn);
		topTitleView = findViewById(R.id.top_title_view);
		topTitleView.setText(title);
	}
	
	/**
	 * The timer starts at the end of init, so the resend view is disabled at once, because the
	 * first step has just sent a code.
	 */
	public final void init() {
		initTopBar("找回密码");
		shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
		registerButton = findViewById(R.id.register_register);
		pwdDeleteButton = findViewById(R.id.register_pwd_delete);
		if (pwdDeleteButton != null) {
			pwdDeleteButton.setOnClickListener(this);
		}
		verCodeEdit = findViewById(R.id.register_ver_code);
		pwdEdit = findViewById(R.id.register_pwd);
		if (pwdEdit != null) {
			// This is the same pattern as the phone field in the first step: the delete button
			// stays visible only while the password field has text.
			pwdEdit.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    String pwd = pwdEdit.getText().toString();
                    if (!pwd.isEmpty()
                            && pwdDeleteButton.getVisibility() == View.GONE) {
                        pwdDeleteButton.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String pwd = pwdEdit.getText().toString();
                    if (pwd.isEmpty()) {
                        pwdDeleteButton.setVisibility(View.GONE);
                    } else {
                        pwdDeleteButton.setVisibility(View.VISIBLE);
                    }
                }
            });
		}

		showPwdText = findViewById(R.id.register_show_pwd);
		showPwdImage = findViewById(R.id.register_show_pwd_im);
		showPwdImage.setOnClickListener(this);
		countdownView = findViewById(R.id.register_countdown);
		countdownView.setOnClickListener(this);
		showPwdText.setOnClickListener(this);
		topLeftButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		countDownTimer.start();

	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.top_left_btn) {
			FindPWSecondStep.this.finish();
		} else if (id == R.id.register_register) {
			submitReset();
			Monitor.getInstance().onEvent("activity_register_ok");
		} else if (id == R.id.register_show_pwd
				|| id == R.id.register_show_pwd_im) {//点击小眼睛事件
			// The toggle does nothing while the field is empty. Otherwise passwordHidden flips and
			// the input type switches between visible and masked password text. The eye icon's
			// selected state follows the visible state, and the cursor is put back at the end of
			// the text.
			String pwd = pwdEdit.getText().toString();
			if (!"".equals(pwd) && pwd.length() > 0) {
				if (passwordHidden) {
					passwordHidden = false;
					// The class flag is set together with the variation flag, as in the hide
					// branch.
					pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT
							| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
				} else {
					passwordHidden = true;
					pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT
							| InputType.TYPE_TEXT_VARIATION_PASSWORD);

				}
				showPwdImage.setSelected(!passwordHidden);//更改小眼睛显示状态
				pwdEdit.setSelection(pwd.length());
			}
		} else if (id == R.id.register_pwd_delete) {
			// Clearing the field lets the TextWatcher hide the delete button.
			pwdEdit.setText("");
		} else if (id == R.id.register_countdown) {
			// This mirrors submitPhone in the first step. The captcha page opens only when the
			// config switch is non-null and equals 1; otherwise the code is requested directly
			// with empty verification fields.
			if (AppConfigInstance.INSTANCE.getAppConfigData()!= null && AppConfigInstance.INSTANCE.getAppConfigData().getCaptcha_switch()!= null && AppConfigInstance.INSTANCE.getAppConfigData().getCaptcha_switch() == 1) {
				SPIInstance.INSTANCE.getUmengService().openUrl(ComposeBaseApplication.Companion.getInstance(), "https://captcha.example/app-captcha.html");
			}else{
				LoginUtil.sendSmsCode(FindPWSecondStep.this, "2", phoneNum, "","");
			}
		}
		CommonTools.onViewClicked(view);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowFlagConfig.apply(FindPWSecondStep.this);

		if (ComposeBaseApplication.Companion.isChannelNine()){
			setContentView(R.layout.xhn_setting_find_pw_second_step_activity);
			ImmersedStatusbarUtils.initAfterSetContentViewForActivity(FindPWSecondStep.this,true,false,findViewById(R.id.find_pw_main));
		}else {
			setContentView(R.layout.ashen_setting_find_pw_second_step_activity);
			ImmersedStatusbarUtils.initAfterSetContentViewForActivity(FindPWSecondStep.this,true,false,findViewById(R.id.find_pw_main));
		}

		// phoneNum comes only from the extra set by the first step. It is read before init because
		// resend requests and submitReset use it, and it is encrypted once here for the encrypted
		// submit path.
		Intent i = getIntent();
		phoneNum = i.getStringExtra("phonenum");
		encryptedPhone= RSAUtilsV2.encrypt(phoneNum);//手机号加密
		bindRxBus();
		init();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling stops pending ticks from updating countdownView after the activity is
		// destroyed. The null check guards the field, which is set to null right after the cancel.
		if (countDownTimer!=null){
			countDownTimer.cancel();
			countDownTimer = null;
		}
		LoginUtil.release();
		unBindRxBus();
	}

}
