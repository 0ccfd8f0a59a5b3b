/*
 * Shows a hot-news row as a LinearLayout that inflates its item layout once and adds it as its
 * only child. Every constructor runs initView, so the binding and the root click listener exist
 * before setData. setData casts the model to ReWenViewModel, binds it and then sets the top label,
 * publish time and divider by hand. A tap opens the news page, adds one to the shown read count
 * and saves the item to read history. setData must run before the first tap, because the click
 * handler reads the viewModel field.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.rewen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.customview.IActionListener;
import cn.com.elrotor.mobile.base.customview.IView;
import cn.com.elrotor.mobile.common.customview.CommonBottomViewModel;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.base.util.Tools;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.router.IntentUtil;
import cn.com.elrotor.mobile.common.utils.DateUtil;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.ItemReWenBinding;
import com.evnedor.wxhn.newslist.readhistory.UpdateNewsListReadHistory;

public class ReWenView extends LinearLayout implements IView<BaseViewModel>, View.OnClickListener {

    ItemReWenBinding binding;
    ReWenViewModel viewModel;

    public ReWenView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReWenView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ReWenView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public ReWenView(Context context) {
        super(context);
        initView(context);
    }

    public void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToParent false, and addView then adds the root to this layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_re_wen, this, false);
        //设置根控件的点击事件
        binding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转新闻详情页
                IntentUtil.navigate(view.getContext(), viewModel.newsViewModel.router);
                // 阅读数自增1
                increaseReadNumber(viewModel.newsViewModel.bottomViewModel, binding.bottomLayout.readNumberText);
                //记录已阅读
                UpdateNewsListReadHistory.Companion.saveNews(GsonUtils.fromLocalJson(viewModel.newsViewModel.newsListString, News_list.class));
            }
        });
        addView(binding.getRoot());
    }


    @Override
    public void setData(BaseViewModel viewModels) {
        // A model that is not a ReWenViewModel throws ClassCastException here.
        viewModel = (ReWenViewModel) viewModels;
        binding.setViewModel(viewModel);
        // Applies the binding at once rather than on the next frame, before the widgets below are
        // set by hand.
        binding.executePendingBindings();
        //是否显示置顶
        if(viewModel.newsViewModel.topFlag==1){
            binding.topLabel.setVisibility(VISIBLE);
        }else {
            binding.topLabel.setVisibility(GONE);
        }
        //设置时间
        binding.timeText.setText(DateUtil.formatTime(viewModel.newsViewModel.publishTime));
        // The last item in the group hides its divider, and every other item shows it.
        if(!viewModel.isLastItem){
            //显示分割线
            binding.divider.setVisibility(VISIBLE);
        }else {
            binding.divider.setVisibility(GONE);
        }

    }

    @Override
    public void setActionListener(IActionListener iActionListener) {

    }

    @Override
    public void setStyle(int i) {

    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 增加阅读数
     */

    public void increaseReadNumber(CommonBottomViewModel bottomViewModel, TextView textView) {
        // Runs only when readNumber is a number string. Example: "41" becomes "42" in both the
        // model and the text view. A null view leaves the model's count unchanged.
        if (null != bottomViewModel && null != bottomViewModel.readNumber && Tools.isNumber(bottomViewModel.readNumber)) {
            if (null != textView) { // view 被回收后不再更新
                bottomViewModel.readNumber = String.valueOf((Long.valueOf(bottomViewModel.readNumber) + 1));
                textView.setText(bottomViewModel.readNumber);
            }
        }
    }
}
