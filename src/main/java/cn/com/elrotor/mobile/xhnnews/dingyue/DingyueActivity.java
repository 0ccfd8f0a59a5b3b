/*
 * Runs the channel subscription screen, built from three linked views: a left list of sections, a
 * draggable grid of subscribed channels, and a recycler with one grid of other channels per column
 * type. The left list holds "my channels" at index 0, then one entry per type, so left index n
 * maps to title_grid_view_models[n - 1]. Tapping a subscribed channel in edit mode animates it
 * back into its type grid, and tapping an unsubscribed one animates it into the drag grid.
 * Scrolling updates the left selection, and a left-list tap scrolls to that section. isAnimating
 * blocks taps during a move, and finish saves changes and posts RxBus events.
 */
package cn.com.elrotor.mobile.xhnnews.dingyue;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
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
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.recyclerview.SpaceItemDecoration;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.base.tips.TipsHelper;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list_xhn;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.rxbusevent.DingyueChangeEvent;
import cn.com.elrotor.mobile.common.rxbusevent.DisNewColumnEvent;
import cn.com.elrotor.mobile.common.rxbusevent.JumpColumnEvent;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.dingyue.bean.DingyueParent;
import cn.com.elrotor.mobile.xhnnews.dingyue.search.DingyueSearchActivity;
import cn.com.elrotor.mobile.xhnnews.dingyue.views.OtherAdapter;
import cn.com.elrotor.mobile.xhnnews.dingyue.views.OtherGridView;
import cn.com.elrotor.mobile.xhnnews.dingyue.views.TitleGridView;
import cn.com.elrotor.mobile.xhnnews.dingyue.views.TitleGridViewModel;
import cn.com.elrotor.mobile.xhnnews.main.news.NewsSubscribeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DingyueActivity extends BaseSlideBackActivity implements
        AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Set true when a channel move starts. It is cleared when the animation ends or when the
     * delayed runnable falls back to a change without animation, and onItemClick ignores every tap
     * while it is true.
     */
    public boolean isAnimating = false; // 检测当前删除动画是否执行完毕

    public List<Dingyue_list_xhn> othersList;
    public DragAdapter<Dingyue_list_xhn> mAdapter;
    public DragGrid mGridView;

    public NestedScrollView scrollView;
    /**
     * Set true whenever a channel is added or removed. Together with mAdapter.mIsChanged, which
     * tracks drag reordering, it decides whether saveChannelOrders writes anything.
     */
    public boolean channelChanged = false; // 栏目是否变化

    public boolean orderChanged = false;
    /**
     * Toggled by btn_modify. While true, tapping a subscribed channel removes it. While false, the
     * tap jumps to that column and closes the screen.
     */
    public boolean modifyStatus = false; // 修改状态
    public TextView tv_drag_sort, btn_modify;
    public ListView parent_list_view;
    public LinearLayout ll_my;
    public DingyueParentAdapter leftAdapter;
    public BroadcastReceiver receiver = null;

    public AppCompatImageView mSelectedItemIndicator;
    public TextView tv_my;

    public RecyclerView title_grid_recycler_view;
    public TipsHelper tipsHelper;

    public String[] newsTypes; // 新闻的分类
    /**
     * Index into parentNews and the left list: 0 means "my channels", and n means the type section
     * title_grid_view_models[n - 1].
     */
    public int mSelect = 0; // 选中项
    public ImageView sub_top_ok; // 完成
    public ArrayList<BaseViewModel> title_grid_view_models = new ArrayList<BaseViewModel>();
    /**
     * Index into newsTypes of the section that holds scrollToClassId. The delayed scroll adds 1 to
     * it to turn it into a left-list index.
     */
    public int listViewPosition = -1;
    public boolean isFirstLoad = false;
    public String scrollToClassId;
    /**
     * Set just before a programmatic scroll so that the next onScrollChange returns at once.
     * postScrollToTitle has already chosen the selection, and recomputing it from the scroll
     * offset could pick a different section.
     */
    public boolean isJumpByLeftList = false;
    public Handler handler = new Handler();
    /**
     * Kept in the same order as the left list: "my channels" first, then one entry per newsTypes
     * element. The offset of one between this list and title_grid_view_models is relied on
     * throughout.
     */
    public final List<DingyueParent> parentNews = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dingyue);
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, findViewById(R.id.dingyue_main_layout));
        initViews();
        loadDatas();
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Consumes the one scroll event caused by postScrollToTitle, then clears the flag
                // so later user scrolls update the selection again.
                if (isJumpByLeftList) {
                    isJumpByLeftList = false;
                    return;
                }
                // Walks sections from last to first and selects the first one whose start has been
                // scrolled past. A section starts at the drag grid's bottom plus its child's top
                // in the recycler. For example, with a grid bottom of 600 and child 2's top at
                // 400, any scrollY of 1000 or more selects left index 3. When i is 0,
                // getChildAt(-1) is null, so that pass is skipped.
                for (int i = title_grid_view_models.size(); i >= 0; i--) {
                    if (title_grid_recycler_view.getChildAt(i - 1) != null) {
                        int top = title_grid_recycler_view.getChildAt(i - 1).getTop();
                        int bottom = mGridView.getBottom() + top;
                        if (scrollY >= bottom) {
                            setSelectedTitle(i);
                            return;
                        }
                    }
                }
                // No section start lies above scrollY, so the "my channels" block is selected.
                setSelectedTitle(0);
            }
        });

    }

    public final void initViews() {
        // Optional extra. When it is present, loadDatas scrolls once to the section containing
        // that class id.
        if (getIntent().hasExtra("scrollToClassId"))
            scrollToClassId = getIntent().getStringExtra("scrollToClassId");
        tv_drag_sort = (TextView) findViewById(R.id.tv_darg_and_sort);
        sub_top_ok = (ImageView) findViewById(R.id.sub_top_ok);
        sub_top_ok.setOnClickListener(this);

        btn_modify = (TextView) findViewById(R.id.btn_modify);
        btn_modify.setOnClickListener(this);

        parent_list_view = (ListView) findViewById(R.id.dingyue_parent_list);
        mGridView = (DragGrid) findViewById(R.id.dingyueGridView);
        scrollView = findViewById(R.id.sv_column);
        ll_my = findViewById(R.id.ll_my);
        tv_my = findViewById(R.id.tv_my);
        // Shows loading and error tips over the scroll view. loadDatas hides the loading tip or
        // shows the error tip.
        tipsHelper = new DefaultTipsHelper(this, scrollView, null);
        findViewById(R.id.search_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 65534 is the value onActivityResult checks to recognise the search
                // screen's result.
                startActivityForResult(new Intent(DingyueActivity.this, DingyueSearchActivity.class), 65534);
            }
        });

        mSelectedItemIndicator = findViewById(R.id.my_channel_selected_id);
    }

    /**
     * 保存用户已选择的栏目
     */
    public final void saveChannelOrders() {
        //当栏目发生变化，或者排过序的情况下，才需要重新保存排序号。
        if (channelChanged || mAdapter.mIsChanged) {
            // Persists both lists: othersList and the drag adapter's current channel order.
            NewsSubscribeModel.saveChannelOrders(othersList,
                    mAdapter.getChannelList());
        }
    }

    @Override
    public void finish() {
        // The finish notifications and save run after super.finish. Both the close button and the
        // back key go through here, so every exit path posts these events.
        super.finish();
        NewsSubscribeModel.onDingyueFinish();
        RxBus.getInstance().post(new DisNewColumnEvent());
        // Saves only if still in edit mode. Leaving edit mode already saves, and adding or
        // removing a channel saves at once, so this covers a drag reorder that is still pending
        // when the screen closes.
        if (channelChanged || mAdapter.mIsChanged || orderChanged) {
            if (modifyStatus) {
                saveChannelOrders();
            }
            RxBus.getInstance().post(new DingyueChangeEvent());
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles a channel picked in search. noLogin 0 marks a channel as unsubscribed
        // (onItemClick sets 0 on removal and 1 on add), so the channel is subscribed and a change
        // event is posted before jumping to it.
        if (requestCode == 65534 && resultCode == RESULT_OK) {
            Dingyue_list_xhn newsClass = NewsSubscribeModel
                    .getChannelByClassId(data
                            .getStringExtra("clicked_class_id"));
            if (newsClass.getNoLogin() == 0) {
                newsClass.setNoLogin(1);
                NewsSubscribeModel.updateSubscribeStatus(newsClass, false);
                RxBus.getInstance().post(new DingyueChangeEvent());
            }

            // Whether or not it was newly subscribed, the picked channel becomes the jump target
            // and the screen closes.
            JumpColumnEvent event = new JumpColumnEvent();
            event.column = newsClass.getClassid();
            RxBus.getInstance().post(event);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.sub_top_ok) {
            Monitor.getInstance().onEvent("channel_close");
            finish();
        } else if (id == R.id.btn_modify) {
            // Entering edit mode shows the drag hint. Leaving it hides the hint and saves any
            // reordering done in the grid.
            if (!modifyStatus) {
                modifyStatus = true;
                btn_modify.setText(R.string.dingyue_sub_down);
                tv_drag_sort.setVisibility(View.VISIBLE);
            } else {
                modifyStatus = false;
                btn_modify.setText(R.string.dingyue_sub_begin);
                tv_drag_sort.setVisibility(View.INVISIBLE);
                saveChannelOrders();
                Monitor.getInstance().onEvent("channel_sort_and_delete_done");
            }
            // Both the adapter and the grid get the new mode, so item rendering and drag handling
            // stay in step.
            mAdapter.setModify(modifyStatus);
            mGridView.setModify(modifyStatus);
            Monitor.getInstance().onEvent("channel_sort_and_delete");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * 获取分类信息
     */
    public final void loadDatas() {
        try {
            newsTypes = SharedPreferencesTools.getColumnTypes(this);
            // 构造已选订阅栏目的信息
            DingyueParent parent = new DingyueParent();
            // Cleared first so that a repeated call does not append a second set of sections.
            parentNews.clear();
            parent.name = "我的频道";
            parentNews.add(0, parent);
            for (String parentName : newsTypes) {
                DingyueParent p = new DingyueParent();
                p.name = parentName;
                parentNews.add(p);
            }
            othersList = NewsSubscribeModel.getSubscribedChannels();
            // The position field here carries hasSelectedChannel's result, 1 if any channel in the
            // group is marked new and 0 otherwise, rather than an index.
            parentNews.get(0).setPosition(hasSelectedChannel(othersList));
            mAdapter = new DragAdapter<Dingyue_list_xhn>(this,
                    (List) othersList);
            mGridView.setAdapter(mAdapter);
            mGridView.setOnItemClickListener(this);
            // The loading tip is hidden only when more than four channels are subscribed. With
            // four or fewer it stays as set by DefaultTipsHelper.
            if (othersList.size() > 4) {
                tipsHelper.hideLoading();
            }
            //title_grid_view_models中保存木枝元素
            title_grid_view_models.clear();
            for (int position = 0; position < newsTypes.length; position++) {
                String title = newsTypes[position];
                TitleGridViewModel title_grid_view_model = new TitleGridViewModel();
                title_grid_view_model.title = title;
                title_grid_view_model.items = NewsSubscribeModel.getChannelsByType(title);
                // The section for newsTypes[position] sits at parentNews index position + 1, after
                // "my channels".
                parentNews.get(position + 1).setPosition(hasSelectedChannel((List<Dingyue_list_xhn>) title_grid_view_model.items));
                title_grid_view_models.add(title_grid_view_model);
            }
            title_grid_recycler_view = (RecyclerView) findViewById(R.id.title_grid_recycler_view_id);
            title_grid_recycler_view.setLayoutManager(new LinearLayoutManager(this));
            // Adds a spacing of 130 between type sections.
            title_grid_recycler_view.addItemDecoration(new SpaceItemDecoration(130));
            title_grid_recycler_view.setAdapter(new DingyueRecyclerViewAdapter(title_grid_view_models, null, this));
            //做一个判断，确保在执行了上面这些代码之后，只会在继续执行一次
            if (!isFirstLoad) {
                isFirstLoad = true;
                // Set even when no scroll target exists, so the first scroll callback after
                // loading is ignored.
                isJumpByLeftList = true;
                if (scrollToClassId != null) {
                    Dingyue_list_xhn dingyue = NewsSubscribeModel.getChannelByClassId(scrollToClassId);
                    for (int titleIndex = 0; titleIndex < newsTypes.length; titleIndex++) {
                        // Finds the section whose type name matches the target channel's type,
                        // ignoring case. If none matches, no scroll is scheduled.
                        if (newsTypes[titleIndex].equalsIgnoreCase(dingyue.getType())) {
                            listViewPosition = titleIndex;
                            // Runs 200 ms later because postScrollToTitle reads view tops from the
                            // recycler and the grid.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    postScrollToTitle(listViewPosition + 1);
                                }
                            }, 200);
                            break;
                        }
                    }
                }
            }
            initParentList();
        } catch (Exception e) {
            // Any failure while building the lists leaves the screen showing an error tip instead
            // of crashing.
            tipsHelper.showError(true, "加载失败！");
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    public final void initParentList() {
        // newsTypes stays null if loadDatas failed before reading column types, so no left list is
        // built.
        if (newsTypes == null) {
            return;
        }
        try {
            leftAdapter = new DingyueParentAdapter(this, parentNews);
            leftAdapter.setSelectedPosition(mSelect);
            parent_list_view.setAdapter(leftAdapter);
            parent_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Marks this as a programmatic jump, so the scroll it triggers does not
                    // reselect a section from the offset.
                    isJumpByLeftList = true;
                    postScrollToTitle(position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void handleJumpColumn(JumpColumnEvent event) {
        // finish runs first, so its close and change events are posted before the jump event.
        finish();
        RxBus.getInstance().post(event);
    }

    /**
     * 移动木枝位置的指示器
     */
    public final void setSelectedTitle(int position) {
        // Returns early when the selection is unchanged, which avoids refreshing the list on every
        // scroll pixel.
        if (mSelect == position) {
            return;
        }
        mSelect = position;
        leftAdapter.setSelectedPosition(mSelect);
        parent_list_view.smoothScrollToPosition(mSelect);
        leftAdapter.notifyDataSetChanged();

        // The indicator is shown only while "my channels" is selected.
        if (mSelect == 0) {
            mSelectedItemIndicator.setVisibility(View.VISIBLE);
        } else {
            mSelectedItemIndicator.setVisibility(View.GONE);
        }
        // Flags at most one type section as selected, the one at mSelect - 1. For example, mSelect
        // 2 selects model 1, and mSelect 0 clears every flag.
        for (int clearPosition = 0; clearPosition < title_grid_view_models.size(); clearPosition++) {
            if (mSelect - 1 == clearPosition) {
                ((TitleGridViewModel) title_grid_view_models.get(clearPosition)).isSelected.set(true);
            } else {
                ((TitleGridViewModel) title_grid_view_models.get(clearPosition)).isSelected.set(false);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
        //正在播放动画，则不允许点击
        if (isAnimating)
            return;
        // Taps in the drag grid act on subscribed channels. Taps from any other grid subscribe the
        // tapped channel.
        if (parent.getId() == R.id.dingyueGridView) {//我的频道
            if (modifyStatus) {//进入编辑状态
                //是否是固定的栏目不允许移动、删除
                if (mAdapter.isFixedChannel(position)) {
                    //因为这些栏目不可以编辑的
                } else {
                    // Removal needs more than five items. With exactly five the toast is shown and
                    // nothing changes, so at least five channels always remain.
                    if (parent.getAdapter().getCount() > 5) {
                        final ImageView moveImageView = captureViewImage(view);
                        if (moveImageView != null) {
                            View textView = view.findViewById(R.id.text_item);
                            final int[] startLocation = new int[2];
                            textView.getLocationInWindow(startLocation);
                            final Dingyue_list_xhn channel = ((DragAdapter<Dingyue_list_xhn>) parent
                                    .getAdapter()).getItem(position);// 获取点击的频道内容
                            // noLogin 0 marks the channel as unsubscribed before it is handed back
                            // to its type section.
                            channel.setNoLogin(0);
                            HashMap<String, String> map = new HashMap<String, String>();
                            map.put("channel_title ", channel.getTitle());
                            map.put("channel_id ", String.valueOf(channel.getClassid()));
                            Monitor.getInstance().onEvent("channel_subscription_remove", map);
                            // Looks up the type grid adapter by the channel's type. It returns
                            // null when no section matches or the lookup throws, and then the
                            // channel is removed without animation.
                            final OtherAdapter otherAdapter = findOtherAdapter(channel);
                            if (otherAdapter != null) {
                                // The target grid stays non-editable until the animation ends or
                                // the fallback in the catch block runs.
                                otherAdapter.setEditable(false);
                                // Defaults to the end of the list. For example, with orders [2, 5,
                                // 9], a channel with order 6 goes to index 2 and one with order 10
                                // goes to index 3.
                                int insertPosition = otherAdapter.getItems().size();
                                // Puts the channel back before the first item whose order is
                                // greater or equal, keeping the type section sorted by order. If
                                // none qualifies, the channel goes last.
                                for (int index = 0; index < otherAdapter.getItems().size(); index++) {
                                    if (((Dingyue_list_xhn) otherAdapter.getItems().get(index)).getOrders() >= channel
                                            .getOrders()) {
                                        insertPosition = index;
                                        break;
                                    }
                                }
                                otherAdapter.insertItem(insertPosition, channel);
                                final int finalPosition = insertPosition;
                                isAnimating = true;
                                // Waits 50 ms so the inserted cell exists in the target grid
                                // before its location is read as the animation end point.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        try {
                                            int[] endLocation = new int[2];
                                            // 获取终点的坐标
                                            OtherGridView otherGridView = getOtherGridView(DingyueActivity.this, channel);
                                            otherGridView
                                                    .getChildAt(finalPosition)
                                                    .getLocationInWindow(
                                                            endLocation);
                                            animateChannelMove(moveImageView,
                                                    startLocation, endLocation,
                                                    channel, mGridView,
                                                    otherAdapter);
                                            // The item is removed from "my channels" only after
                                            // the move has started; if the move cannot start, the
                                            // item is removed without animation.
                                            mAdapter.removeItem(position);
                                        } catch (Exception localException) {
                                            // Fallback when the target cell or grid cannot be
                                            // found: the channel is removed at once, and the
                                            // target grid is made editable again.
                                            mAdapter.removeItem(position);
                                            mAdapter.refreshAfterRemove();
                                            otherAdapter.setEditable(true);
                                            otherAdapter.notifyDataSetChanged();
                                            isAnimating = false;
                                        }
                                    }
                                }, 50L);
                            } else {
                                // No matching type grid, so the channel leaves "my channels"
                                // without being shown anywhere else.
                                mAdapter.removeItem(position);
                                mAdapter.refreshAfterRemove();
                            }
                            // The change is saved immediately, before the animation finishes.
                            channelChanged = true;
                            saveChannelOrders();
                        }
                    } else {
                        MyToast.INSTANCE.show(this, "至少保留五个栏目");
                    }
                }
            } else {
                JumpColumnEvent event = new JumpColumnEvent();
                // Outside edit mode, a tap opens that column instead of editing.
                event.column = mAdapter.getItem(position).getClassid();
                handleJumpColumn(event);
            }
        } else { //频道栏目中的其他栏目
            final ImageView moveImageView = captureViewImage(view);
            if (moveImageView != null) {
                View textView = view.findViewById(R.id.text_item);
                final int[] startLocation = new int[2];
                textView.getLocationInWindow(startLocation);
                final Dingyue_list_xhn channel = (Dingyue_list_xhn) ((OtherAdapter) parent
                        .getAdapter()).getItem(position);
                // noLogin 1 marks the channel as subscribed.
                channel.setNoLogin(1);
                // The new last cell of the drag grid is hidden while the copied image flies into
                // it. It is shown again when the animation ends.
                mAdapter.setLastItemVisible(false);
                mAdapter.addItem(channel);
                isAnimating = true;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            int[] endLocation = new int[2];
                            OtherAdapter mOtherAdapter1 = getOtherAdapter(
                                    DingyueActivity.this, channel);
                            OtherGridView mOtherGridView1 = findOtherGridView(channel);
                            // 获取终点的坐标
                            mGridView.getChildAt(
                                    mGridView.getLastVisiblePosition())
                                    .getLocationInWindow(endLocation);
                            animateChannelMove(moveImageView, startLocation,
                                    endLocation, channel, mOtherGridView1,
                                    mOtherAdapter1);
                            // Marks the tapped cell so that removeSelectedItem at animation end
                            // removes it from its type grid.
                            mOtherAdapter1.setSelectedPosition(position);
                        } catch (Exception localException) {
                            // Fallback: shows the added cell at once and removes the channel from
                            // its type grid without animation.
                            mAdapter.setLastItemVisible(true);
                            mAdapter.notifyDataSetChanged();
                            OtherAdapter mOtherAdapter2 = getOtherAdapter(
                                    DingyueActivity.this, channel);
                            if (mOtherAdapter2 != null) {
                                mOtherAdapter2.setSelectedPosition(position);
                                mOtherAdapter2.removeSelectedItem();
                            }
                            isAnimating = false;
                        }
                    }
                }, 50L);

                // The add is saved and reported right away, independent of the animation's
                // outcome.
                channelChanged = true;
                saveChannelOrders();
                Monitor.getInstance().onEvent("news_dingyue",
                        Monitor.buildParams(new Pair<>("class_id", channel.getClassid()),
                                new Pair<>("title", channel.getTitle()),
                                new Pair<>("from", "dingyue")));
            }
        }
    }

    public final void animateChannelMove(View moveImageView,
                                    final int[] startLocation,
                                    final int[] endLocation, final Dingyue_list_xhn channel,
                                    final GridView clickGridView, final OtherAdapter otherAdapter) {
        // The image's window location becomes its margins in the overlay container, and the
        // translation then moves it from startLocation to endLocation.
        int[] initLocation = new int[2];
        // 获取传递过来的VIEW的坐标
        moveImageView.getLocationInWindow(initLocation);
        // 得到要移动的VIEW,并放入对应的容器中
        final ViewGroup moveViewGroup = getMoveViewGroup();
        View moveView = addOverlayView(moveViewGroup, moveImageView,
                initLocation);
        // 创建移动动画
        TranslateAnimation moveAnimation = new TranslateAnimation(
                startLocation[0] + 0.0F, endLocation[0] + 0.0F,
                startLocation[1] + 0.0F, endLocation[1] + 0.0F);
        // The move lasts 300 ms.
        moveAnimation.setDuration(300L); // 动画时间
        // 创建动画集
        AnimationSet moveAnimationSet = new AnimationSet(true);
        moveAnimationSet.setFillAfter(false); // 动画效果执行完毕后，View对象不保留在终止的位置
        // 添加动画
        moveAnimationSet.addAnimation(moveAnimation);
        // 动画监听事件
        Animation.AnimationListener listener = new Animation.AnimationListener() {
            // 动画的开始
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
            }

            // 动画的结束
            public void onAnimationEnd(Animation animation) {
                // The image and the container from getMoveViewGroup are both removed, so no
                // container stays attached to the decor view.
                moveViewGroup.removeView(moveImageView);
                ((ViewGroup) getWindow().getDecorView()).removeView(moveViewGroup);
                // A DragGrid as clickGridView means the channel left "my channels". Any other grid
                // means it was added there, so the hidden last cell is shown and the source cell
                // removed.
                if (clickGridView instanceof DragGrid) {
                    otherAdapter.setEditable(true);
                    otherAdapter.notifyDataSetChanged();
                    mAdapter.refreshAfterRemove();
                } else {

                    mAdapter.setLastItemVisible(true);
                    mAdapter.notifyDataSetChanged();
                    otherAdapter.removeSelectedItem();
                }
                isAnimating = false;
            }

            // 动画的重复
            public void onAnimationRepeat(Animation animation) {

            }
        };
        moveImageView.startAnimation(moveAnimationSet);
        moveAnimationSet.setAnimationListener(listener);
    }

    /**
     * 创建移动的VIEW
     */
    public final ImageView captureViewImage(View view) {
        // Rebuilds the drawing cache so the copy reflects the cell's current look. The bitmap is
        // created while the cache is enabled, and the cache is turned off afterwards.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(bitmap);
        return iv;
    }

    /**
     * 获取移动的VIEW，放入对应ViewGroup布局容器
     */
    public final ViewGroup getMoveViewGroup() {
        // Adds a full-window LinearLayout on top of the decor view as the animation layer.
        // onAnimationEnd removes it again.
        ViewGroup moveViewGroup = (ViewGroup) getWindow().getDecorView();
        LinearLayout moveLinearLayout = new LinearLayout(this);
        moveLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        moveViewGroup.addView(moveLinearLayout);
        return moveLinearLayout;
    }

    /**
     * 添加移动View
     */
    @SuppressWarnings("deprecation")
    public final View addOverlayView(ViewGroup viewGroup, View view,
                                int[] initLocation) {
        // Window coordinates become left and top margins, placing the copy over the original cell
        // inside the full-window container.
        int x = initLocation[0];
        int y = initLocation[1];
        viewGroup.addView(view);
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParams.leftMargin = x;
        mLayoutParams.topMargin = y;
        view.setLayoutParams(mLayoutParams);
        return view;
    }

    /**
     * Static form of findOtherAdapter, used from the posted runnables.
     */
    public static OtherAdapter getOtherAdapter(DingyueActivity activity, Dingyue_list_xhn model) {
        return activity.findOtherAdapter(model);
    }

    public final OtherAdapter findOtherAdapter(Dingyue_list_xhn model) {
        try {
            if (model != null) {
                String title = model.getType();
                int i = 0;
                // Matches the channel's type against section titles and uses the matching index as
                // the recycler child index, so it assumes child order equals model order. It
                // returns null when nothing matches or a cast or lookup throws.
                while (i < title_grid_view_models.size()) {
                    if (title.equals(((TitleGridViewModel) title_grid_view_models.get(i)).title)) {
                        TitleGridView titleGridView = (TitleGridView) title_grid_recycler_view.getChildAt(i);
                        return titleGridView.getAdapter();
                    }
                    i++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static OtherGridView getOtherGridView(DingyueActivity activity, Dingyue_list_xhn model) {
        return activity.findOtherGridView(model);
    }

    /**
     * Same lookup as findOtherAdapter, but it returns the section's grid view, whose child cells
     * give animation end points.
     */
    public final OtherGridView findOtherGridView(Dingyue_list_xhn clickChannel_model) {
        try {
            if (clickChannel_model != null) {
                String title = clickChannel_model.getType();
                int i = 0;
                while (i < title_grid_view_models.size()) {
                    if (title.equals(((TitleGridViewModel) title_grid_view_models.get(i)).title)) {
                        TitleGridView titleGridView = (TitleGridView) title_grid_recycler_view.getChildAt(i);
                        return titleGridView.getGridView();
                    }
                    i++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through finish so the save and RxBus events also happen on this exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 当前模块中是否有新栏目。
     *
     * @return 有新栏目时为1，否则为0
     */
    public int hasSelectedChannel(List<? extends Dingyue_list_xhn> list_source) {
        // Returns 1 at the first non-null item flagged new. It returns 0 for a null list, an empty
        // list, or no new item.
        if (list_source != null) {
            for (Dingyue_list_xhn item :
                    list_source) {
                if (item != null && item.getIsNew() == 1) {
                    return item.getIsNew();
                }
            }
        }
        return 0;
    }

    /**
     * 根据所给Title放置标题栏目的位置
     */
    public final void postScrollToTitle(int listViewPosition) {
        // Posted to the handler so it runs after the current message, such as the left-list click.
        handler.post(new Runnable() {
            @Override
            public void run() {
                setSelectedTitle(listViewPosition);
                if (listViewPosition == 0) {
                    // Index 0 scrolls to the top of the "my channels" block.
                    scrollView.scrollTo(0, ll_my.getTop());
                } else if (title_grid_recycler_view.getChildAt(listViewPosition - 1) != null && mGridView != null) {
                    // Uses the same offset as the scroll listener, grid bottom plus section top,
                    // so the scroll lands exactly at that section's start. If the child view is
                    // missing, the selection still changes but nothing scrolls.
                    int deltaY = title_grid_recycler_view.getChildAt(listViewPosition - 1).getTop() + mGridView.getBottom();
                    scrollView.scrollTo(0, deltaY);
                }
            }
        });
    }
}
