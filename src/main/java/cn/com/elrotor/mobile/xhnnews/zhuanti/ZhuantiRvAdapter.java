/*
 * Lists topic tags, each row showing the tag label, an optional view-all button and a nested list
 * of that tag's items. The isChannelNine flag and flatMode decide what feeds the nested list:
 * either children directly, or dataList turned into view models by the news-list service. Every
 * child is stamped with the adapter's zhuantiId before binding, and each bind adds a new layout
 * manager to layoutManagers.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.db.tables.Zhuanti_tag;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.services.newslist.INewsListFragmentService;
import cn.com.elrotor.mobile.xhnnews.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ZhuantiRvAdapter extends BaseQuickAdapter<Zhuanti_tag, BaseViewHolder> {

    public boolean showCheckAll = true;
    public boolean flatMode = false;
    /**
     * Grows by one on every bind and is never cleared here, so it also holds managers from rows
     * that have since been recycled.
     */
    public List<LinearLayoutManager> layoutManagers = new ArrayList<>();
    public String zhuantiId;

    public ZhuantiRvAdapter(int layoutResId, List<Zhuanti_tag> data,String zhuantiId) {
        super(layoutResId, data);
        this.zhuantiId = zhuantiId;
    }

    @Override
    public void convert(BaseViewHolder helper, Zhuanti_tag item) {

        TextView tv_label_title = helper.itemView.findViewById(R.id.tv_label_title);
        tv_label_title.setText(item.tagId);

        // Counts the items actually shown: children under channel nine, dataList otherwise; a null
        // list counts as 0.
        int dataSize = 0;
        if (ComposeBaseApplication.isChannelNine) {
            if (item.children != null) {
                dataSize = item.children.size();
            }
        } else {
            if (item.dataList != null) {
                dataSize = item.dataList.size();
            }
        }
        // icon is parsed as the total article count. For example, icon 12 with 5 shown items shows
        // the button, while 5 with 5 hides it. children must be non-null even when the count comes
        // from dataList, and a non-numeric icon makes parseInt throw.
        if (item.children != null && item.icon != null && Integer.parseInt(item.icon) > dataSize && this.showCheckAll) {
            //判断文章总数是否大于当前列表的数据，大于则表示可以加载更多，layout_check_all查看全部按钮可见
            helper.setGone(R.id.layout_check_all, true);
        } else {
            helper.setGone(R.id.layout_check_all, false);
        }
        // The click is registered even when the button is hidden, so taps on layout_check_all
        // reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.layout_check_all);

        //隐藏顶部线
        View topLine = helper.itemView.findViewById(R.id.line_top);
        if (topLine != null) {
            topLine.setVisibility(View.GONE);
        }
        // Writes into the shared item objects, so the topic id stays on each child after binding.
        if (item.children != null) {
            for (int i = 0; i < item.children.size(); i++) {
                item.children.get(i).zhuanti_id = zhuantiId;
            }
        }
        RecyclerView childRv = helper.getView(R.id.activity_zhuanti_child_recyclerview);
        childRv.setHasFixedSize(true);
        // A new manager is made on each bind, replacing the previous one on a recycled view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        childRv.setLayoutManager(layoutManager);
        layoutManagers.add(layoutManager);
        final INewsListFragmentService newsListFragmentService = SPIInstance.INSTANCE.getNewsListFragmentService();
        if (ComposeBaseApplication.isChannelNine) {
            // Channel nine ignores flatMode and always uses children.
            childRv.setAdapter(newsListFragmentService.createAdapter(item.children, zhuantiId));
        } else {
            if (flatMode) {
                childRv.setAdapter(newsListFragmentService.createAdapter(item.children, zhuantiId));
            } else {
                // Non-flat mode turns dataList into view models before the adapter is built.
                final List<BaseViewModel> baseViewModels = newsListFragmentService.buildZhuantiItems(item.dataList, zhuantiId);
                childRv.setAdapter(newsListFragmentService.createAdapter(baseViewModels, zhuantiId));
            }
        }

    }


    public boolean isFlatMode() {
        return flatMode;
    }

    /**
     * Only affects rows bound afterwards; rows already shown keep their button state until they
     * are rebound.
     */
    public void setShowCheckAll(boolean showCheckAll) {
        this.showCheckAll = showCheckAll;
    }

    public void setFlatMode(boolean flatMode) {
        this.flatMode = flatMode;
    }
}
