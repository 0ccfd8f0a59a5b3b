package com.evnedor.wxhn.newslist.home.views.jingxuanvertical;

import com.evnedor.wxhn.newslist.home.views.jingxuan.JingXuanViewModel;

/**
 * @des 精选纵向图
 */
public class JingXuanVerticalViewModel extends JingXuanViewModel {
}
