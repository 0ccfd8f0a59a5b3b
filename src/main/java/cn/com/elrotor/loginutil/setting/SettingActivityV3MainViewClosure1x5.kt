/*
 * A stateless callback object that forwards every invocation to firstAction().
 */
package cn.com.elrotor.loginutil.setting

object SettingActivityV3MainViewClosure1x5: Function0<Unit> {
    override fun invoke() {
        firstAction()
    }
}
