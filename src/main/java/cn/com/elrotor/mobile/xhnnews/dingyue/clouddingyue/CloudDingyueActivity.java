/*
 * Shows the user's subscribed channels in a draggable grid and, in a second grid, the unsubscribed
 * ones for the first stored column type, moving an item between them on tap. Both grids are
 * rebuilt from NewsSubscribeModel on create and whenever a DingyueChangeEvent arrives. A tap in
 * edit mode removes a subscribed item and a tap on the other grid adds one. Each move copies the
 * tapped cell into a bitmap, lays it over the window and slides it to the target cell before the
 * adapters drop or reveal the item. The changed flag and the adapter's list-changed flag decide
 * whether saveChanges stores the order and posts a change event; it runs on the OK button, the
 * back key, leaving edit mode, or jumping to a channel.
 */
package cn.com.elrotor.mobile.xhnnews.dingyue.clouddingyue;

import android.content.BroadcastReceiver;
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

import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.base.tips.TipsHelper;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.rxbusevent.DingyueChangeEvent;
import cn.com.elrotor.mobile.common.rxbusevent.DisNewColumnEvent;
import cn.com.elrotor.mobile.common.rxbusevent.JumpColumnEvent;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.dingyue.DragAdapter;
import cn.com.elrotor.mobile.xhnnews.dingyue.DragGrid;
import cn.com.elrotor.mobile.xhnnews.dingyue.views.OtherAdapter;
import cn.com.elrotor.mobile.xhnnews.dingyue.views.OtherGridView;
import cn.com.elrotor.mobile.xhnnews.main.news.NewsSubscribeModel;

import java.util.List;

/**
 * The animating flag guards every item tap: while a move is pending or running, onItemClick
 * returns at once, so only one item travels at a time.
 */
