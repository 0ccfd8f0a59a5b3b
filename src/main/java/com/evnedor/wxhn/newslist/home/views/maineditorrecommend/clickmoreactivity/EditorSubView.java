/*
 * Renders one row of a secondary editor list from a wrapped item of any of several news view model
 * types. setDataToView picks out an image source, a title and an optional subtitle by testing the
 * item's runtime type, lets the item's ypic replace the image, and then fills the image, title,
 * subtitle, time and line views. Each bind also installs a new click listener on the root that
 * opens the item's own router. The wrapper's showTopLine and showBottomLine flags decide whether
 * the time row and the bottom line are shown.
 */
package com.evnedor.wxhn.newslist.home.views.maineditorrecommend.clickmoreactivity;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.services.IntentUtil;
import cn.com.elrotor.mobile.common.utils.DateUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.ItemSubEditorBinding;
import com.evnedor.wxhn.newslist.home.views.ad.AdViewModel;
import com.evnedor.wxhn.newslist.home.views.bigpicture.BigPictureViewModel;
import com.evnedor.wxhn.newslist.home.views.city.CityViewModel;
import com.evnedor.wxhn.newslist.home.views.gcdt.GcdtViewModel;
import com.evnedor.wxhn.newslist.home.views.huati.HuatiViewModel;
import com.evnedor.wxhn.newslist.home.views.listcard.ListcardViewModel;
import com.evnedor.wxhn.newslist.home.views.localleaderitemview.LocalLeaderItemViewModel;
import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsNormalViewModel;
import com.evnedor.wxhn.newslist.home.views.pictureview.PictureViewModel;
import com.evnedor.wxhn.newslist.home.views.rewen.ReWenViewModel;
import com.evnedor.wxhn.newslist.home.views.titlelableview.TitleLabelViewModel;
import com.evnedor.wxhn.newslist.home.views.toppic.TopPicViewModel;
import com.evnedor.wxhn.newslist.home.views.tuji.TujiViewModel;
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel;
import com.evnedor.wxhn.newslist.home.views.witnessview.WitnessViewModel;

public class EditorSubView extends BaseCustomView<ItemSubEditorBinding, EditorSubViewModel> {

    /**
     * Kept from the constructor so that Glide can be handed this context when images load.
     */
    public Context context;

    public EditorSubView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Left empty because setDataToView puts its own listener on the root.
     */
    @Override
    public void onRootClick(View v) {

    }

    @Override
    public int setViewLayoutId() {
        return R.layout.item_sub_editor;
    }

