/*
 * Binds search result rows of three item classes into one shared layout, choosing how to read each
 * item by the viewType fixed at construction rather than per item. Every branch fills the same
 * three views (title, category and date), and the title goes through setHighlightedText so the
 * first occurrence of the keyword turns red. setKeyword only changes rows bound afterwards.
 */
package cn.com.elrotor.mobile.xhnsearch.search;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.utils.DateUtil;
import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.api.beans.Wenzheng_item;
import cn.com.elrotor.mobile.xhnsearch.api.beans.XW_list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @desc: 搜索结果列表
 */
public class SearchRvAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * Must be non-null whenever a non-empty title is bound, since indexOf and length are called on
     * it.
     */
    public String keyword;
    /**
     * 1 reads XW_list, 0 and 3 read News_list, and 2 reads Wenzheng_item. Any other value leaves
     * the row's views unchanged.
     */
    public int viewType;

    public SearchRvAdapter(int layoutResId, @Nullable List<Object> data,int viewType, String keyword) {
        super(layoutResId, data);
        this.viewType = viewType;
        this.keyword = keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Every item must match the class implied by viewType, or the cast throws
        // ClassCastException.
        switch (viewType){
            case 1:
                XW_list xw_list = (XW_list) item;
                if (null != xw_list) {

                    String title = xw_list.getTitle();

                    String catName = xw_list.getCatName();

                    String dateText = xw_list.getFormatTime();

                    TextView title_view = helper.getView(R.id.search_list_title);
                    setHighlightedText(title_view, title);

                    helper.setText(R.id.search_list_class_cn, catName);

                    helper.setText(R.id.search_list_date, dateText);
                }
                break;
            case 3://与新闻处理方式一样，不用break；
            case 0:
                News_list news_list = (News_list) item;
                if (null != news_list) {
                    String title = news_list.title;

                    String catName = news_list.ClassCn;

                    // Only this branch formats a raw publish time; the other two use a date string
                    // the item already holds.
                    String dateText = DateUtil.formatListTime(news_list.PublishTime);

                    TextView title_view = helper.getView(R.id.search_list_title);
                    setHighlightedText(title_view, title);

                    helper.setText(R.id.search_list_class_cn, catName);

                    helper.setText(R.id.search_list_date, dateText);
                }
                break;
            case 2:
                Wenzheng_item wenzheng_item = (Wenzheng_item) item;
                if (null != wenzheng_item) {
                    String title = wenzheng_item.getTitle();

                    // The type id string is shown as is in the category view.
                    String catName = wenzheng_item.getType_id();

                    String dateText = wenzheng_item.getUpdate_time();

                    TextView title_view = helper.getView(R.id.search_list_title);
                    setHighlightedText(title_view, title);

                    helper.setText(R.id.search_list_class_cn, catName);

                    helper.setText(R.id.search_list_date, dateText);
                }
                break;
        }
    }

    /**
     * A null title passes the empty check and then throws at indexOf, so titles must be non-null.
     */
    public final void setHighlightedText(TextView textView, String wholeStr) {
        if (null == textView) return;
        // An empty title clears the view, so a recycled view does not keep its previous text.
        if ("".equals(wholeStr)) {
            textView.setText(wholeStr);
            return;
        }
        // Only the first match is coloured: keyword "ab" in "xabyab" gives start 1 and end 3, so
        // characters 1 and 2 turn red and the second "ab" stays plain.
        int start = wholeStr.indexOf(keyword, 0);
        int end;
        if (start >= 0) {
            end = start + keyword.length();
            SpannableString ss = new SpannableString(wholeStr);
            ss.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ss);
        } else {
            textView.setText(wholeStr);
            // Only the no-match branch resets the text colour. A matched title keeps whatever
            // colour the view already had for its unhighlighted part.
            textView.setTextColor(mContext.getResources().getColor(R.color.text_normal));
        }
    }

}
