/*
 * Lets the user manage subscribed news columns in two four-column grids: the subscribed columns on
 * top, which can be edited, and below them the columns of the first stored column type. On
 * creation it reads the column types, starts a fetch through DingyueListModel and fills both grids
 * from the model; the fetch callback fills them again or shows a loading, error or empty state. In
 * edit mode a tap moves a subscribed column to the lower grid, and a tap on a lower column moves
 * it into the subscriptions. Each move is animated by a snapshot on an overlay and guarded by
 * isMove. saveSubscription stores the edits and posts DingyueChangeEvent when the OK button or the
 * back key is pressed, when edit mode ends, and when a tap jumps to a column.
 */
package cn.com.elrotor.mobile.xhnnews.dingyue.clouddingyue;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.model.NoRefreshCallbackInterface;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.base.tips.TipsHelper;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.beans.DingyueListBean;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list;
import cn.com.elrotor.mobile.common.rxbusevent.DingyueChangeEvent;
import cn.com.elrotor.mobile.common.rxbusevent.DisNewColumnEvent;
import cn.com.elrotor.mobile.common.rxbusevent.JumpColumnEvent;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.dingyue.DingyueListModel;
import cn.com.elrotor.mobile.xhnnews.dingyue.DragAdapter;
import cn.com.elrotor.mobile.xhnnews.dingyue.DragGrid;
import cn.com.elrotor.mobile.xhnnews.dingyue.clouddingyue.more.DingyueMoreActivity;
import cn.com.elrotor.mobile.xhnnews.dingyue.views.OtherAdapter;
import cn.com.elrotor.mobile.xhnnews.dingyue.views.OtherGridView;

import java.util.List;

/**
 * The activity is the click listener for both grids and for the buttons; onItemClick tells the
 * grids apart by the parent's id.
 */
