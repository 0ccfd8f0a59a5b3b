/*
 * Collects a phone number for password recovery and checks three things: it is non-empty, it
 * passes Tools.isMobileNumber, and the agreement box is selected. It then requests an SMS code
 * through LoginUtil with type "2". When the app config's captcha switch equals 1, it opens a
 * captcha web page instead. The captcha result comes back as a VerifyEvent on RxBus into onVerify,
 * which sends the code request with that verification data. A successful SMS response stores the
 * number, sets RESULT_CODE and opens FindPWSecondStep with the number under the "phonenum" extra.
 */
package cn.com.elrotor.loginutil.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.loginutil.LoginUtil;
import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.loginutil.WindowFlagConfig;
import cn.com.elrotor.loginutil.bean.SMSCodePackage;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.rxbusevent.VerifyEvent;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.common.utils.Tools;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;

public class FindPWFirstStep extends BaseSlideBackActivity {
		//已经创建的控件
	public ImageView topLeftButton;
	public TextView topTitleView;
	public ImageButton extraImageButton;
	
	public EditText phoneNumEdit;
	public ImageView phoneDeleteButton;
	public Button findPwButton;

	public Animation shakeAnimation;
	
	public LinearLayout userAgreementLayout;	
	public ImageView userAgreementCheck; //	用户协议
	
	public String phoneNum = "";
	public String extraText = "";
	public static final int RESULT_CODE = 10002;
	
	/**
	 * All clickable views registered in init share this listener, and the branch is chosen by view
	 * id. Every click, whatever its id, is then passed to CommonTools.onViewClicked.
	 */
	public View.OnClickListener clickListener = new View.OnClickListener() {

		public void onClick(View view) {
			int id = view.getId();
			if (id == R.id.top_left_btn) {
				FindPWFirstStep.this.finish();
			} else if (id == R.id.find_pw_btn) {
				submitPhone();
				Monitor.getInstance().onEvent("activity_register_ok");
			} else if (id == R.id.phonenum_delete) {
				// The null guard covers a layout without the phone field. The delete button is
				// hidden directly here as well as by the TextWatcher that reacts to the cleared
				// text.
				if (phoneNumEdit != null) {
					phoneNumEdit.setText("");
					phoneDeleteButton.setVisibility(View.GONE);
				}
			} else if (id == R.id.user_agreement_im) {
				// 更新用户协议的同意状态
				if (userAgreementCheck.isSelected()) {
					userAgreementCheck.setSelected(false);
				} else {
					userAgreementCheck.setSelected(true);
				}
			} else if (id == R.id.privacy_policy) {
				// The privacy page address is built by AppIdUrlBuilder.appendString from the
				// privacy policy string and the appid resource. The user agreement below opens its
				// resource string unchanged.
				SPIInstance.INSTANCE.getUmengService().openWebPageWithTitle(ComposeBaseApplication.Companion.getInstance(),AppIdUrlBuilder.appendString(getResources(), R.string.appid, new StringBuilder().append(getString(R.string.xhn_privacy_policy))), "隐私政策");

			} else if (id == R.id.user_agreement) {
				SPIInstance.INSTANCE.getUmengService().openWebPageWithTitle(ComposeBaseApplication.Companion.getInstance(), getString(R.string.xhn_user_agreement_url), "用户协议");
			}
			CommonTools.onViewClicked(view);
		}
	};

	/**
	 * On success this dismisses loading, shows the server message, saves the number as the last
	 * login username and opens the second step. It then finishes this screen, so going back skips
	 * it. On error it only dismisses loading and shows the message, leaving the user here to
	 * retry.
	 */
	public MvvmNetworkObserver smsCodeObserver = new MvvmNetworkObserver<SMSCodePackage>() {
		@Override
		public void onData(SMSCodePackage data, boolean success) {
			LoginUtil.dismissLoading();
			MyToast.INSTANCE.show(data.message);
			Intent intent = new Intent(getBaseContext(),
					FindPWSecondStep.class);
			// The second step reads the number back under this same "phonenum" key.
			intent.putExtra("phonenum", phoneNum);
			setResult(RESULT_CODE, intent);
			SharedPreferencesTools.setLastLoginUsername(FindPWFirstStep.this, phoneNum);
			startActivity(intent);
			finish();
		}

		@Override
		public void onError(ResponseThrowable e) {
			LoginUtil.dismissLoading();
			MyToast.INSTANCE.show(e.getMessage());
		}
	};

