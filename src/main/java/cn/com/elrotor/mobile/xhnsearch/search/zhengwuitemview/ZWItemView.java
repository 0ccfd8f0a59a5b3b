/*
 * Renders one search result entry from a ZWItemViewModel and opens its detail URL when the root is
 * tapped. setDataToView binds the model, then sets what depends on it: up to three thumbnail
 * slots, whether the body text shows, the status badge style and the date-and-type line. When the
 * view was built with a non-empty keyword, onDataUpdated reads the title back from titleText and
 * rewrites it with the first keyword match in its own color. The constructors set the context and
 * keyword fields once, and these methods share them.
 */
package cn.com.elrotor.mobile.xhnsearch.search.zhengwuitemview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.databinding.WzListItemBaseForSearchBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 政务搜索结果条目视图
 */
@SuppressLint("ViewConstructor")
public class ZWItemView extends BaseCustomView<WzListItemBaseForSearchBinding,
        ZWItemViewModel> {
    /**
     * Used to look up the colors and drawables for the status badge and for an unmatched title.
     */
    public Context context;
    /**
     * Stays null when the two-argument constructor is used, which turns off highlighting in
     * onDataUpdated.
     */
    public String keyword;

    public ZWItemView(Context context, boolean isShowDefaultState) {
        super(context, isShowDefaultState);
        this.context = context;
    }

    public ZWItemView(Context context, boolean isShowDefaultState,String keyword) {
        super(context, isShowDefaultState);
        this.context = context;
        this.keyword=keyword;
    }

    /**
     * Reads the title back from titleText, so it depends on the binding having filled it already.
     * The keyword check keeps highlightKeyword from running with a null or empty keyword.
     */
    @Override
    public void onDataUpdated() {
        if (!TextUtils.isEmpty(keyword)){
            highlightKeyword(dataBinding.titleText, dataBinding.titleText.getText().toString());
        }
    }

    //关键词高亮设置
    public final void highlightKeyword(TextView textView, String content) {
        // Empty content or a missing TextView leaves the view as it is.
        if("".equals(content) || textView == null){
            return;
        }
        // Matching is case-sensitive, and only the first occurrence is found.
        int index = content.indexOf(keyword, 0);
        if (index >= 0) {
            // For content "ABCDE" and keyword "BC", index is 1 and after is 3, which gives before
            // "A", high "BC" and behind "DE".
            int after = index + keyword.length();
            String before = content.substring(0, index);
            String high = content.substring(index, after);
            String behind = content.substring(after, content.length());
            StringBuilder builder = new StringBuilder();
            // Each piece is HTML-escaped before it goes between the font tags, so characters such
            // as < or & in the title show as text and are not read as markup. The matched piece
            // gets its own color.
            builder.append("<font color=\"#5a5a5a\">").append(TextUtils.htmlEncode(before)).append("</font>").append("<font color=\"#e70012\">")
                    .append(TextUtils.htmlEncode(high)).append("</font>").append("<font color=\"#5a5a5a\">").append(TextUtils.htmlEncode(behind)).append("</font>");
            textView.setText(Html.fromHtml(builder.toString()));
        } else {
            textView.setText(content);
            // Without a match, the plain title gets the text_normal color, because no font tags
            // are there to color it.
            textView.setTextColor(context.getResources().getColor(R.color.text_normal));
        }
    }

    @Override
    public void onRootClick(View v) {
        // Opens detail_url of the bound model through the Umeng service, with the application as
        // context.
        SPIInstance.INSTANCE.getUmengService().openUrl(ComposeBaseApplication.getInstance(), viewModel.detail_url);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.wz_list_item_base_for_search;
    }

    @Override
    public void setDataToView(ZWItemViewModel itemViewModel) {
        dataBinding.setViewModel(itemViewModel);
        // All three cards are hidden, then one is shown per picture; pictures after the third are
        // ignored. INVISIBLE keeps the unused slots' space, so the visible ones keep their width.
        // This branch turns imagesLayout back on in case an earlier item has set it to GONE.
        if (itemViewModel.pics != null && !itemViewModel.pics.isEmpty()) {
            dataBinding.imagesLayout.setVisibility(View.VISIBLE);
            dataBinding.listItemCardView.setVisibility(View.INVISIBLE);
            dataBinding.listItemCardView1.setVisibility(View.INVISIBLE);
            dataBinding.listItemCardView2.setVisibility(View.INVISIBLE);
            for (int pIndex = 0; pIndex < itemViewModel.pics.size(); pIndex++){
                if (pIndex == 0){
                    dataBinding.listItemCardView.setVisibility(View.VISIBLE);
                    // Glide.with(this) ties the load to this view. The empty RequestOptions adds
                    // no transformation or placeholder.
                    Glide.with(this).load(itemViewModel.pics.get(pIndex).url)
                            .apply(new RequestOptions()).into(dataBinding.thumbImage);
                }else if (pIndex == 1){
                    dataBinding.listItemCardView1.setVisibility(View.VISIBLE);
                    Glide.with(this).load(itemViewModel.pics.get(pIndex).url)
                            .apply(new RequestOptions()).into(dataBinding.thumbImage1);
                }else if (pIndex == 2){
                    dataBinding.listItemCardView2.setVisibility(View.VISIBLE);
                    Glide.with(this).load(itemViewModel.pics.get(pIndex).url)
                            .apply(new RequestOptions()).into(dataBinding.thumbImage2);
                }
            }
        } else {
            dataBinding.imagesLayout.setVisibility(View.GONE);
            dataBinding.listItemCardView.setVisibility(View.GONE);
            dataBinding.listItemCardView1.setVisibility(View.GONE);
            dataBinding.listItemCardView2.setVisibility(View.GONE);
        }

        // contentText is hidden for empty content and shown again otherwise, so a recycled view
        // follows the current item.
        if (itemViewModel.getContent() == null || itemViewModel.getContent().isEmpty()) {
            dataBinding.contentText.setVisibility(View.GONE);

        } else {
            dataBinding.contentText.setVisibility(View.VISIBLE);
        }

            // States "1" and "2" share the replied style, and its background depends on
            // isChannelNine. Any other value, including empty, gets white text on the unreplied
            // background.
            if (itemViewModel.getCheck_state().equals("1") || itemViewModel.getCheck_state().equals("2")) {
                dataBinding.statusText.setTextColor(context.getResources().getColor(R.color.text_gray1));
                if (ComposeBaseApplication.isChannelNine()){
                    dataBinding.statusText.setBackground(context.getResources().getDrawable(R.drawable.wz_status_replyed));
                }else {
                    dataBinding.statusText.setBackground(context.getResources().getDrawable(R.drawable.green_wz_status_replyed));
                }
            } else {
                dataBinding.statusText.setTextColor(context.getResources().getColor(R.color.white));
                dataBinding.statusText.setBackground(context.getResources().getDrawable(R.drawable.wz_status_unreply));
            }
        // The badge text always comes from check_info, whatever check_state is.
        dataBinding.statusText.setText(itemViewModel.getCheck_info());
        // For create_time "T" and type_title "Y", the line reads "T · Y".
        dataBinding.itemDateAndType.setText(itemViewModel.getCreate_time() + " · " + itemViewModel.getType_title());
    }
}
