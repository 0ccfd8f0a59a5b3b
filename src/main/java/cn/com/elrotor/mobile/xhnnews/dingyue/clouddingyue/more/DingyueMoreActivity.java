/*
 * Shows a two-pane screen: a category list on the left and, on the right, the children of the
 * selected category, each with a subscribe button. reloadData reads the categories from
 * DingyueListModel. refreshContent creates both adapters on the first load and later only pushes
 * new data into them, keeping selectedParent in range. Button clicks reach itemListener, which
 * toggles the item's subscription, writes it through DingyueListModel.updateColumn and reloads on
 * success. dataChanged is set by a successful toggle or by an OK result for either request code,
 * and finish then posts a DingyueChangeEvent on RxBus.
 */
package cn.com.elrotor.mobile.xhnnews.dingyue.clouddingyue.more;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewFlipper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.base.tips.TipsHelper;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.FontTextView;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.beans.Dingyue_parent;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list;
import cn.com.elrotor.mobile.common.rxbusevent.DingyueChangeEvent;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.dingyue.DingyueListModel;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多频道列表.
 */
public class DingyueMoreActivity extends BaseSlideBackActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    private LayoutInflater inflater;
    private LocalBroadcastManager broadcastManager;

    private LinearLayout contentLayout;

    /** 顶部topBar. */
    private ImageView leftButton;

    private ImageButton rightButton;

    private FontTextView titleView;

    private ListView parentList;

    private ListView childList;

    private DingyueParentAdapter parentAdapter;

    private DingyueChildAdapter childAdapter;

    /**
     * Index into parents of the category whose children fill the right list. Row clicks on the
     * left list set it, and refreshContent resets it to 0 when a reload leaves it out of range.
     */
    private int selectedParent = 0;

    private List<Dingyue_parent> parents = new ArrayList<>();

    /**
     * Read once, in finish, to decide whether the change event is posted. It is never cleared.
     */
    private boolean dataChanged = false;
    
    private TipsHelper tipsHelper;
    
    private ViewFlipper childFlipper;

    public static final int REQUEST_CODE_SUBSCRIBE_MANAGE = 10030;

    public static final int REQUEST_CODE_SUBSCRIBE_LOGIN = 10040;

    /**
     * The child adapter calls this with isClick false on every bind to paint the button, and with
     * isClick true when the button is tapped.
     */
    private DingyueListener itemListener = new DingyueListener() {

        @Override
        public void onDingyueAction(DingyueChildAdapter.DingyueHolder holder, Dingyue_list item, boolean isClick) {

            // 是否订阅的标记。1：已订阅；0：未订阅
            int dingyueStatus = item.getNoLogin();
            // 是否可更改的标记。0：可更改；1：不可更改
            int flag = item.getFlag();

            if (flag == 0) {

                // Visibility and enabled state are set explicitly because a recycled row's button
                // may have been left in another state.
                holder.subscribeButton.setVisibility(View.VISIBLE);
                holder.subscribeButton.setEnabled(true);

                if (dingyueStatus == 0) {
                    // 未订阅
                    holder.subscribeButton.setText("\u8ba2\u9605");
                    holder.subscribeButton.setBackgroundResource(R.drawable.cloud_dingyue_more_child_button_bg_yes);
                } else if (dingyueStatus == 1) {
                    // 已订阅
                    holder.subscribeButton.setText("\u5df2\u8ba2\u9605");
                    holder.subscribeButton.setBackgroundResource(R.drawable.cloud_dingyue_more_child_button_bg_no);
                }

                if (isClick) {

                    // The status is flipped before the write so that updateColumn stores the new
                    // value. For example, a subscribed item (1) is saved as 0, and if the result
                    // is 0 or -1 it is put back to 1.
                    item.setNoLogin(dingyueStatus == 1 ? 0 : 1);

                    int result = DingyueListModel.updateColumn(DingyueMoreActivity.this, item);
                    // 操作成功
                    if (result == 1) {
                        // The toast follows the new value: 0 means the item was just unsubscribed.
                        if (item.getNoLogin() == 0) {
                            MyToast.showWithResId(mContext, R.mipmap.icon_unsubscription);
                        } else {
                            MyToast.showWithResId(mContext, R.mipmap.icon_subscription);
                        }

                        dataChanged = true;
                        //reset local data
                        reloadData();
                    } else if (result == 0) {
                        item.setNoLogin(dingyueStatus);
                        MyToast.show(mContext, "\u64cd\u4f5c\u5931\u8d25");
                    } else if (result == -1) {
                        item.setNoLogin(dingyueStatus);
                        MyToast.show(mContext, getString(R.string.dingyue_must_keep));
                    }
                }

            } else if (flag == 1) {

                // Items flagged 1 always show the subscribed text and background, and a tap only
                // shows a message; nothing is written.
                holder.subscribeButton.setText("\u5df2\u8ba2\u9605");
                holder.subscribeButton.setBackgroundResource(R.drawable.cloud_dingyue_more_child_button_bg_no);

                if (isClick) {
                    MyToast.show(mContext, getString(R.string.dingyue_must));
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_dingyue_more);
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, findViewById(R.id.dingyue_more_main));

        inflater = LayoutInflater.from(this);
        broadcastManager = LocalBroadcastManager.getInstance(this);

        // initViews must run first because refreshContent uses contentLayout, tipsHelper and both
        // list views.
        initViews();
        reloadData();
    }

    private void reloadData() {
        List<Dingyue_parent> datas = DingyueListModel.getColumnParents(this);
        // An empty result after the first load keeps the previous parents and view state, so a
        // failed reload does not blank a list already on screen.
        if (datas.size() > 0 || parentAdapter == null) {
            // On the first load an empty result still reaches refreshContent, which shows the
            // empty tips page.
            parents = datas;
            refreshContent();
        }
    }

    private void initViews() {
        String title = getIntent().getStringExtra("title");

        // A missing or empty "title" extra falls back to the built-in default title.
        if (!TextUtils.isEmpty(title)) {
            initTopBar(title);
        } else {
            initTopBar("\u65b0\u6e56\u5357\u4e91\u00b7\u5185\u5bb9\u5171\u4eab");
        }
        // initTopBar has already looked up leftButton and rightButton, so they are non-null here.
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        contentLayout = (LinearLayout) this.findViewById(R.id.activity_dingyue_list_layout);
        parentList = (ListView) this.findViewById(R.id.dingyue_parent_list);
        childFlipper = (ViewFlipper) this.findViewById(R.id.vf_child_list);
        childList = (ListView) this.findViewById(R.id.dingyue_child_list);
        // Lets focusable views inside rows, such as the subscribe button, take focus and clicks
        // instead of only the whole row.
        childList.setItemsCanFocus(true);

        // The tips page's refresh action reruns the same load used in onCreate.
        tipsHelper = new DefaultTipsHelper(this, contentLayout, new DefaultTipsHelper.RefreshListener() {
            @Override
            public void callRefresh() {
                reloadData();
            }
        });

    }

    private void refreshContent() {
        if (parents != null && parents.size() > 0) {

            contentLayout.setVisibility(View.VISIBLE);
            tipsHelper.hideLoading();

            // An existing adapter means the lists are already on screen, so only their data is
            // replaced and the scroll state and listeners are kept.
            if (parentAdapter != null) {

                // selectedParent falls back to the first category when a reload returns fewer
                // categories than before.
                if (selectedParent >= parents.size()) {
                    selectedParent = 0;
                    // The adapter's highlight is moved as well, so the highlighted row matches the
                    // children shown. For example, with 5 categories and the last one selected, a
                    // reload that returns 3 selects the first category.
                    parentAdapter.setSelectedPosition(selectedParent);
                }
                parentAdapter.setData(parents);
                // childAdapter.setData also switches childFlipper to its empty page when the
                // selected category has no children.
                childAdapter.setData(parents.get(selectedParent).getChildren());
            } else {
                parentAdapter = new DingyueParentAdapter(this, parents);
                parentAdapter.setSelectedPosition(selectedParent);
                parentList.setAdapter(parentAdapter);
                parentList.setOnItemClickListener(this);

                // The flipper is passed in so the adapter can switch between the child list and
                // its empty page.
                childAdapter = new DingyueChildAdapter(this, parents.get(selectedParent).getChildren(), itemListener, childFlipper);
                childList.setAdapter(childAdapter);
                // Both lists share onItemClick, which acts only on clicks from the category list.
                childList.setOnItemClickListener(this);
            }

        } else {

            contentLayout.setVisibility(View.GONE);
            tipsHelper.showEmpty();
        }

    }

    @Override
    public void finish() {
        // Posting here covers every way of closing that goes through finish, including the back
        // button in the top bar.
        if (dataChanged)
            RxBus.getDefault().post(new DingyueChangeEvent());

        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are handled the same way: mark the data as changed and reload.
        if (requestCode == REQUEST_CODE_SUBSCRIBE_MANAGE && resultCode == this.RESULT_OK) {
            dataChanged = true;
            reloadData();
        } 
        if (requestCode == REQUEST_CODE_SUBSCRIBE_LOGIN && resultCode == this.RESULT_OK) {
            dataChanged = true;
            reloadData();
        } 
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.common_left) {
            finish();
        } else if (id == R.id.common_right) {
            //跳转到搜索页面
            if(BaseApplication.sIsXinhunan) {
                ARouter.getInstance().build("/xhnsearch/search_v2").navigation();
            }else {
                ARouter.getInstance().build("/xhnsearch/search").navigation();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {

        // Row clicks on the child list are ignored here; subscribing works only through each row's
        // button.
        if (adapter.getId() == R.id.dingyue_parent_list) {

            this.selectedParent = position;

            Dingyue_parent parentItem = parents.get(position);
            if (parentAdapter != null) {
                // setSelectedPosition does not redraw, so notifyDataSetChanged is needed to move
                // the highlight.
                parentAdapter.setSelectedPosition(selectedParent);
                parentAdapter.notifyDataSetChanged();
            }

            if (childAdapter != null)
                childAdapter.setData(parents.get(selectedParent).getChildren());
        }

    }

    /**
     * Must run before initViews sets the click listeners, since it is what assigns leftButton and
     * rightButton. The right button starts invisible.
     */
    public void initTopBar(String title) {
        leftButton = (ImageView) findViewById(R.id.common_left);
        rightButton = (ImageButton) this.findViewById(R.id.common_right);
        rightButton.setVisibility(View.INVISIBLE);
        titleView = (FontTextView) this.findViewById(R.id.common_center);
        // 设置标题
        titleView.setText(title);
    }

}
