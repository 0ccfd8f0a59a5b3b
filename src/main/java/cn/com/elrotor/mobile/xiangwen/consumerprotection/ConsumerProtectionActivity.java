/*
 * Shows consumer-protection categories as a tab strip above a ViewPager. When the view model
 * delivers the category list, onNetworkResponded builds one text tab per category, then a pager
 * adapter with one page per category, and links the tabs to the pager with ViewPager1Delegate.
 * Tabs and pages are built from the same list in the same order, so tab i matches page i. The back
 * button closes the screen and the complaint button opens XiangWenComplaintTypeActivity.
 */
package cn.com.elrotor.mobile.xiangwen.consumerprotection;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cn.com.elrotor.mobile.base.mvvm.view.MvvmActivity;
import cn.com.elrotor.mobile.xiangwen.R;
import cn.com.elrotor.mobile.xiangwen.api.CustomerProtectionTypeBean;
import cn.com.elrotor.mobile.xiangwen.complaint.XiangWenComplaintTypeActivity;
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityConsumerProtectionBinding;

import com.angcyo.tablayout.delegate.ViewPager1Delegate;

import java.util.List;

public class ConsumerProtectionActivity extends MvvmActivity<ActivityConsumerProtectionBinding, ConsumerProtectionViewModel, CustomerProtectionTypeBean.Datum> {
    public ConsumerProtectionRecyclerViewAdapter pagerAdapter;
    @Override
    public View getImmersedTopView() {
        return viewDataBinding.rootLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consumer_protection;
    }

    @Override
    public void onNetworkResponded(List<CustomerProtectionTypeBean.Datum> items, boolean isSuccess) {
        // Nothing is built for a null or empty list, and isSuccess is not checked, so any
        // non-empty list is shown. Tabs are added before the adapter and delegate are set, so the
        // tab layout already holds one child per page when the two are linked.
        if (items != null && items.size() > 0) {
            addTypeTabs(items);
            pagerAdapter = new ConsumerProtectionRecyclerViewAdapter(getSupportFragmentManager(), items);
            viewDataBinding.viewPager.setAdapter(pagerAdapter);
            ViewPager1Delegate.Companion.install(viewDataBinding.viewPager, viewDataBinding.tabLayout, null);
        }
    }

    @Override
    public void onViewCreated() {
        // Keeps up to five pages on each side of the current one alive, so switching between
        // nearby categories does not recreate their fragments.
        viewDataBinding.viewPager.setOffscreenPageLimit(5);
        viewDataBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewDataBinding.btnComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ConsumerProtectionActivity.this, XiangWenComplaintTypeActivity.class));
            }
        });
    }

    @Override
    public ConsumerProtectionViewModel createViewModel() {
        return new ViewModelProvider(this).get(ConsumerProtectionViewModel.class);
    }

    /**
     * 　添加类型标签
     */
    public final void addTypeTabs(List<CustomerProtectionTypeBean.Datum> types) {
        // Clears old tabs first, so a repeated response replaces the strip rather than appending
        // to it.
        if (types.size() > 0) {
            viewDataBinding.tabLayout.removeAllViews();
            for (int i = 0; i < types.size(); i++) {
                CustomerProtectionTypeBean.Datum category = types.get(i);
                TextView tabTv = (TextView) View.inflate(mContext, R.layout.item_xw_tablayout_view, null);
                tabTv.setText(category.name);
                viewDataBinding.tabLayout.addView(tabTv);
                if (i == 0) {
                    // The layout params exist only after addView, which is why the margin is set
                    // after adding. The cast relies on the tab layout giving its children
                    // FrameLayout params. Only the first tab gets a left margin of R.dimen.x13,
                    // which offsets the whole strip from the edge.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tabTv.getLayoutParams();
                    layoutParams.setMargins(mContext.getResources().getDimensionPixelOffset(R.dimen.x13), 0, 0, 0);
                    tabTv.setLayoutParams(layoutParams);
                }
            }
        }
    }

    @Override
    public String getFragmentTag() {
        return "XiangwenHomeFragment";

    }

}
