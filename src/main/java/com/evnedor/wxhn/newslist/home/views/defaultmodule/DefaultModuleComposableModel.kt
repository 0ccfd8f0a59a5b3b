/*
 * Declares a view model subclass that holds one mutable, publicly reassignable name property.
 */
package com.evnedor.wxhn.newslist.home.views.defaultmodule

import cn.com.elrotor.mobile.common.customview.BaseViewModel

class DefaultModuleComposableModel : BaseViewModel() {
    var name = ""

}