    @Override
    public void setDataToView(EditorSubViewModel viewModel) {

        // The item must not be null: item.ypic, the router and the publish time are all read from
        // it without a check.
        BaseViewModel item = viewModel.item;

        // These defaults stay in place when no branch matches, giving an empty title, an empty
        // image string and a hidden subtitle block.
        SpannableStringBuilder title = new SpannableStringBuilder();
        String image = "";
        String subTitle = "";

        // The first matching instanceof wins, so a type that extends an earlier-listed type takes
        // the earlier branch. Only the NewsNormalViewModel and ReWenViewModel branches set a
        // subtitle.
        if (item instanceof NewsNormalViewModel) {
            NewsNormalViewModel itemViewModel = (NewsNormalViewModel) item;
            image = itemViewModel.pic;
            // This branch reuses the item's own builder, while the branches that wrap the value in
            // new SpannableStringBuilder hand a copy to the view.
            title = itemViewModel.title;
            subTitle = itemViewModel.editorText;
        } else if (item instanceof BigPictureViewModel) {
            BigPictureViewModel itemViewModel = (BigPictureViewModel) item;
            image = itemViewModel.pictureUrl;
            title = itemViewModel.content;
        } else if (item instanceof VideoViewModel) {
            VideoViewModel itemViewModel = (VideoViewModel) item;
            image = itemViewModel.pic;
            title = itemViewModel.title;
        } else if (item instanceof CityViewModel) {
            CityViewModel itemViewModel = (CityViewModel) item;
            image = itemViewModel.getIconUrl();
            title = new SpannableStringBuilder(itemViewModel.getTitle());
        } else if (item instanceof TujiViewModel) {
            TujiViewModel itemViewModel = (TujiViewModel) item;
            image = itemViewModel.imageUrl1;
            title = itemViewModel.title;
        } else if (item instanceof HuatiViewModel) {
            HuatiViewModel itemViewModel = (HuatiViewModel) item;
            image = itemViewModel.pic;
            title = new SpannableStringBuilder(itemViewModel.title);
        } else if (item instanceof TopPicViewModel) {
            TopPicViewModel itemViewModel = (TopPicViewModel) item;
            image = itemViewModel.getText();
        } else if (item instanceof GcdtViewModel) {
            GcdtViewModel itemViewModel = (GcdtViewModel) item;
            image = itemViewModel.imageUrl;
        } else if (item instanceof WitnessViewModel) {
            WitnessViewModel itemViewModel = (WitnessViewModel) item;
            image = itemViewModel.date;
            title = itemViewModel.styledText;
        } else if (item instanceof LocalLeaderItemViewModel) {
            LocalLeaderItemViewModel itemViewModel = (LocalLeaderItemViewModel) item;
            image = itemViewModel.imageUrl;
            title = itemViewModel.title;
        } else if (item instanceof TitleLabelViewModel) {
            TitleLabelViewModel itemViewModel = (TitleLabelViewModel) item;
            image = itemViewModel.label;
            title = new SpannableStringBuilder(itemViewModel.title);
        } else if (item instanceof ReWenViewModel) {
            ReWenViewModel reWenViewModel = ((ReWenViewModel) item);
            // A ReWen item is shown through the NewsNormalViewModel it wraps, so that inner model
            // must be non-null.
            NewsNormalViewModel itemViewModel = reWenViewModel.newsNormalViewModel;
            image = itemViewModel.pic;
            title = itemViewModel.title;
            subTitle = itemViewModel.editorText;
        } else if (item instanceof ListcardViewModel) {
            ListcardViewModel itemViewModel = (ListcardViewModel) item;
            image = itemViewModel.pictureUrl;
            title = new SpannableStringBuilder(itemViewModel.subtitle);
        } else if (item instanceof AdViewModel) {
            AdViewModel itemViewModel = (AdViewModel) item;
            image = itemViewModel.pic;
        } else if (item instanceof PictureViewModel) {
            PictureViewModel itemViewModel = (PictureViewModel) item;
            image = itemViewModel.pictureUrl;
        }


        // A non-empty ypic overrides whatever image the type branch chose.
        if (!TextUtils.isEmpty(item.ypic)) {
            image = item.ypic;
        }
        Glide.with(context).load(image).apply(new RequestOptions()).into(dataBinding.imageEditor);
        dataBinding.titleView.setText(title);
        // The subtitle block appears only when a subtitle was found, and its text is pushed right
        // by five full-width characters.
        if (!TextUtils.isEmpty(subTitle)) {
            dataBinding.detailZbtjLayout.setVisibility(VISIBLE);
            //前面连续5个全角空格字符
            dataBinding.editorTitleView.setText("　　　　　" + subTitle);
        } else {
            dataBinding.detailZbtjLayout.setVisibility(GONE);
        }
        // The time label reads publishTime through getRouter(), while the click below reads the
        // router field directly.
        dataBinding.timeView.setText(DateUtil.formatListTime(item.getRouter().publishTime));

        // A new listener is created on each bind and captures that bind's item, so a recycled row
        // opens the item it was most recently bound to.
        dataBinding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.startRouter(getContext(), item.router);
            }
        });

        // Each row shows its time row and bottom line only when its wrapper asks for them.
        dataBinding.layoutTime.setVisibility(viewModel.showTopLine ? VISIBLE : GONE);
        dataBinding.bottomView.setVisibility(viewModel.showBottomLine ? VISIBLE : GONE);
    }
}
