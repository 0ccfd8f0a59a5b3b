/*
 * Binds a ZWItemViewModel into the wz_list_item_base layout: up to three thumbnails loaded with
 * Glide, a content area, a status badge and a date and type line. setDataToView sets the binding
 * and then adjusts visibility and styling by hand. When a keyword came through the three-argument
 * constructor, onDataUpdated reads the title back from titleText and rewrites it with the first
 * match in red, so it relies on the binding having already filled that text. A root click sends
 * the model's id, as a string, to the IZhengWuService loaded when the view is built.
 */
package cn.com.elrotor.mobile.zhengwu.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.services.IZhengWuService;
import cn.com.elrotor.mobile.zhengwu.R;
import cn.com.elrotor.mobile.zhengwu.databinding.WzListItemBaseBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

@SuppressLint("ViewConstructor")
public class ZWItemView extends BaseCustomView<WzListItemBaseBinding, ZWItemViewModel> {
    /**
     * Looked up through VocServiceLoader once per view, during field initialisation, before the
     * constructor body runs.
     */
    public IZhengWuService zhengWuService = VocServiceLoader.load(IZhengWuService.class);
    public Context context;

    public ZWItemView(Context context, boolean copyModel) {
        super(context, copyModel);
        this.context = context;
    }

    public ZWItemView(Context context, boolean copyModel, String keyword) {
        super(context, copyModel);
        this.context = context;
        this.keyword = keyword;
    }

    /**
     * Stays null when the two-argument constructor is used, which turns highlighting off in
     * onDataUpdated.
     */
    public String keyword;

    /**
     * Splits title around the first match of keyword and colours that match red and the rest grey.
     * Example: keyword "ab" and title "xaby" give start 1 and end 3, and the parts "x", "ab" and
     * "y". An empty title leaves the view untouched. Title must be non-null because indexOf is
     * called on it, and keyword must be non-null too.
     */
    public final void highlightKeyword(TextView tvHighlight, String title) {
        if ("".equals(title)) {
            return;
        }
        if (tvHighlight != null) {
            int start = title.indexOf(keyword, 0);
            if (start >= 0) {//存在
                int end = start + keyword.length();

                String before = TextUtils.htmlEncode(title.substring(0, start));
                String highlight = TextUtils.htmlEncode(title.substring(start, end));
                String end_str = TextUtils.htmlEncode(title.substring(end, title.length()));

                // The text parts are escaped before being pasted into markup, so a '<' or '&' in the
                // title is shown as text by Html.fromHtml.
                String html = "<font color=\"#5a5a5a\">" + before + "</font>" +
                        "<font color=\"#e70012\">" + highlight + "</font>" +
                        "<font color=\"#5a5a5a\">" + end_str + "</font>";
                tvHighlight.setText(Html.fromHtml(html));
            } else {//不存在
                // Without a match, the plain title is shown and its colour is set explicitly to
                // text_normal.
                tvHighlight.setText(title);
                tvHighlight.setTextColor(context.getResources().getColor(R.color.text_normal));
            }
        }
    }

    @Override
    public void onDataUpdated() {
        //高亮显示标题关键字
        if (!TextUtils.isEmpty(keyword)) {
            highlightKeyword(dataBinding.titleText, dataBinding.titleText.getText().toString());
        }
    }

    @Override
    public void onRootClick(View v) {
        int id= viewModel.getId();
        zhengWuService.startWenZhengDetailActivity(id+"");
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.wz_list_item_base;
    }

    @Override
    public void setDataToView(ZWItemViewModel viewModel) {
        dataBinding.setViewModel(viewModel);

        // With no pictures, the row is hidden with GONE so it takes no space, and the three cards
        // are hidden as well.
        if(viewModel.pics!=null&&!viewModel.pics.isEmpty()){
            dataBinding.listItemImagesLayout.setVisibility(View.VISIBLE);
            // All three cards start INVISIBLE so a recycled view drops its old images, and then
            // the loop shows one card per picture. With two pictures, the third card stays
            // INVISIBLE and still holds its space.
            dataBinding.secondCardView.setVisibility(View.INVISIBLE);
            dataBinding.thirdCardView.setVisibility(View.INVISIBLE);
            dataBinding.firstCardView.setVisibility(View.INVISIBLE);
            // Only indexes 0 to 2 match a branch, so pictures past the third are skipped.
            for (int i=0;i<viewModel.pics.size();i++){
                if(i==0){
                    dataBinding.firstCardView.setVisibility(View.VISIBLE);
                    Glide.with(this).load(viewModel.pics.get(i).url).apply(new RequestOptions()).into(dataBinding.firstThumb);
                }else if(i==1){
                    dataBinding.secondCardView.setVisibility(View.VISIBLE);
                    Glide.with(this).load(viewModel.pics.get(i).url).apply(new RequestOptions()).into(dataBinding.secondThumb);
                }else if(i==2){
                    dataBinding.thirdCardView.setVisibility(View.VISIBLE);
                    Glide.with(this).load(viewModel.pics.get(i).url).apply(new RequestOptions()).into(dataBinding.thirdThumb);
                }
            }
        }else{
            dataBinding.listItemImagesLayout.setVisibility(View.GONE);
            dataBinding.firstCardView.setVisibility(View.GONE);
            dataBinding.secondCardView.setVisibility(View.GONE);
            dataBinding.thirdCardView.setVisibility(View.GONE);
        }

        // The content view is hidden when there is no content and shown otherwise, so a recycled
        // view does not keep an earlier item's state.
        if(viewModel.getContent()==null||viewModel.getContent().isEmpty()){
            dataBinding.contentText.setVisibility(View.GONE);
        }else{
            dataBinding.contentText.setVisibility(View.VISIBLE);
        }

        // check_state is compared as text. Only "1" gets a replied badge, whose drawable depends
        // on isChannelNine; any other value, the "" default included, gets the unreplied one. The
        // text colour is white in both branches.
        if(viewModel.getCheck_state().equals("1")){
            dataBinding.statusText.setTextColor(context.getResources().getColor(R.color.white));
            if(ComposeBaseApplication.isChannelNine) {
                dataBinding.statusText.setBackground(context.getResources().getDrawable(R.drawable.wz_status_replyed));
            }else{
                dataBinding.statusText.setBackground(context.getResources().getDrawable(R.drawable.green_wz_status_replyed));
            }
        }else{
            dataBinding.statusText.setTextColor(context.getResources().getColor(R.color.white));
            dataBinding.statusText.setBackground(context.getResources().getDrawable(R.drawable.wz_status_unreply));
        }

        dataBinding.statusText.setText(viewModel.getCheck_info());
        // Joins create_time and type_title with a middle dot; the dot appears even when either
        // value is empty.
        dataBinding.itemDateAndType.setText(viewModel.getCreate_time()+" · "+viewModel.getType_title());
    }
}
