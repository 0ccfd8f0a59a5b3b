/*
 * An empty callback: invoking it has no effect at all.
 */
package cn.com.elrotor.loginutil.setting

object SettingActivityV3MainViewClosure1x1: Function0<Unit> {
    override fun invoke() {
    }
}