public class DingyueActivity extends BaseSlideBackActivity implements
        AdapterView.OnItemClickListener, View.OnClickListener {

    private DragGrid dragGrid;
    private OtherGridView otherGridView;
    DragAdapter dragAdapter;
    OtherAdapter otherAdapter;
    List<Dingyue_list> dragddingList;
    List<Dingyue_list> tuijianList;
    private ImageView btn_ok;
    private TextView btn_modify;
    private TextView tv_dragsort;
    private TextView btn_more;
    private ImageView iv_more_new;
    /**
     * Only the first entry is used, both to fill the lower grid and to decide which subscribed
     * columns can move back into it.
     */
    private String[] colTypes;
    private TipsHelper tipsHelper;
    /**
     * True while a move is pending or animating; onItemClick drops every tap meanwhile, so a
     * second move cannot start on top of the first.
     */
    boolean isMove = false;
    /**
     * Set by any move; once set, saveSubscription writes the list.
     */
    boolean isChanged = false;
    /**
     * Set when the fetch succeeds with data; it makes the next save post a change event even
     * without local edits, and is then cleared.
     */
    boolean hasChanged = false;
    /**
     * Edit mode flag toggled by btn_modify; while it is false, a tap on a subscribed column opens
     * that column.
     */
    private boolean isClick = false;
    private BroadcastReceiver receiver = null;
    DingyueListModel model = new DingyueListModel();

    /**
     * Shows the loading tip and starts the fetch; onFailure, onSuccess and onNoRefresh hide the
     * tip again, and the tips helper's refresh action calls this method again.
     */
    private void loadData() {
        tipsHelper.showLoading(true);
        model.fetchColumns(DingyueActivity.this, loadCallback);
    }

    @Override
    public void finish() {
        // The model hook runs after super.finish(), and the exit transition is set after finish so
        // that it applies to this closing.
        super.finish();
        DingyueListModel.onDingyueFinish(this);
        overridePendingTransition(R.anim.scale_in,
                R.anim.exit_pop);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.sub_top_ok) {
            saveSubscription();
            DingyueActivity.this.finish();
        } else if (viewId == R.id.btn_modify) {
            // Entering edit mode shows the drag-and-sort hint; leaving it hides the hint and
            // saves, so edits are stored as soon as edit mode ends.
            if (!isClick) {
                isClick = true;
                btn_modify.setText(R.string.dingyue_sub_down);
                tv_dragsort.setVisibility(View.VISIBLE);
            } else {
                isClick = false;
                btn_modify.setText(R.string.dingyue_sub_begin);
                tv_dragsort.setVisibility(View.INVISIBLE);
                saveSubscription();
            }
            dragAdapter.setEditMode(isClick);
            dragGrid.setModify(isClick);
        } else if (viewId == R.id.tv_more) {
            Intent intent = new Intent(DingyueActivity.this, DingyueMoreActivity.class);
            startActivity(intent);
        }
        // Runs for every click, including views whose id matches no branch.
        CommonTools.handleViewClick(view);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_dingyue);
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, findViewById(R.id.dingyue_main_layout));
        // Swipe-back is turned off; the back key is handled in onKeyDown instead.
        setSwipeBackEnable(false);
        // Order matters: initViews creates tipsHelper, which loadData uses, and colTypes must be
        // loaded before refreshGrids fills the lower grid.
        initViews();
        loadColumnTypes();
        loadData();
        // Fills the grids from the model right away, whatever the fetch turns out to be; a
        // successful callback fills them again.
        refreshGrids();

        bindRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destruction, whether or not anything changed.
        RxBus.getDefault().post(new DisNewColumnEvent());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position,
                            long id) {
        final int viewId = parent.getId();

        // Taps that arrive during a move are ignored.
        if (isMove) {
            return;
        }

        if (viewId == R.id.dingyueGridView) {// 订阅区点击事件
            if (isClick) {// 是否是修改模式，删除动画
                if (dragAdapter.isFixedItem(position)) {
                    return;
                }

                // The adapter count includes fixed items: with 5 columns the tap is refused with a
                // toast, and with 6 the column is removed and 5 remain.
                if (parent.getAdapter().getCount() <= 5) {// 至少保留五个
                    MyToast.show(DingyueActivity.this, "至少保留五个栏目");
                    return;
                }

                final ImageView moveImageView = snapshotView(view);
                if (moveImageView == null) {
                    return;
                }
                final TextView newTextView = (TextView) view
                        .findViewById(R.id.text_item);
                // The start point is the tapped item's text view in window coordinates, read while
                // the cell is still in place.
                final int[] startLocation = new int[2];
                newTextView.getLocationInWindow(startLocation);
                final Dingyue_list channel = ((DragAdapter) parent.getAdapter())
                        .getItem(position);// 获取点击的频道内容
                // Columns leaving the subscriptions get noLogin 0; those entering get 1.
                channel.setNoLogin(0);
                // Only a column whose type equals colTypes[0] has a target grid; for any other
                // column this is null, and the else branch removes the column from the
                // subscriptions without animation.
                final OtherAdapter otherAdapter = getOtherAdapterFor(channel);
                if (otherAdapter != null) {
                    isMove = true;
                    // The item is added to the hidden lower adapter first, so that a target cell
                    // exists when its location is read.
                    otherAdapter.setVisible(false);
                    otherAdapter.addItem(channel);

                    // The 50 ms delay gives the grid time to lay out the added cell before the end
                    // location is read.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                int[] endLocation = new int[2];
                                GridView targetGrid = getOtherGridViewFor(channel);
                                View endView = targetGrid.getChildAt(targetGrid.getLastVisiblePosition());
                                endView.getLocationInWindow(endLocation);

                                animateItemMove(moveImageView, startLocation, endLocation, channel, dragGrid, otherAdapter);
                                // The tapped position is only marked here; animateItemMove removes
                                // the marked item from the drag adapter when the animation ends.
                                dragAdapter.setRemovePosition(position);
                            } catch (Exception e) {
                                // The move cannot start: the item leaves at once, without animation.
                                otherAdapter.setVisible(true);
                                otherAdapter.notifyDataSetChanged();
                                dragAdapter.setRemovePosition(position);
                                dragAdapter.removeMarkedItem();
                                isMove = false;
                            }
                        }
                    }, 50L);
                } else {
                    dragAdapter.setRemovePosition(position);
                    dragAdapter.removeMarkedItem();
                }

                // Any removal marks the list as changed for saveSubscription.
                isChanged = true;

            } else {
                // Outside edit mode a tap saves, posts JumpColumnEvent with the column's classid,
                // and closes the screen.
                saveSubscription();
                JumpColumnEvent event = new JumpColumnEvent();
                event.setClassId((dragAdapter.getItem(position).getClassid()));
                RxBus.getDefault().post(event);
                finish();
            }
        } else if (viewId == R.id.tuijianGridView) {// 推荐区域点击事件
            // A tap in the lower grid has no minimum-count or fixed-item check; the column goes
            // into the subscriptions whenever a snapshot exists.
            final ImageView moveImageView = snapshotView(view);
            if (moveImageView != null) {
                final TextView dragTextView = (TextView) view
                        .findViewById(R.id.text_item);
                final int[] startLocation = new int[2];
                dragTextView.getLocationInWindow(startLocation);
                final Dingyue_list channel = ((OtherAdapter) parent.getAdapter())
                        .getItem(position);
                channel.setNoLogin(1);
                isMove = true;
                // The drag adapter stays hidden while it receives the item and is made visible
                // again when the animation ends.
                dragAdapter.setVisible(false);
                dragAdapter.addItem(channel);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            int[] endLocation = new int[2];
                            // The source adapter and grid are looked up by the channel's type, so
                            // both belong to the lower grid when the type matches colTypes[0].
                            OtherAdapter otherAdapter = getOtherAdapterFor(channel);
                            GridView otherGridView = getOtherGridViewFor(channel);
                            // The end point is the last visible child of the subscribed grid.
                            View endView = dragGrid.getChildAt(dragGrid.getLastVisiblePosition());
                            endView.getLocationInWindow(endLocation);

                            animateItemMove(moveImageView, startLocation, endLocation, channel, otherGridView, otherAdapter);
                            otherAdapter.setRemovePosition(position);

                        } catch (Exception e) {
                            // On failure the subscriptions show the new item at once, and the
                            // column is removed from its source list without animation.
                            dragAdapter.setVisible(true);
                            dragAdapter.notifyDataSetChanged();
                            OtherAdapter fromAdapter = getOtherAdapterFor(channel);
                            if (fromAdapter != null) {
                                fromAdapter.setRemovePosition(position);
                                fromAdapter.removeMarkedItem();
                            }
                            isMove = false;
                        }
                    }
                }, 50L);

                isChanged = true;
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK: back saves and closes instead of the default handling, and
        // the key is reported as consumed.
        if (keyCode == 4) {
            saveSubscription();
            DingyueActivity.this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private ImageView snapshotView(View view) {
        // The old cache is discarded so that the snapshot shows the cell as it is drawn now; the
        // bitmap is copied before the cache is turned off.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        Bitmap cache = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(cache);
        return iv;
    }

    /**
     * Returns the other grid view depending on the given channel
     */
    private OtherGridView getOtherGridViewFor(Dingyue_list channel) {
        if(channel == null)
            return null;
        try {
            // A channel matches only when its type equals the first stored type; a null type, or a
            // null or empty colTypes, throws inside the try and ends in null.
            if(channel.getType().equals(colTypes[0])){
                return DingyueActivity.this.otherGridView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    private void animateItemMove(final View itemView, final int[] startLocation, final int[] endLocation,
                                 final Dingyue_list channel,
                                 final GridView gridView,
                                 final OtherAdapter adapter) {

        // Read from the snapshot before it joins the overlay; the snapshot is then placed in the
        // overlay with these values as its margins.
        final int[] mutationOffset = new int[2];
        itemView.getLocationInWindow(mutationOffset);

        final ViewGroup rootView = createOverlayLayout();
        final View moveView = addViewAtPosition(rootView, itemView, mutationOffset);
        // The deltas are the window coordinates of the start and end cells: for a start of (100,
        // 400) and an end of (300, 900), the snapshot slides 200 px right and 500 px down over 300
        // ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(startLocation[0],
                endLocation[0],
                startLocation[1],
                endLocation[1]);
        translateAnimation.setDuration(300L);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(false);
        animationSet.addAnimation(translateAnimation);
        moveView.startAnimation(animationSet);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {

                // Each move adds a new overlay to the decor view; the moving snapshot and the
                // overlay itself are removed here.
                rootView.removeView(moveView);
                ((ViewGroup) getWindow().getDecorView()).removeView(rootView);

                // gridView is the source grid: when it is the DragGrid, the column left the
                // subscriptions, so the target adapter is shown and the drag adapter drops its
                // marked item; otherwise the roles are reversed.
                if (gridView instanceof DragGrid) {
                    adapter.setVisible(true);
                    adapter.notifyDataSetChanged();
                    dragAdapter.removeMarkedItem();

                } else {
                    dragAdapter.setVisible(true);
                    dragAdapter.notifyDataSetChanged();
                    adapter.removeMarkedItem();
                }


                // isMove is cleared only after both adapters are updated, which lets the next tap
                // through.
                DingyueActivity.this.isMove = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                // The caller has already set isMove; setting it again keeps taps blocked for the
                // length of the animation.
                isMove = true;
            }
        });

    }

    private OtherAdapter getOtherAdapterFor(Dingyue_list channel) {

        if(channel == null)
            return null;

        try {

            // Uses the same type test as getOtherGridViewFor; the two must agree, because a move
            // takes its adapter from one and its grid from the other.
            if(channel.getType().equals(colTypes[0])){
                return otherAdapter;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Creating the overlay for the reordering/removing animation
     */
    private ViewGroup createOverlayLayout() {
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        LinearLayout overlayLayout = new LinearLayout(this);

        // -1 is MATCH_PARENT, so the overlay covers the whole decor view and the snapshot draws
        // above the activity's content.
        overlayLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        decorView.addView(overlayLayout);
        return overlayLayout;
    }

    /**
     * Add a view to a overlay group at the given position
     */
    private View addViewAtPosition(ViewGroup parentView, View itemView, int[] location) {

        int startX = location[0];
        int startY = location[1];
        LinearLayout.LayoutParams params;
        // The view is added first and then given wrap-content params whose margins put its
        // top-left corner at the given location.
        parentView.addView(itemView);
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = startX;
        params.topMargin = startY;
        itemView.setLayoutParams(params);
        return itemView;
    }


    private void loadColumnTypes() {
        // If this is null or empty, refreshGrids sets no adapter on the lower grid.
        colTypes = SharedPreferencesTools.getColumnType(this);
    }

    private void refreshGrids() {
        try {
            // Each call reads fresh lists from the model and builds new adapters over them.
            dragddingList = DingyueListModel.getSubscribedColumns(this);
            dragAdapter = new DragAdapter(this, dragddingList);
            dragGrid.setAdapter(dragAdapter);
            dragGrid.setOnItemClickListener(this);

            // The loading tip is hidden and More enabled only after the subscribed grid is set up;
            // an exception anywhere in this block shows an error instead.
            tipsHelper.hideLoading();
            btn_more.setEnabled(true);

            if(colTypes != null && colTypes.length > 0){
                tuijianList = DingyueListModel.getColumnsByType(this,colTypes[0]);
                otherAdapter = new OtherAdapter(this, tuijianList);
                otherGridView.setAdapter(otherAdapter);
                otherGridView.setOnItemClickListener(this);
            }

            // The indicator next to More follows the model's new-columns check on every refresh.
            if(DingyueListModel.hasNewColumns(DingyueActivity.this)){
                iv_more_new.setVisibility(View.VISIBLE);
            }else {
                iv_more_new.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tipsHelper.showError(true,"加载失败！");
            e.printStackTrace();
        }
    }

    private void initViews() {
        tv_dragsort = (TextView) findViewById(R.id.tv_darg_and_sort);
        iv_more_new = (ImageView) findViewById(R.id.iv_more_new);
        btn_more = (TextView) this.findViewById(R.id.tv_more);
        btn_more.setOnClickListener(this);
        // More stays disabled until refreshGrids sets up the subscribed grid.
        btn_more.setEnabled(false);

        btn_ok = (ImageView) this.findViewById(R.id.sub_top_ok);
        btn_ok.setOnClickListener(this);

        btn_modify = (TextView) this.findViewById(R.id.btn_modify);
        btn_modify.setOnClickListener(this);

        dragGrid = (DragGrid) findViewById(R.id.dingyueGridView);
        dragGrid.setNumColumns(4);
        otherGridView = (OtherGridView) findViewById(R.id.tuijianGridView);
        otherGridView.setNumColumns(4);
        tipsHelper = new DefaultTipsHelper(this, findViewById(R.id.activity_dingyue_scrollview),
                new DefaultTipsHelper.RefreshListener(){
                    @Override
                    public void callRefresh() {
                        loadData();
                    }
                });
    }

    private NoRefreshCallbackInterface<BaseBean> loadCallback = new
            NoRefreshCallbackInterface<BaseBean>(){

                @Override
                public void onFailure(BaseBean mBaseBean) {
                    tipsHelper.hideLoading();
                    String s = mBaseBean.message;
                    MyToast.show(DingyueActivity.this,s);

                    // A subscribed list of 4 or fewer columns gets showError(true, ...) and a
                    // longer one showError(false, ...); the toast shows the message in both cases.
                    if (dragddingList.size() <= 4) {
                        tipsHelper.showError(true, mBaseBean.message);
                    } else {
                        tipsHelper.showError(false, mBaseBean.message);
                    }
                }

                @Override
                public void onSuccess(BaseBean cloudBaseBean) {
                    tipsHelper.hideLoading();
                    if (cloudBaseBean instanceof DingyueListBean) {
                        DingyueListBean infoBean = (DingyueListBean) cloudBaseBean;
                        List<DingyueListBean.ChannelCategory> mNews = infoBean.data;
                        // Only a non-null empty list counts as empty; a null data list falls
                        // through to the refresh.
                        if (mNews != null && mNews.size() <= 0) {
                            tipsHelper.showEmpty();
                        } else {
                            //本地获取当前栏目
                            refreshGrids();
                            // Records that fetched data arrived, so the next saveSubscription
                            // posts a change event.
                            hasChanged = true;
                        }
                    }
                }

                @Override
                public void onNoRefresh() {
                    tipsHelper.hideLoading();
                    // With nothing to fetch, the grids are filled again from the model.
                    refreshGrids();
                }

                @Override
                public void onFinish() {

                }
            };

    private void saveSubscription() {
        // Writes when a move happened or the adapter reports its own change, passing both the list
        // read at refresh time and the adapter's current list.
        if (isChanged || dragAdapter.isListChanged) {
            DingyueListModel.saveDingyueList(DingyueActivity.this, dragddingList, dragAdapter.getChannelList());
            RxBus.getDefault().post(new DingyueChangeEvent());
        } else if(hasChanged) {
            RxBus.getDefault().post(new DingyueChangeEvent());
            hasChanged = false;
        }
    }

    /**
     * Each DingyueChangeEvent delivered here rebuilds both grids from the model.
     */
    @Subscribe
    public void onDingyueChanged(DingyueChangeEvent event){
        refreshGrids();
    }

}