public class CloudDingyueActivity extends BaseSlideBackActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    public DragGrid dingyueGrid;
    public OtherGridView tuijianGrid;
    public boolean animating = false;
    // 当前栏目ids
    public String channelIds[];
    public DragAdapter<Dingyue_list> dragAdapter;
    public OtherAdapter<Dingyue_list> otherAdapter;
    public List<Dingyue_list> subscribedList;
    public List<Dingyue_list> otherList;
    /**
     * Set after any tap that moves an item between the grids; together with
     * dragAdapter.isListChanged it makes saveChanges store the order, and it is not reset
     * afterwards.
     */
    public boolean changed = false;
    /**
     * 栏目信息改变标识
     */
    public boolean needsRefresh = false;
    public TipsHelper tipsHelper;
    public ImageView okButton;
    public TextView modifyButton;
    /**
     * Edit mode, flipped by each tap on the modify button; it decides whether a tap on a
     * subscribed item removes it or opens that channel.
     */
    public boolean modifying = false;
    public BroadcastReceiver receiver = null;
    public TextView dragHintView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cloud_dingyue);
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, findViewById(R.id.dingyue_main_layout));
        // Views come first because refreshGrids sets adapters on both grids and calls the tips
        // helper.
        initViews();
        // Channel ids must be loaded before refreshGrids, since the unsubscribed grid is filled
        // only when channelIds has at least one entry.
        loadChannelIds();
        refreshGrids();
        bindRxBus();
    }

    /**
     * Rebuilds both grids from the model, replacing the current adapters; channelIds itself is not
     * reloaded.
     */
    @Subscribe
    public void onDingyueChanged(DingyueChangeEvent dingyueChangeEvent) {
        refreshGrids();
    }

    public final void loadChannelIds() {
        channelIds = SharedPreferencesTools.getColumnTypes(this);
    }

    /**
     * With null or empty channelIds the second grid keeps whatever adapter it had. Any exception
     * shows the load-failure tip, and steps done before it stay in place.
     */
    public final void refreshGrids() {
        try {
            subscribedList = NewsSubscribeModel.getSubscribedList();
            dragAdapter = new DragAdapter(CloudDingyueActivity.this, subscribedList);
            dingyueGrid.setAdapter(dragAdapter);
            dingyueGrid.setOnItemClickListener(CloudDingyueActivity.this);
            // Loading is hidden as soon as the subscribed grid is set, before the unsubscribed
            // list is read.
            tipsHelper.hideLoading();

            if (channelIds != null && channelIds.length > 0) {
                otherList = NewsSubscribeModel.getUnsubscribedList(channelIds[0]);
                otherAdapter = new OtherAdapter(this, otherList);
                tuijianGrid.setAdapter(otherAdapter);
                tuijianGrid.setOnItemClickListener(this);
            }
        } catch (Exception e) {
            tipsHelper.showError(true, "加载失败！");
            e.printStackTrace();
        }
    }

    public final void initViews() {
        dragHintView = (TextView) findViewById(R.id.tv_darg_and_sort);
        okButton = (ImageView) findViewById(R.id.sub_top_ok);
        okButton.setOnClickListener(this);
        modifyButton = findViewById(R.id.btn_modify);
        modifyButton.setOnClickListener(this);

        dingyueGrid = (DragGrid) findViewById(R.id.dingyueGridView);
        tuijianGrid = (OtherGridView) findViewById(R.id.tuijianGridView);
        dingyueGrid.setNumColumns(4);
        tuijianGrid.setNumColumns(4);
        // Loading and error tips are shown over the scroll view that holds both grids.
        tipsHelper = new DefaultTipsHelper(this, findViewById(R.id.activity_dingyue_scrollview), null);

    }

    /**
     * 栏目顺序、列表变化则保存顺序，并刷新列表页
     */
    public final void saveChanges() {
        // Either a move between grids happened or the drag adapter reports a reordered list; then
        // the order is saved and a change event posted. Otherwise a pending needsRefresh only
        // posts the event and is cleared; with neither, nothing is posted.
        if (changed || dragAdapter.isListChanged) {
            NewsSubscribeModel.saveSubscribeOrder(subscribedList, dragAdapter.getChannelList());
            RxBus.getInstance().post(new DingyueChangeEvent());
        } else if (needsRefresh) {
            RxBus.getInstance().post(new DingyueChangeEvent());
            needsRefresh = false;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The model is notified on every path that closes the page through finish, after the
        // framework call.
        NewsSubscribeModel.onSubscribePageFinish();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // OK saves before closing, so the change event is posted while this screen still exists.
        if (id == R.id.sub_top_ok) {
            saveChanges();
            finish();
        } else if (id == R.id.btn_modify) {
            // Entering edit mode only shows the drag hint; leaving it hides the hint and saves.
            if (!modifying) {
                modifying = true;
                modifyButton.setText(R.string.dingyue_sub_down);
                dragHintView.setVisibility(View.VISIBLE);
            } else {
                modifying = false;
                modifyButton.setText(R.string.dingyue_sub_begin);
                dragHintView.setVisibility(View.INVISIBLE);
                saveChanges();
            }
            // The adapter and the grid receive the new mode after either branch, keeping them in
            // step with modifying.
            dragAdapter.setEditMode(modifying);
            dingyueGrid.setModify(modifying);
        }
        CommonTools.onViewClicked(v);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the save always runs before closing; other keys go to the
        // framework.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveChanges();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, long id) {
        // Taps during a pending or running move are ignored.
        if (animating) return;
        final int parentId = parent.getId();
        if (parentId == R.id.dingyueGridView) {
            if (modifying) {
                // Fixed items cannot leave the subscribed grid.
                if (dragAdapter.isFixedItem(position)) {
                    return;
                }
                // 至少保留五个
                if (parent.getAdapter().getCount() > 5) {
                    final ImageView imageView = createDragImage(view);
                    if (imageView != null) {
                        final TextView moveTextView = (TextView) view.findViewById(R.id.text_item);
                        final int[] startLocation = new int[2];
                        // The start point is the text view's window position, the same coordinate
                        // space as the end point read later.
                        moveTextView.getLocationInWindow(startLocation);
                        final Dingyue_list channel = ((DragAdapter<Dingyue_list>) parent.getAdapter()).getItem(position);// 获取点击的频道内容
                        // The flag is set to 0 for an item leaving the subscribed grid and to 1
                        // for one joining it.
                        channel.setNoLogin(0);

                        // A channel whose type differs from channelIds[0] has no matching adapter
                        // and is removed below without animation.
                        final OtherAdapter otherAdapter = getOtherAdapter(channel);
                        if (otherAdapter != null) {
                            // The target adapter stays non-editable while the item travels; the
                            // animation end or the fallback restores it.
                            otherAdapter.setEditable(false);
                            // 按排序找到插回推荐栏目的位置，找不到则插到最后
                            int index = otherAdapter.getItems().size();
                            for (int i = 0; i < otherAdapter.getItems().size(); i++) {
                                Dingyue_list oC = (Dingyue_list) otherAdapter.getItems().get(i);
                                if (oC.getOrders() >= channel.getOrders()) {
                                    index = i;
                                    break;
                                }
                            }
                            otherAdapter.insertItem(index, channel);
                            final int insertIndex = index;
                            animating = true;

                            // The target cell is read 50 ms later, after the inserted item has had
                            // a chance to reach the grid's layout.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        int[] endLocation = new int[2];
                                        final GridView toView = getOtherGridView(channel);
                                        // If no child exists at that index, the null view throws
                                        // and the catch path removes the item at once.
                                        View view = toView.getChildAt(insertIndex);
                                        view.getLocationInWindow(endLocation);
                                        animateItemMove(imageView, startLocation, endLocation, channel, dingyueGrid,
                                                otherAdapter);
                                        // The removal itself waits for onAnimationEnd, which calls
                                        // removeItem because dingyueGrid is a DragGrid.
                                        dragAdapter.setRemovePosition(position);
                                    } catch (Exception localException) {
                                        // The move cannot start: the item leaves at once, without animation.
                                        dragAdapter.setRemovePosition(position);
                                        dragAdapter.removeItem();
                                        otherAdapter.setEditable(true);
                                        otherAdapter.notifyDataSetChanged();
                                        animating = false;
                                    }
                                }
                            }, 50L);
                        } else {
                            // No matching recommended grid: the item is dropped immediately and
                            // does not appear anywhere.
                            dragAdapter.setRemovePosition(position);
                            dragAdapter.removeItem();
                        }
                        // Set for both the animated and the immediate removal, so the next save
                        // stores the new list.
                        changed = true;
                    }
                } else {
                    MyToast.INSTANCE.show(CloudDingyueActivity.this, "至少保留五个栏目");
                }
            } else {
                // Saving before the jump keeps edits made earlier in this session before the page
                // closes.
                saveChanges();
                // 点击的非编辑状态，跳转栏目
                JumpColumnEvent jumpColumnEvent = new JumpColumnEvent();
                // The event carries the tapped channel's classid as the column to open.
                jumpColumnEvent.column = dragAdapter.getItem(position).getClassid();
                RxBus.getInstance().post(jumpColumnEvent);
                finish();
                return;
            }

        } else if (parentId == R.id.tuijianGridView) {
            final ImageView moveImageView = createDragImage(view);
            if (moveImageView != null) {
                final TextView moveTextView = (TextView) view.findViewById(R.id.text_item);
                final int[] startLocation = new int[2];
                moveTextView.getLocationInWindow(startLocation);
                final Dingyue_list channel = ((OtherAdapter<Dingyue_list>) parent.getAdapter()).getItem(position);// 获取点击的频道内容
                // Marks the channel as joining the subscribed list, the opposite of the 0 set on
                // removal.
                channel.setNoLogin(1);
                // The subscribed adapter is hidden while the channel is appended; the animation
                // end or the catch path calls setVisible(true) again.
                dragAdapter.setVisible(false);
                dragAdapter.addItem(channel);
                animating = true;

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            int[] endLocation = new int[2];
                            final OtherAdapter toAdapter = getOtherAdapter(channel);
                            final OtherGridView toGrid = getOtherGridView(channel);
                            // The end point comes from the child indexed by the grid's last
                            // visible position, where the appended item is taken to be.
                            View view = dingyueGrid.getChildAt(dingyueGrid.getLastVisiblePosition());
                            view.getLocationInWindow(endLocation);
                            // Passing the OtherGridView makes onAnimationEnd take its add branch:
                            // reveal the subscribed grid and remove the selected item from the
                            // other adapter.
                            animateItemMove(moveImageView, startLocation, endLocation, channel, toGrid, toAdapter);
                            // The selected position is set right after the animation starts, well
                            // before its 300 ms end calls removeSelectedItem.
                            toAdapter.setSelectedPosition(position);
                        } catch (Exception e) {
                            // Fallback when the move cannot start: the new item is shown at once
                            // and the channel leaves the other grid without animation.
                            dragAdapter.setVisible(true);
                            dragAdapter.notifyDataSetChanged();
                            OtherAdapter fromAdapter = getOtherAdapter(channel);
                            if (fromAdapter != null) {
                                fromAdapter.setSelectedPosition(position);
                                fromAdapter.removeSelectedItem();
                            }
                            animating = false;
                        }
                    }
                }, 50L);
                changed = true;
            }
        }
    }

    /**
     * Snapshots the cell: the old drawing cache is destroyed so a fresh one is built, and the
     * bitmap is copied before caching is turned off again.
     */
    public final ImageView createDragImage(View view) {
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        Bitmap cache = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(cache);
        return iv;
    }

    /**
     * Puts the copied image in a full-window overlay and translates it from the start to the end
     * point in window coordinates over 300 ms. The listener finishes the data change only when the
     * animation ends, then removes the image and the overlay.
     */
    public final void animateItemMove(final View moveImageView, int[] startLocation, int[] endLocation, final Dingyue_list chaannel,
                                 final GridView gridView, final OtherAdapter otherAdapter) {
        int[] initLocation = new int[2];
        // The image's location is read before it is attached and becomes its margins inside the
        // overlay.
        moveImageView.getLocationInWindow(initLocation);
        // 将要被移动的View加入到animation view中
        final ViewGroup moveView = createOverlayLayout();
        final View mView = addToContainer(moveView, moveImageView, initLocation);
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(startLocation[0], endLocation[0],
                startLocation[1], endLocation[1]);
        mTranslateAnimation.setDuration(300L);
        AnimationSet mAnimationSet = new AnimationSet(true);
        // The image does not stay at the end point; it is removed from the overlay as the
        // animation ends anyway.
        mAnimationSet.setFillAfter(false);
        mAnimationSet.addAnimation(mTranslateAnimation);
        mView.startAnimation(mAnimationSet);
        mAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation paramAnimation) {
                moveView.removeView(mView);
                ((ViewGroup) getWindow().getDecorView()).removeView(moveView);
                // A DragGrid target means an item left the subscribed grid, so it is removed there
                // and the other grid becomes editable again; any other grid means an item was
                // added.
                if (gridView instanceof DragGrid) {
                    otherAdapter.setEditable(true);
                    otherAdapter.notifyDataSetChanged();
                    dragAdapter.removeItem();
                } else {
                    dragAdapter.setVisible(true);
                    dragAdapter.notifyDataSetChanged();
                    otherAdapter.removeSelectedItem();
                }
                // Cleared only after the adapters are updated, so the next tap sees settled lists.
                animating = false;
            }

            public void onAnimationRepeat(Animation paramAnimation) {
            }

            public void onAnimationStart(Animation paramAnimation) {
                // The flag is also set on click, so a click in the 50 ms delay before the
                // animation begins is ignored.
                animating = true;
            }
        });
    }


    /**
     * Adds the view to the overlay, then places it with wrap-content size and left and top margins
     * taken from the given x and y.
     */
    public final View addToContainer(ViewGroup paramParent, View view, int[] paramArrayOfInt) {
        int i = paramArrayOfInt[0];
        int j = paramArrayOfInt[1];

        paramParent.addView(view);
        LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        localLayoutParams.leftMargin = i;
        localLayoutParams.topMargin = j;
        view.setLayoutParams(localLayoutParams);
        return view;
    }

    /**
     * A match-parent LinearLayout is added to the window's decor view so the moving image can be
     * drawn above all content; onAnimationEnd removes it.
     */
    public final ViewGroup createOverlayLayout() {
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        viewGroup.addView(linearLayout);
        return linearLayout;
    }

    /**
     * Returns the unsubscribed adapter only for a channel whose type equals channelIds[0]. A null
     * channel, a null type, or null or empty channelIds all end in null, the last three through
     * the caught exception.
     */
    public final OtherAdapter getOtherAdapter(Dingyue_list channel) {
        try {
            if (channel != null && channel.getType().equals(channelIds[0])) {
                return otherAdapter;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the same type match as getOtherAdapter, so both return a result for the same channels.
     */
    public final OtherGridView getOtherGridView(Dingyue_list channel) {
        try {
            if (channel != null && channel.getType().equals(channelIds[0])) {
                return tuijianGrid;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The DisNewColumnEvent is posted on every destroy, after the framework's own teardown.
        RxBus.getInstance().post(new DisNewColumnEvent());
    }
}
