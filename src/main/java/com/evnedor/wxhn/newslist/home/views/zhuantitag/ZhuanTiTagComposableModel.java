/*
 * Holds a single public tagText string, null until assigned, without accessors.
 */
package com.evnedor.wxhn.newslist.home.views.zhuantitag;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

/**
 * 专题标签 viewModel
 */
public class ZhuanTiTagComposableModel extends BaseViewModel {
    public String tagText;
}
