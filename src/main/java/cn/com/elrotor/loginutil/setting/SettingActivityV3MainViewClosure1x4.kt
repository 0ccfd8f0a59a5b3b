/*
 * A stateless callback object that forwards every invocation to resetAction().
 */
package cn.com.elrotor.loginutil.setting

object SettingActivityV3MainViewClosure1x4: Function0<Unit> {
    override fun invoke() {
        resetAction()
    }
}
