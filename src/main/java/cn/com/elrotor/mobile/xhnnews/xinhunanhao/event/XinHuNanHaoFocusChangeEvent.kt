/*
 * Declares a class with no members, so its instances carry only their type.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.event

class XinHuNanHaoFocusChangeEvent
