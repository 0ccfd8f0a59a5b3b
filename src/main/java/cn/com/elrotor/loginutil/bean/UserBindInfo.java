/*
 * Holds a user's phone number, mobile, email and qq, sina and wechat open ids as strings, each
 * read and written through a plain getter and setter.
 */
package cn.com.elrotor.loginutil.bean;

public class UserBindInfo {

    /**
     * The only field with no initial value, so getPhoneNumber returns null until set, while every
     * other getter starts at an empty string.
     */
    public String phoneNumber;
    public String qqOpenId = "";
    public String sinaOpenId = "";
    public String wechatOpenId = "";
    public String mobile = "";
    public String email = "";


    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getSinaOpenId() {
        return this.sinaOpenId;
    }

    public String getWechatOpenId() {
        return this.wechatOpenId;
    }

    public String getQqOpenId() {
        return this.qqOpenId;
    }

    public String getEmail() {
        return this.email;
    }

    /**
     * Setters store the argument as given, so a null or empty value replaces the default.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSinaOpenId(String sinaOpenId) {
        this.sinaOpenId = sinaOpenId;
    }

    public void setWechatOpenId(String wechatOpenId) {
        this.wechatOpenId = wechatOpenId;
    }

    public void setQqOpenId(String qqOpenId) {
        this.qqOpenId = qqOpenId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
