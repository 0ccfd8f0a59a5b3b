/*
 * Empty subclass of the Umeng Weibo share callback activity; it inherits all behaviour.
 */
package cn.com.elrotor.xhncloud.guyunhongjiang.wxapi;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
