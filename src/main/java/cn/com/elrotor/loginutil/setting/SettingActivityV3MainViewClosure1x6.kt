/*
 * A stateless callback object that forwards every invocation to secondAction().
 */
package cn.com.elrotor.loginutil.setting

object SettingActivityV3MainViewClosure1x6: Function0<Unit> {
    override fun invoke() {
        secondAction()
    }
}
