/*
 * A stateless callback object that forwards every invocation to thirdAction().
 */
package cn.com.elrotor.loginutil.setting

object SettingActivityV3MainViewClosure1x8: Function0<Unit> {
    override fun invoke() {
        thirdAction()
    }
}
