/*
 * Declares an empty BaseViewModel subclass that adds no fields or methods.
 */
package com.evnedor.wxhn.newslist.home.views.zhuantishowall;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class ZhuanTiShowAllComposableModel extends BaseViewModel {
}
