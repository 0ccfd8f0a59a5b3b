/*
 * Event carrying whether the login succeeded, stored in loggedIn at construction.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

/**
 * 登录成功event
 */
public class LoginEvent {

    public LoginEvent(boolean isLoginSuccess) {
        this.loggedIn = isLoginSuccess;
    }

    public boolean loggedIn;

}
