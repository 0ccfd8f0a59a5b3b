package cn.com.elrotor.loginutil.bean;

/**
 * Plain holder for bound accounts; every field except phoneNumber starts as an empty string, so
 * unset values read as "" rather than null.
 */
public class UserBindInfo {

    /**
     * The only field with no default, so it stays null until set.
     */
    public String phoneNumber;
    public String qqOpenId = "";
    public String sinaOpenId = "";
    public String wechatOpenId = "";
    /**
     * Kept apart from phoneNumber; the two setters write different fields and neither fills the
     * other.
     */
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

    public void setPhoneNumber(String str) {
        this.phoneNumber = str;
    }

    public void setMobile(String str) {
        this.mobile = str;
    }

    public void setSinaOpenId(String str) {
        this.sinaOpenId = str;
    }

    public void setWechatOpenId(String str) {
        this.wechatOpenId = str;
    }

    public void setQqOpenId(String str) {
        this.qqOpenId = str;
    }

    public void setEmail(String str) {
        this.email = str;
    }

}
