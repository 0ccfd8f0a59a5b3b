/*
 * Shows the stored user and lets them change avatar, nickname and password, open linked accounts
 * or account removal, or log out. Each change goes to LoginApi with an observer that toasts the
 * result; on success saveUserInfo writes the new value, redraws via showUser and posts
 * UpdateInfoEvent so other screens redraw. The avatar path runs from a system picker through
 * onActivityResult, which copies the image to a cache file before uploadAvatar sends it. Logout
 * clears local data whether or not the server call succeeds.
 */
package cn.com.elrotor.loginutil.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.loginutil.api.LoginApi;
import cn.com.elrotor.loginutil.bean.UpdateAvatarBean;
import cn.com.elrotor.loginutil.bean.UserLoginOutPackage;
import cn.com.elrotor.loginutil.bean.UserModifyNickNamePackage;
import cn.com.elrotor.loginutil.bean.UserModifyPwdPackage;
import cn.com.elrotor.loginutil.databinding.ActivityPasswordModifyBinding;
import cn.com.elrotor.loginutil.databinding.ActivityUserManagerBinding;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.rxbusevent.LoginEvent;
import cn.com.elrotor.mobile.common.services.loginutil.UpdateInfoEvent;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;

/**
 * 账号管理：头像、昵称、手机号、修改密码、关联账号、注销账号、退出登录。
 */
