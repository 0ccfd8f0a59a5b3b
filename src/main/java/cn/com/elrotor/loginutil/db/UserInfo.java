package cn.com.elrotor.loginutil.db;

import cn.com.elrotor.mobile.common.utils.NotProguard;

/**
 * 用户信息（get_user_info 的 data），UserInfoModel stores it under the USERINFO keys of the same names.
 */
@NotProguard
public class UserInfo {
    public String uid;
    public String nickname;
    public String uname;
    public String mobile;
    public String photo;
    public String dateline;
    public String qq;
    public String wechat;
    public String sina;
}
