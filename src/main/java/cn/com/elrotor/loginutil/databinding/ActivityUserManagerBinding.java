/*
 * Binds the user manager layout: a root LinearLayout plus twenty-five child views (avatar,
 * nickname, phone number, password reset, third-party login icons, top bar, log-out and log-off
 * controls) held in final fields. Callers use inflate, which inflates the layout and hands the
 * root to bind, or call bind on an existing root. bind resolves each child by id in a fixed order
 * and either returns a complete binding or throws on the first child it cannot find, so no binding
 * ever holds a null view.
 */
package cn.com.elrotor.loginutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.widget.NoCopyCutShareEditText;
import cn.com.elrotor.mobile.base.widget.VocButton;
import cn.com.elrotor.mobile.base.widget.VocTextView;

public final class ActivityUserManagerBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * bind passes the root view here too, so a binding made by bind has content and rootLayout
   * pointing at the same LinearLayout.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final NoCopyCutShareEditText etUserNickname;

  @NonNull
  public final ImageView imAvatar;

  @NonNull
  public final ImageView imResetPwArrow;

  @NonNull
  public final ImageView imThirdLoginArrow;

  @NonNull
  public final ImageView imThirdLoginQq;

  @NonNull
  public final ImageView imThirdLoginWb;

  @NonNull
  public final ImageView imThirdLoginWx;

  @NonNull
  public final VocButton loginoutBtn;

  /**
   * Declared as a LinearLayout rather than a button, so click handling is set on the whole row.
   */
  @NonNull
  public final LinearLayout logoffBtn;

  @NonNull
  public final RelativeLayout resetPwLayout;

  @NonNull
  public final RelativeLayout thirdLoginLayout;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ImageView topLeftBtn;

  @NonNull
  public final ImageView topRightBtn;

  @NonNull
  public final VocTextView topTitleView;

  @NonNull
  public final VocTextView tvAvatar;

  @NonNull
  public final VocTextView tvBindUserPhonenum;

  @NonNull
  public final VocTextView tvNickname;

  @NonNull
  public final VocTextView tvPhonenum;

  @NonNull
  public final VocTextView tvResetPw;

  @NonNull
  public final VocTextView tvThirdLogin;

  @NonNull
  public final VocTextView tvTopRightBtn;

  @NonNull
  public final VocTextView tvUserNickname;

  @NonNull
  public final VocTextView tvUserPhonenum;

  @NonNull
  public final RelativeLayout userNicknameLayout;

  /**
   * Stores the views in the order given; argument order must match the field order, since several
   * neighbours share a type and a swap would compile.
   */
  public ActivityUserManagerBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout content, @NonNull NoCopyCutShareEditText etUserNickname,
      @NonNull ImageView imAvatar, @NonNull ImageView imResetPwArrow,
      @NonNull ImageView imThirdLoginArrow, @NonNull ImageView imThirdLoginQq,
      @NonNull ImageView imThirdLoginWb, @NonNull ImageView imThirdLoginWx,
      @NonNull VocButton loginoutBtn, @NonNull LinearLayout logoffBtn,
      @NonNull RelativeLayout resetPwLayout, @NonNull RelativeLayout thirdLoginLayout,
      @NonNull RelativeLayout topBar, @NonNull ImageView topLeftBtn,
      @NonNull ImageView topRightBtn, @NonNull VocTextView topTitleView,
      @NonNull VocTextView tvAvatar, @NonNull VocTextView tvBindUserPhonenum,
      @NonNull VocTextView tvNickname, @NonNull VocTextView tvPhonenum,
      @NonNull VocTextView tvResetPw, @NonNull VocTextView tvThirdLogin,
      @NonNull VocTextView tvTopRightBtn, @NonNull VocTextView tvUserNickname,
      @NonNull VocTextView tvUserPhonenum, @NonNull RelativeLayout userNicknameLayout) {
    this.rootLayout = rootLayout;
    this.content = content;
    this.etUserNickname = etUserNickname;
    this.imAvatar = imAvatar;
    this.imResetPwArrow = imResetPwArrow;
    this.imThirdLoginArrow = imThirdLoginArrow;
    this.imThirdLoginQq = imThirdLoginQq;
    this.imThirdLoginWb = imThirdLoginWb;
    this.imThirdLoginWx = imThirdLoginWx;
    this.loginoutBtn = loginoutBtn;
    this.logoffBtn = logoffBtn;
    this.resetPwLayout = resetPwLayout;
    this.thirdLoginLayout = thirdLoginLayout;
    this.topBar = topBar;
    this.topLeftBtn = topLeftBtn;
    this.topRightBtn = topRightBtn;
    this.topTitleView = topTitleView;
    this.tvAvatar = tvAvatar;
    this.tvBindUserPhonenum = tvBindUserPhonenum;
    this.tvNickname = tvNickname;
    this.tvPhonenum = tvPhonenum;
    this.tvResetPw = tvResetPw;
    this.tvThirdLogin = tvThirdLogin;
    this.tvTopRightBtn = tvTopRightBtn;
    this.tvUserNickname = tvUserNickname;
    this.tvUserPhonenum = tvUserPhonenum;
    this.userNicknameLayout = userNicknameLayout;
  }

  /**
   * Returns the root LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until one is
   * added later.
   */
  @NonNull
  public static ActivityUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from the parent
    // without adding the view.
    View root = inflater.inflate(R.layout.activity_user_manager, parent, false);
    // Added manually only when asked, and parent must be non-null in that case because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before the lookup, so the label break leaves id naming the failed view for
   * the message below; with both im_avatar and tv_avatar missing, id ends at im_avatar and the
   * message names it.
   */
  @NonNull
  public static ActivityUserManagerBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child is ever reported.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.et_user_nickname;
      // findChildViewById is generic and its result is cast at this assignment, so a view with
      // this id but another class throws ClassCastException here rather than reaching the
      // missing-view message.
      NoCopyCutShareEditText etUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (etUserNickname == null) {
        break missingId;
      }

      id = R.id.im_avatar;
      ImageView imAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imAvatar == null) {
        break missingId;
      }

      id = R.id.im_reset_pw_arrow;
      ImageView imResetPwArrow = ViewBindings.findChildViewById(rootView, id);
      if (imResetPwArrow == null) {
        break missingId;
      }

      id = R.id.im_third_login_arrow;
      ImageView imThirdLoginArrow = ViewBindings.findChildViewById(rootView, id);
      if (imThirdLoginArrow == null) {
        break missingId;
      }

      // The three third-party login icons are looked up one by one and each is required; a layout
      // without one of them cannot be bound.
      id = R.id.im_third_login_qq;
      ImageView imThirdLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (imThirdLoginQq == null) {
        break missingId;
      }

      id = R.id.im_third_login_wb;
      ImageView imThirdLoginWb = ViewBindings.findChildViewById(rootView, id);
      if (imThirdLoginWb == null) {
        break missingId;
      }

      id = R.id.im_third_login_wx;
      ImageView imThirdLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (imThirdLoginWx == null) {
        break missingId;
      }

      // loginout_btn is the only VocButton looked up.
      id = R.id.loginout_btn;
      VocButton loginoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginoutBtn == null) {
        break missingId;
      }

      id = R.id.logoff_btn;
      LinearLayout logoffBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoffBtn == null) {
        break missingId;
      }

      id = R.id.reset_pw_layout;
      RelativeLayout resetPwLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPwLayout == null) {
        break missingId;
      }

      id = R.id.third_login_layout;
      RelativeLayout thirdLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLoginLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_left_btn;
      ImageView topLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (topLeftBtn == null) {
        break missingId;
      }

      id = R.id.top_right_btn;
      ImageView topRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (topRightBtn == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      VocTextView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      VocTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_bind_user_phonenum;
      VocTextView tvBindUserPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (tvBindUserPhonenum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      VocTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phonenum;
      VocTextView tvPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonenum == null) {
        break missingId;
      }

      id = R.id.tv_reset_pw;
      VocTextView tvResetPw = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPw == null) {
        break missingId;
      }

      id = R.id.tv_third_login;
      VocTextView tvThirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLogin == null) {
        break missingId;
      }

      id = R.id.tv_top_right_btn;
      VocTextView tvTopRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      VocTextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_phonenum;
      VocTextView tvUserPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhonenum == null) {
        break missingId;
      }

      id = R.id.user_nickname_layout;
      RelativeLayout userNicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNicknameLayout == null) {
        break missingId;
      }

      // The root is passed twice, for rootLayout and content, and the remaining arguments follow
      // the constructor's parameter order.
      return new ActivityUserManagerBinding(rootLayout, (LinearLayout) rootView, etUserNickname,
          imAvatar, imResetPwArrow, imThirdLoginArrow, imThirdLoginQq, imThirdLoginWb, imThirdLoginWx,
          loginoutBtn, logoffBtn, resetPwLayout, thirdLoginLayout, topBar, topLeftBtn, topRightBtn,
          topTitleView, tvAvatar, tvBindUserPhonenum, tvNickname, tvPhonenum, tvResetPw,
          tvThirdLogin, tvTopRightBtn, tvUserNickname, tvUserPhonenum, userNicknameLayout);
    }
    // Reached only by a break, after which id holds the first missing view; getResourceName turns
    // it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