public class UserManagementActivity extends BaseSlideBackActivity implements View.OnClickListener {
    /**
     * Request code that lets onActivityResult pick out the avatar chooser's result.
     */
    public static final int PICK_AVATAR = 10010;
    public ActivityUserManagerBinding binding;
    /**
     * Kept so the password observer can dismiss the dialog after a success; replaced each time the
     * dialog opens.
     */
    public Dialog passwordDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        for (View v : new View[]{binding.topLeftBtn, binding.imAvatar, binding.userNicknameLayout, binding.resetPwLayout,
                binding.thirdLoginLayout, binding.logoffBtn, binding.loginoutBtn}) {
            v.setOnClickListener(this);
        }
        showUser();
    }

    public void showUser() {
        binding.tvUserNickname.setText(SharedPreferencesTools.getUserInfo("nickname"));
        binding.tvUserPhonenum.setText(SharedPreferencesTools.getUserInfo("mobile"));
        // The default head image is passed as both placeholder and error image.
        CommonTools.loadImage(this, SharedPreferencesTools.getUserInfo("photo"), binding.imAvatar, R.mipmap.ic_user_head, R.mipmap.ic_user_head);
    }

    /** The stored user changed: this screen and every listener (personal centre) show it. */
    private void saveUserInfo(String key, String value) {
        // commit writes before returning, so the store is updated before the screen is redrawn and
        // the event is posted.
        getSharedPreferences("USERINFO", Context.MODE_PRIVATE).edit().putString(key, value).commit();
        showUser();
        RxBus.getInstance().post(new UpdateInfoEvent(true));
    }

    public void modifyNickName(String nickName) {
        // A name of only spaces is rejected; the trimmed text is what gets sent and stored.
        if (TextUtils.isEmpty(nickName.trim())) {
            MyToast.INSTANCE.show("昵称不能为空");
            return;
        }
        LoginApi.modifyNickName(nickName.trim(), new BaseObserver<>(null, new MvvmNetworkObserver<UserModifyNickNamePackage>() {
            @Override
            public void onData(UserModifyNickNamePackage data, boolean isEmpty) {
                MyToast.INSTANCE.show("修改成功");
                saveUserInfo("nickname", nickName.trim());
            }

            @Override
            public void onError(ResponseThrowable e) {
                MyToast.INSTANCE.show(e.getMessage());
            }
        }));
    }

    /** Checks the three fields of the password dialog; sends the change when they agree. */
    public void modifyPassword(ActivityPasswordModifyBinding pw) {
        String old = pw.activityPwdModifyOldEt.getText().toString();
        String new1 = pw.activityPwdModifyNew1Et.getText().toString();
        String new2 = pw.activityPwdModifyNew2Et.getText().toString();
        // Checked in order, first failure wins: empty old password, a new one shorter than 6
        // ("abc12", 5 chars, fails), then the two new entries differing. The dialog stays open on
        // any failure.
        if (TextUtils.isEmpty(old)) {
            MyToast.INSTANCE.show("请输入原密码...");
        } else if (new1.length() < 6) {
            MyToast.INSTANCE.show("密码至少为6位...");
        } else if (!new1.equals(new2)) {
            MyToast.INSTANCE.show("两次输入的密码不一致");
        } else {
            LoginApi.modifyPassword(old, new1, new BaseObserver<>(null, new MvvmNetworkObserver<UserModifyPwdPackage>() {
                @Override
                public void onData(UserModifyPwdPackage data, boolean isEmpty) {
                    MyToast.INSTANCE.show("修改成功");
                    // Only success closes the dialog; on a server error the entries remain for
                    // correction.
                    passwordDialog.dismiss();
                }

                @Override
                public void onError(ResponseThrowable e) {
                    MyToast.INSTANCE.show(e.getMessage());
                }
            }));
        }
    }

    public void showPasswordDialog() {
        ActivityPasswordModifyBinding pw = ActivityPasswordModifyBinding.inflate(getLayoutInflater());
        int hidden = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        pw.activityPwdModifyOldEt.setInputType(hidden);
        pw.activityPwdModifyNew1Et.setInputType(hidden);
        pw.activityPwdModifyNew2Et.setInputType(hidden);
        // The toggle shows or hides the two new-password fields only; the old one stays hidden.
        pw.tvShowPwd.setOnClickListener(v -> {
            boolean show = !pw.showPwdIm.isSelected();
            pw.showPwdIm.setSelected(show);
            int type = show ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : hidden;
            pw.activityPwdModifyNew1Et.setInputType(type);
            pw.activityPwdModifyNew2Et.setInputType(type);
        });
        pw.activityPwdModifyOkBtn.setOnClickListener(v -> modifyPassword(pw));
        // A new dialog each time; passwordDialog then points at the latest one.
        passwordDialog = new Dialog(this);
        passwordDialog.setTitle("修改密码");
        passwordDialog.setContentView(pw.getRoot());
        passwordDialog.show();
    }

    public void uploadAvatar(File file) {
        // An IOException anywhere in this try ends with a toast and nothing stored.
        try {
            LoginApi.uploadAvatar(file, new BaseObserver<>(null, new MvvmNetworkObserver<UpdateAvatarBean>() {
                @Override
                public void onData(UpdateAvatarBean data, boolean isEmpty) {
                    MyToast.INSTANCE.show("头像已更新");
                    // The top-level url wins; when it is empty the nested avatar url is saved
                    // instead.
                    saveUserInfo("photo", !TextUtils.isEmpty(data.url) ? data.url : data.avatar.url);
                }

                @Override
                public void onError(ResponseThrowable e) {
                    MyToast.INSTANCE.show(e.getMessage());
                }
            }));
        } catch (IOException e) {
            MyToast.INSTANCE.show("图片读取失败");
        }
    }

    /** Logged out on the server, then here: the stored user is cleared and the account screens close. */
    public void logout() {
        // Both outcomes run handleLogout, so the local session ends even if the server request
        // fails.
        LoginApi.logout(new BaseObserver<>(null, new MvvmNetworkObserver<UserLoginOutPackage>() {
            @Override
            public void onData(UserLoginOutPackage data, boolean isEmpty) {
                handleLogout();
            }

            @Override
            public void onError(ResponseThrowable e) {
                handleLogout();
            }
        }));
    }

    private void handleLogout() {
        // The stored user is cleared first so listeners of the two events read the logged-out
        // state; PersonalCenterActivity redraws on both.
        SharedPreferencesTools.clearUserInfo(this);
        RxBus.getInstance().post(new LoginEvent(false));
        RxBus.getInstance().post(new UpdateInfoEvent(true));
        MyToast.INSTANCE.show("退出登录...");
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_left_btn) {
            finish();
        } else if (id == R.id.im_avatar) {
            // Any image type; the chooser's answer returns to onActivityResult under PICK_AVATAR.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(Intent.createChooser(pick, "选择头像"), PICK_AVATAR);
        } else if (id == R.id.user_nickname_layout) {
            // The input opens with the current nickname and hands the confirmed text to
            // modifyNickName.
            new XPopup.Builder(this).asInputConfirm("修改昵称", null, SharedPreferencesTools.getUserInfo("nickname"),
                    "请输入昵称", this::modifyNickName).show();
        } else if (id == R.id.reset_pw_layout) {
            showPasswordDialog();
        } else if (id == R.id.third_login_layout) {
            startActivity(new Intent(this, RelationThirdLoginActivity.class));
        } else if (id == R.id.logoff_btn) {
            startActivity(new Intent(this, LogOffActivity.class));
        } else if (id == R.id.loginout_btn) {
            logout();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a URI are ignored.
        if (requestCode == PICK_AVATAR && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // A fixed cache name, so each pick overwrites the previous copy.
            File file = new File(getCacheDir(), "avatar.jpg");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                // read returns -1 at the end, which ends the loop; both streams close through
                // try-with-resources.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            } catch (IOException e) {
                MyToast.INSTANCE.show("图片读取失败");
                // Upload happens only after a complete copy; a read or write error stops here.
                return;
            }
            uploadAvatar(file);
        }
    }
}
