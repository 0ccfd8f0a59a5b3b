/*
 * Maps one Complaint from the API into a ComplaintViewModel list item. It copies the fields, turns
 * a null title or introduction into empty text, fills the tag fields from the reply, and picks the
 * image layout from the number of images.
 */
package cn.com.elrotor.mobile.xiangwen.utils;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import cn.com.elrotor.mobile.xiangwen.common.complaintview.ComplaintViewModel;
import cn.com.elrotor.mobile.xiangwen.complaint.bean.Complaint;

import java.util.ArrayList;

/**
 * 把接口返回的 Complaint 转成列表项 ComplaintViewModel
 */
public class CommonViewModelConvertUtils {

    /**
     * @param showBottom 是否显示底部的编号、时间与状态一栏
     */
    public static ComplaintViewModel convertComplaint(Complaint complaint, boolean showBottom) {
        ComplaintViewModel viewModel = new ComplaintViewModel();
        viewModel.id = complaint.id;
        viewModel.type = complaint.type;
        viewModel.url = complaint.url;
        viewModel.status = complaint.status;
        viewModel.title = new SpannableStringBuilder(complaint.title == null ? "" : complaint.title);
        viewModel.content = new SpannableStringBuilder(complaint.introduction == null ? "" : complaint.introduction);
        viewModel.subtitle = complaint.complaintNumber;
        viewModel.info = complaint.createTime;
        // label gets the same status value as status.
        viewModel.label = complaint.status;
        viewModel.extra = complaint.address;
        // The tag fields are set only when both reply and its tag exist; otherwise they are left
        // untouched.
        if (complaint.reply != null && complaint.reply.tag != null) {
            viewModel.tag = complaint.reply.tag.title;
            viewModel.tagColor = complaint.reply.tag.textColor;
            viewModel.tagColors = new ArrayList<>();
            // The colour list is always created with the tag, but an empty bgColor leaves it
            // empty.
            if (!TextUtils.isEmpty(complaint.reply.tag.bgColor)) {
                viewModel.tagColors.add(complaint.reply.tag.bgColor);
            }
        }
        // 一张图显示大图，多张显示前三张
        if (complaint.images != null && complaint.images.size() == 1) {
            // One image, e.g. [a], sets only singleImageUrl = a.
            viewModel.singleImageUrl = complaint.images.get(0);
        } else if (complaint.images != null && complaint.images.size() > 1) {
            // Two or more images fill the three grid urls: [a, b] gives a, b and a null third url,
            // and [a, b, c, d] gives a, b, c and drops d. A null or empty list sets no image
            // field.
            viewModel.imageUrl1 = complaint.images.get(0);
            viewModel.imageUrl2 = complaint.images.get(1);
            viewModel.imageUrl3 = complaint.images.size() > 2 ? complaint.images.get(2) : null;
        }
        viewModel.showBottom = showBottom;
        // showMark is true whenever the complaint has a non-empty video link.
        viewModel.showMark = !TextUtils.isEmpty(complaint.video);
        return viewModel;
    }
}
