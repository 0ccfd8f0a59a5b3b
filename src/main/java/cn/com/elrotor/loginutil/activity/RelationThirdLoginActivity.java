/*
 * Shows and changes which third-party accounts are linked to the logged-in user. onCreate asks for
 * the link state, and every server answer, whether a load or a change, goes to the same
 * bindObserver, which stores it in bind and refreshes the three labels. Taps are ignored until the
 * first answer has set bind; each later tap calls toggle with that platform's type code and its
 * current flag.
 */
package cn.com.elrotor.loginutil.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elrotor.xhn.social_sdk_library.ThirdLoginCallback;
import com.elrotor.xhn.social_sdk_library.UmengThirdLogins;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.loginutil.api.LoginApi;
import cn.com.elrotor.loginutil.bean.UserBindPackage;
import cn.com.elrotor.loginutil.bean.bindData;
import cn.com.elrotor.loginutil.databinding.ActivityRelationThirdLoginBinding;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.widget.MyToast;

/**
 * 关联账号：which of WeChat / QQ / Weibo are linked to the account; tapping a linked one unlinks it, tapping
 * another links the account the share SDK returns.
 */
public class RelationThirdLoginActivity extends BaseSlideBackActivity implements View.OnClickListener {
    public ActivityRelationThirdLoginBinding binding;
    public bindData bind;

    /**
     * Because bind is replaced by each answer, the next tap decides link or unlink from the
     * server's latest state.
     */
    public MvvmNetworkObserver<UserBindPackage> bindObserver = new MvvmNetworkObserver<UserBindPackage>() {
        @Override
        public void onData(UserBindPackage data, boolean isEmpty) {
            bind = data.data;
            show(binding.tvBundleWx, bind.wechat);
            show(binding.tvBundleQq, bind.qq);
            show(binding.tvBundleWb, bind.sina);
        }

        @Override
        public void onError(ResponseThrowable e) {
            MyToast.INSTANCE.show(e.getMessage());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRelationThirdLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.bundleWxLayout.setOnClickListener(this);
        binding.bundleQqLayout.setOnClickListener(this);
        binding.bundleWbLayout.setOnClickListener(this);
        LoginApi.getBindInfo(new cn.com.elrotor.mobile.network.observerv2.BaseObserver<>(null, bindObserver));
    }

    private void show(TextView view, int bound) {
        // Only 1 counts as linked; 0 or any other value shows 未绑定.
        view.setText(bound == 1 ? "已绑定" : "未绑定");
    }

    /** loginType as UmengThirdLogins gives it: "3" WeChat, "2" QQ, "4" Sina. */
    public void toggle(SHARE_MEDIA media, String loginType, int bound) {
        // Unlinking sends an empty openId with flag 0; linking first needs the account from the
        // share SDK.
        if (bound == 1) {
            LoginApi.bindThird(loginType, "", 0, new cn.com.elrotor.mobile.network.observerv2.BaseObserver<>(null, bindObserver));
            return;
        }
        UmengThirdLogins.fetchLoginInfo(this, media, new ThirdLoginCallback() {
            @Override
            public void onSuccess(String authUid, String userIcon, String userName, String type, String openId, String unionId) {
                // The type sent is the one the SDK callback returns, not the loginType argument,
                // which only the unlink path uses.
                LoginApi.bindThird(type, openId, 1, new cn.com.elrotor.mobile.network.observerv2.BaseObserver<>(null, bindObserver));
            }

            @Override
            public void onFailure(String message) {
                MyToast.INSTANCE.show(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Before the first load answers, bind is null and taps do nothing, so its fields are never
        // read while empty.
        if (bind == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.bundle_wx_layout) {
            toggle(SHARE_MEDIA.WEIXIN, "3", bind.wechat);
        } else if (id == R.id.bundle_qq_layout) {
            toggle(SHARE_MEDIA.QQ, "2", bind.qq);
        } else if (id == R.id.bundle_wb_layout) {
            toggle(SHARE_MEDIA.SINA, "4", bind.sina);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share SDK can complete the authorization started in toggle.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
