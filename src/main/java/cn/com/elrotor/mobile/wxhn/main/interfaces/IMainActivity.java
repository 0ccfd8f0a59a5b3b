/*
 * Single-method contract: implementers supply refresh2, taking no arguments and returning nothing.
 */
package cn.com.elrotor.mobile.wxhn.main.interfaces;

public interface IMainActivity {
    void refresh2();
}
