/*
 * Builds one page of the XiangWen channel's complaint feed. load asks the Ts service for the page
 * given by pageNumber, along with the user's stored oauth token, and onSuccess turns the response
 * into rows. The rows come in a fixed order: an optional reply block holding one card per replied
 * complaint, a title label, one row per complaint, and a closing load-more entry. Failures pass
 * only the throwable's message on to loadFail.
 */
package cn.com.elrotor.mobile.xiangwen.xiangwenchannel.models;

import android.text.Spanned;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.views.RoundedBackgroundSpan;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.TsApi;
import cn.com.elrotor.mobile.xiangwen.api.XiangWenApiInterface;
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenChannelIndexBean;
import cn.com.elrotor.mobile.xiangwen.complaint.bean.Complaint;
import cn.com.elrotor.mobile.xiangwen.utils.CommonViewModelConvertUtils;
import cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.loadmore.XiangwenLoadMoreViewModel;
import cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.titlelableview.XiangwenTitleLabelViewModel;
import cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.xiangwenreply.XiangwenReplyCardItemViewModel;
import cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.xiangwenreply.XiangwenReplyItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * XiangWen 频道首页数据
 */
public class XiangWenChannelHomeTsModel extends MvvmBaseModel<XiangWenChannelIndexBean, List<BaseViewModel>> {
    
    public XiangWenChannelHomeTsModel() {
        super(false,"xiangwen_chanell_home_ts", null);
    }
    

    @Override
    public void load() {
        // The page number comes from the inherited pageNumber field and is sent as a string; the
        // token is read from saved user info on every call.
        TsApi.getService(XiangWenApiInterface.class)
                .getChannelIndex(String.valueOf(pageNumber), SharedPreferencesTools.getUserInfo("oauth_token"))
                .subscribe(new BaseObserver<XiangWenChannelIndexBean>(XiangWenChannelHomeTsModel.this, this));
    }
    
    
    @Override
    public void onFailure(ResponseThrowable responseThrowable) {
        loadFail(responseThrowable.getMessage());
    }
    
    @Override
    public void onSuccess(XiangWenChannelIndexBean retBean, boolean appendHistory) {
        ArrayList<BaseViewModel> baseViewModels = new ArrayList();
        // The reply block is added only when replyComplaints holds at least one entry; otherwise
        // the feed starts with the title label.
        if (retBean.data.replyComplaints != null && retBean.data.replyComplaints.size() > 0) {
            //加入 回复信息
            XiangwenReplyItemViewModel xiangwenReplyItemViewModel = new XiangwenReplyItemViewModel();
            xiangwenReplyItemViewModel.replyTitle = retBean.data.replyTitle;
            for (Complaint complaint : retBean.data.replyComplaints) {
                XiangwenReplyCardItemViewModel xiangwenReplyCardItemViewModel = new XiangwenReplyCardItemViewModel();
                //加入回复的标签
                Complaint.Tag tag = complaint.reply.tag;
                if (tag != null) {
                    // Appends the tag name and a trailing space but spans only the name. With name
                    // "ab" the text is "ab " and the rounded background covers indexes 0 to 2,
                    // leaving the space plain.
                    xiangwenReplyCardItemViewModel.tag.append(tag.name);
                    xiangwenReplyCardItemViewModel.tag.append(" ");
                    xiangwenReplyCardItemViewModel.tag.setSpan(new RoundedBackgroundSpan(complaint.reply.tag.color, Collections.singletonList(complaint.reply.tag.backgroundColor)),0,complaint.reply.tag.name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                String replyContent = complaint.reply.content;
                // Removes every occurrence of " 回复了该提问" and writes the result back into the
                // complaint, so the bean passed to listeners also carries the trimmed text.
                if (replyContent!=null && replyContent.contains(" 回复了该提问")) {
                    replyContent = replyContent.replace(" 回复了该提问", "");
                    complaint.reply.content=replyContent;
                }
                xiangwenReplyCardItemViewModel.createTime = complaint.createTime;
                xiangwenReplyCardItemViewModel.id = complaint.id;
                xiangwenReplyCardItemViewModel.type = complaint.type;
                xiangwenReplyCardItemViewModel.title.append(complaint.title);
                xiangwenReplyCardItemViewModel.replyContent = complaint.reply.content;
                xiangwenReplyItemViewModel.cards.add(xiangwenReplyCardItemViewModel);
            }
            baseViewModels.add(xiangwenReplyItemViewModel);
        }

        //加入 标题标签
        baseViewModels.add(new XiangwenTitleLabelViewModel());

        //针对结果进行构造初始化数据
        for (Complaint complaint : retBean.data.complaints) {
            // Each complaint becomes one row through the shared converter, in response order, with
            // the flag set to true.
            baseViewModels.add(CommonViewModelConvertUtils.convertComplaint(complaint,true));
        }

        //加入 加载更多
        baseViewModels.add(new XiangwenLoadMoreViewModel());
        notifyResultToListeners(retBean, baseViewModels, appendHistory);
    }
}