	@SuppressLint("NewApi")
	public final void submitPhone() {
		phoneNum = phoneNumEdit.getText().toString();

		if (phoneNum == null || "".equals(phoneNum)) {
			MyToast.INSTANCE.show("请输入手机号...");
			phoneNumEdit.requestFocus();
			phoneNumEdit.startAnimation(shakeAnimation);
			return;
		}

		//判断手机号是否合法
		if (!Tools.isMobileNumber(phoneNum)) {
			MyToast.INSTANCE.show(FindPWFirstStep.this,"请输入正确的手机号...");
			phoneNumEdit.requestFocus();
			phoneNumEdit.startAnimation(shakeAnimation);
			return;
		}else if (!userAgreementCheck.isSelected()) {
			MyToast.INSTANCE.show("需要先同意《用户协议》和《隐私政策》");
			Tools.hideSoftInput(FindPWFirstStep.this);
			userAgreementLayout.startAnimation(shakeAnimation);
			return;
		}
		// The null checks come first because comparing a null switch with 1 would throw on
		// unboxing. Missing config, a null switch or any value other than 1 sends the SMS request
		// directly with empty verification fields.
		if (AppConfigInstance.INSTANCE.getAppConfigData() != null  && AppConfigInstance.INSTANCE.getAppConfigData().getCaptcha_switch()!= null && AppConfigInstance.INSTANCE.getAppConfigData().getCaptcha_switch() == 1) {
					SPIInstance.INSTANCE.getUmengService().openUrl(ComposeBaseApplication.Companion.getInstance(), "https://captcha.example/app-captcha.html");
		}else {
			LoginUtil.sendSmsCode(FindPWFirstStep.this, "2", phoneNum, "","");
		}

	}

	@Subscribe()
	public void onVerify(VerifyEvent event){
		if(!TextUtils.isEmpty(event.phone)){
			LoginUtil.sendSmsCode(FindPWFirstStep.this, "2", phoneNum, event.phone, event.code);
		}
	}

	public void initTopBar(String title) {
		topLeftButton = findViewById(R.id.top_left_btn);
		topTitleView = findViewById(R.id.top_title_view);
		topTitleView.setText(title);
	}
	
	/**
	 * This must run after setContentView, because every view is looked up by id. The shake
	 * animation is loaded once here and reused by each validation failure.
	 */
	public final void init() {
		initTopBar("找回密码");
		shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
		findPwButton = findViewById(R.id.find_pw_btn);
		phoneDeleteButton = findViewById(R.id.phonenum_delete);
		phoneNumEdit = findViewById(R.id.register_phonenum);
		if (phoneNumEdit != null) {
			// onTextChanged only shows the delete button when text appears. afterTextChanged sets
			// it in both directions, so an empty field always ends with the button hidden.
			phoneNumEdit.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start,
										  int before, int count) {
					String phoneNum = phoneNumEdit.getText().toString();
					if (!phoneNum.isEmpty()
							&& phoneDeleteButton.getVisibility() == View.GONE) {
						phoneDeleteButton.setVisibility(View.VISIBLE);
					}
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
											  int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					String phoneNum = phoneNumEdit.getText().toString();
					if (phoneNum.isEmpty()) {
						phoneDeleteButton.setVisibility(View.GONE);
					} else {
						phoneDeleteButton.setVisibility(View.VISIBLE);
					}
				}
			});
		}
		if (phoneDeleteButton != null) {
			phoneDeleteButton.setOnClickListener(clickListener);
		}

		userAgreementLayout = findViewById(R.id.user_agreement_layout);
		userAgreementCheck = findViewById(R.id.user_agreement_im);
		userAgreementCheck.setOnClickListener(clickListener);
		findViewById(R.id.user_agreement).setOnClickListener(clickListener);
		findViewById(R.id.privacy_policy).setOnClickListener(clickListener);
		topLeftButton.setOnClickListener(clickListener);
		findPwButton.setOnClickListener(clickListener);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowFlagConfig.apply(FindPWFirstStep.this);
		// Only the layout differs between the branches. Each layout must contain a view with id
		// find_pw_main for the status bar setup.
		if (ComposeBaseApplication.Companion.isChannelNine()){
			setContentView(R.layout.xhn_find_pw_activity);
			ImmersedStatusbarUtils.initAfterSetContentViewForActivity(FindPWFirstStep.this,true,false,findViewById(R.id.find_pw_main));
		}else {
			setContentView(R.layout.xhncloud_find_pw_activity);
			ImmersedStatusbarUtils.initAfterSetContentViewForActivity(FindPWFirstStep.this,true,false,findViewById(R.id.find_pw_main));
		}
		// The bus is bound before init so that onVerify can receive events as soon as the screen
		// is usable.
		bindRxBus();
		init();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// LoginUtil.release runs on every destroy, including the one after finish in the success
		// path.
		LoginUtil.release();
		unBindRxBus();
	}
}
