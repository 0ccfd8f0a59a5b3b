/*
 * Carries one mutable result string that is declared non-null.
 */
package cn.com.elrotor.mobile.common.rxbusevent

 class ScanEvent(var result:String)
