/*
 * Carries a deep-link URI as a string from SchemeActivity to SplashActivity over RxBus.
 */
package cn.com.elrotor.mobile.wxhn.scheme

class SchemeEvent(val schemeUri: String){

}
