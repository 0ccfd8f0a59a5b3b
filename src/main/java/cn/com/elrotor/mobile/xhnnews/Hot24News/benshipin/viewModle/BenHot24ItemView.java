/*
 * Binds one BenHot24ItemViewModel into the ben_hot_24_item_layout row and handles taps on it.
 * setDataToView writes the title, rank badge, the tvLiveTag and tvZhuantiTag visibility and the
 * source text from the model. onRootClick reads baseViewModel from the inherited viewModel field.
 * It then opens the video detail screen, a URL, or a router target.
 */
package cn.com.elrotor.mobile.xhnnews.Hot24News.benshipin.viewModle;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.beans.videos.BenVideoDetailParams;
import cn.com.elrotor.mobile.common.services.IntentUtil;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.databinding.BenHot24ItemLayoutBinding;

import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel;

public class BenHot24ItemView extends BaseCustomView<BenHot24ItemLayoutBinding, BenHot24ItemViewModel> implements View.OnClickListener {
    public BenHot24ItemView(Context context) {
        super(context);
    }

    public BenHot24ItemView(Context context, boolean isSingleFlavor) {
        super(context, isSingleFlavor);
    }


    @Override
    public void setDataToView(BenHot24ItemViewModel mData) {
        // The plain title is set first, so a video topic row whose topic_title is empty still
        // shows it; is_video_topic and topic_title come from the superclass.
        dataBinding.tvTitle.setText(mData.title);
        if (mData.is_video_topic == 1) {
            if (!TextUtils.isEmpty(mData.topic_title)) {
                dataBinding.tvTitle.setText(mData.topic_title);
            }
        }
        // Ranks above 3 show flipper child 0 with pay_red text; other ranks select the child with
        // the same index and use white text, e.g. rank 2 shows child 2, while rank 5 shows child 0
        // in red.
        dataBinding.tvNumTag.setText(mData.rank + "");
        if (mData.rank > 3) {
            dataBinding.vfNumTag.setDisplayedChild(0);
            dataBinding.tvNumTag.setTextColor(getResources().getColor(R.color.pay_red));
        } else {
            dataBinding.vfNumTag.setDisplayedChild(mData.rank);
            dataBinding.tvNumTag.setTextColor(getResources().getColor(R.color.white));
        }
        // Arttype 2 shows tvLiveTag and 10 shows tvZhuantiTag; every other value hides both.
        dataBinding.tvLiveTag.setVisibility(mData.Arttype == 2 ? VISIBLE : GONE);
        dataBinding.tvZhuantiTag.setVisibility(mData.Arttype == 10 ? VISIBLE : GONE);
        dataBinding.tvJigouLaiyuan.setText(mData.classCn + "");
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.ben_hot_24_item_layout;
    }

    @Override
    public void onRootClick(View v) {
        // A VideoViewModel with a router opens the video detail screen, and without one its url is
        // opened. Any other type goes to IntentUtil with its router. The last branch reads
        // baseViewModel.router, so baseViewModel must be set before a tap arrives.
        if (viewModel.baseViewModel instanceof VideoViewModel) {  //视频新闻
            if (viewModel.baseViewModel.router != null) {
                // The detail request starts at page "1" with index, order and rTime "0". It is
                // flagged as from a news list and not single, then handed over as a JSON string.
                BenVideoDetailParams benVideoDetailParams = new BenVideoDetailParams();
                benVideoDetailParams.setPage("1");
                benVideoDetailParams.setIndex("0");
                benVideoDetailParams.setOrder("0");
                benVideoDetailParams.setRTime("0");
                benVideoDetailParams.setClassId(((VideoViewModel) viewModel.baseViewModel).ClassID);
                benVideoDetailParams.setVideoId(((VideoViewModel) viewModel.baseViewModel).news_id);
                benVideoDetailParams.setSingle(false);
                benVideoDetailParams.setFromNewsList(true);
                SPIInstance.INSTANCE.getMediaService().startBenVideoDetailActivity(GsonUtils.toJson(benVideoDetailParams));
            } else {
                // Uses the application instance as context rather than the clicked view's context.
                SPIInstance.INSTANCE.getUmengService().openUrl(ComposeBaseApplication.getInstance(), ((VideoViewModel) viewModel.baseViewModel).url);
            }
        } else {
            IntentUtil.startRouter(v.getContext(), viewModel.baseViewModel.router);
        }
    }
}
