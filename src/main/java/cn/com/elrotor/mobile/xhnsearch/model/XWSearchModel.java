/*
 * Queries SearchApi.searchTs by keyword and page, then converts each returned item into an XW_list
 * row and passes the whole list to the listener. The model keeps no state between calls, so paging
 * depends only on the page number. Errors go straight to the listener. A null response, or one
 * where neither state code is 1, produces no callback at all.
 */
package cn.com.elrotor.mobile.xhnsearch.model;

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.xhnsearch.api.SearchApi;
import cn.com.elrotor.mobile.xhnsearch.api.beans.XWSearchResultBean;
import cn.com.elrotor.mobile.xhnsearch.api.beans.XW_list;

import java.util.ArrayList;
import java.util.List;

public class XWSearchModel {
    public XWSearchModel() {

    }



    /**
     * 查询帖子
     */
    public void search(int page, String keyWord, MvvmNetworkObserver listener) {
        SearchApi.searchTs(page, keyWord, new BaseObserver<XWSearchResultBean>(null,
                new MvvmNetworkObserver<XWSearchResultBean>() {
                    @Override
                    public void onData(XWSearchResultBean resultBean, boolean fromCache) {
                        if (resultBean == null) {
                            return;
                        }
                        if (resultBean.stateCode == 1 || resultBean.oldStateCode == 1) { //请求成功
                            List<XW_list> list = new ArrayList<>();
                            // Rows keep the server's order. An empty items array still delivers an
                            // empty list.
                            for (XWSearchResultBean.Value value : resultBean.items) {
                                XW_list xw_bvo = new XW_list();
                                xw_bvo.setDid(value.newsId);
                                xw_bvo.setIsNews(value.isNews);
                                // The title is filled from pushTitle, the same value that
                                // setPushTitle stores below.
                                xw_bvo.setTitle(value.pushTitle);
                                xw_bvo.setFormatTime(value.formatTime);
                                xw_bvo.setViews(value.views);
                                xw_bvo.setCatName(value.catName);
                                xw_bvo.setPushTitle(value.pushTitle);
                                // 图片地址以逗号拼接
                                String imgUrls = "";
                                // With image urls a, b and c, the loop builds "a,b,c": a comma
                                // follows every url except the last. With null or no images, the
                                // empty string is stored.
                                if (value.images != null && value.images.size() > 0) {
                                    for (int i = 0; i < value.images.size(); i++) {
                                        imgUrls += value.images.get(i).url;
                                        if (i < value.images.size() - 1) {
                                            imgUrls += ",";
                                        }
                                    }
                                }
                                xw_bvo.setImgsJson(imgUrls);
                                xw_bvo.setLocation(value.location);
                                xw_bvo.setCid(value.cid);
                                xw_bvo.setArea(value.area);
                                xw_bvo.setZan(value.zan);
                                list.add(xw_bvo);
                            }
                            if (listener != null) {
                                // The response's fromCache flag is not forwarded, and false is
                                // passed instead.
                                listener.onData(list, false);
                            }

                        }
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        if (listener != null) {
                            listener.onError(throwable);
                        }

                    }
                }));
    }
}
