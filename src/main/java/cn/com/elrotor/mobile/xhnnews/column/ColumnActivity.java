/*
 * Screen for one news channel, configured entirely from intent extras. onCreate binds the title,
 * back, open_ts and subscribe views and then calls init. init checks the channel ids, reads the
 * stored subscription row for parentId to set the title and subscribe button, and ends by calling
 * loadFragment to put a list fragment into content_fl. A subscribe click toggles that row's
 * noLogin value, asks NewsSubscribeModel to persist it and broadcasts the change over RxBus. The
 * fields filled in init are shared with the click handler and loadFragment, so init must run
 * before either.
 */
package cn.com.elrotor.mobile.xhnnews.column;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list_base;
import cn.com.elrotor.mobile.common.rxbusevent.DingyueChangeEvent;
import cn.com.elrotor.mobile.common.rxbusevent.JumpColumnEvent;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.services.newslist.NewsListStringType;
import cn.com.elrotor.mobile.common.services.xiangwen.XiangWenService;
import cn.com.elrotor.mobile.common.utils.Tools;
import cn.com.elrotor.mobile.network.environment.EnvironmentActivity;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.main.news.NewsSubscribeModel;
import cn.com.elrotor.mobile.xhnnews.xiangying.ui.XiangYingFragment;

import java.util.HashMap;

public class ColumnActivity extends BaseSlideBackActivity implements View.OnClickListener {

    public TextView titleView;
    public TextView subscribeButton;
    public TextView openTsButton;
    public ImageView backButton;
    public static final String SPECIAL_ID_2637 = "xhn_2637";
    public static final String SPECIAL_ID_2638 = "xhn_2638";
    public static final String SPECIAL_ID_3 = "xhn_3";
    public static final int SPECIAL_CLASS_ID = 3596;
    /**
     * Evaluated once when the class is initialised: the first value when
     * EnvironmentActivity.isOnlineEnvironment() is true, otherwise the second; switching
     * environment later does not change it.
     */
    public static final int SPECIAL_PORT = EnvironmentActivity.isOnlineEnvironment() ? 31933 : 31739;
    /**
     * Extra "classIds"; when non-empty, loadFragment sends it as classIds, blanks classId, and
     * never builds the XiangYing fragment.
     */
    public String classIds;
    /**
     * Extra "ParentID"; key of the stored subscription row and the channel id sent with the
     * subscribe analytics events.
     */
    public String parentId;
    public String parentName;
    /**
     * Extra "lbo", replaced by the stored row's value when that row is found, then forwarded to
     * whichever fragment is built.
     */
    public String lbo;
    /**
     * Extra "juhe_classid"; when set it outranks type and classIds and makes the list a GROUP list
     * keyed by this id.
     */
    public String juheClassId;
    /**
     * Extra "open_ts"; a non-empty value reveals the open_ts button, whose click passes it to
     * XiangWenService.openComplaintType.
     */
    public String openTs;
    public String from;
    public String type;
    /**
     * Stored row for parentId, set only in init and only when the lookup finds it; its flag and
     * noLogin decide the button look, and the click handler changes noLogin in place.
     */
    public Dingyue_list_base dingyueBase;
    /**
     * Extra "isSecondColumn", false by default; true hides the subscribe button and skips the
     * stored-row lookup.
     */
    public boolean secondColumn;
    public String topPic;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_column);
        // Runs after setContentView so that findViewById can return the content view passed in.
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, findViewById(R.id.activity_coulumn_content_view));
        titleView = findViewById(R.id.activity_coulumn_title);
        subscribeButton = findViewById(R.id.activity_coulumn_subscribe);
        openTsButton = findViewById(R.id.open_ts);
        backButton = findViewById(R.id.activity_column_back);
        openTsButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        subscribeButton.setOnClickListener(this);
        // Called after every listener is set; it may finish the activity before any fragment is
        // loaded.
        init();
    }

    public final void init() {
        classIds = getIntent().getStringExtra("classIds");
        parentId = getIntent().getStringExtra("ParentID");
        parentName = getIntent().getStringExtra("ParentName");
        lbo = getIntent().getStringExtra("lbo");
        juheClassId = getIntent().getStringExtra("juhe_classid");
        openTs = getIntent().getStringExtra("open_ts");
        from = getIntent().getStringExtra("from");
        type = getIntent().getStringExtra("type");
        topPic = getIntent().getStringExtra("topPic");
        secondColumn = getIntent().getBooleanExtra("isSecondColumn", false);

        // Otherwise the button keeps its inflated visibility.
        if(!TextUtils.isEmpty(openTs)){
            openTsButton.setVisibility(View.VISIBLE);
        }

        // On channel nine any non-empty parentId is accepted; on other channels it must also pass
        // Tools.isNumeric.
        if (!TextUtils.isEmpty(parentId) &&((Tools.isNumeric(parentId) && !ComposeBaseApplication.isChannelNine) || ComposeBaseApplication.isChannelNine) ) {
            if (!secondColumn) {
                // A parentId containing a comma is never looked up, so dingyueBase stays null and
                // the button keeps its inflated state.
                if(!parentId.contains(",")) {
                    dingyueBase = NewsDBHelper.getDingyueByClassId(parentId);
                }
                // When the row exists, its title and lbo override the extras, so the stored title
                // wins over ParentName.
                if (dingyueBase != null) {
                    lbo = dingyueBase.getLbo();
                    parentName = dingyueBase.getTitle();
                    subscribeButton.setVisibility(View.VISIBLE);
                    // flag 1 marks a row the click handler refuses to change, and it always shows
                    // the subscribed look; otherwise noLogin 0 shows the white subscribe state and
                    // 1 the subscribed state.
                    if (dingyueBase.getFlag() == 1) {
                        subscribeButton.setBackgroundResource(R.drawable.column_bg_off);
                        subscribeButton.setText("已订阅");
                        subscribeButton.setTextColor(getResources().getColor(R.color.subscribe_color));
                    } else {
                        if (dingyueBase.getNoLogin() == 0) {
                            subscribeButton.setBackgroundResource(R.drawable.column_bg_on);
                            subscribeButton.setText("订阅");
                            subscribeButton.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            subscribeButton.setBackgroundResource(R.drawable.column_bg_off);
                            subscribeButton.setText("已订阅");
                            subscribeButton.setTextColor(getResources().getColor(R.color.subscribe_color));
                        }
                    }

                }
            } else {
                subscribeButton.setVisibility(View.GONE);
            }
        } else {
            // Reached when parentId is empty, or is not numeric off channel nine; with neither
            // classIds nor juheClassId there is nothing to list, so a toast is shown and the
            // activity closes without loading a fragment.
            if(TextUtils.isEmpty(classIds) && TextUtils.isEmpty(juheClassId)) {
                Toast.makeText(mContext, "频道信息有误", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }

        // When neither the extra nor the stored row gives a name, the title view is left
        // untouched.
        if (!TextUtils.isEmpty(parentName)) {
            titleView.setText(parentName);
        }
        loadFragment();
    }

    /**
     * Dispatches the three registered views by id: back closes the screen, open_ts opens the
     * complaint entry for openTs, and the subscribe button runs an optimistic toggle of
     * dingyueBase.noLogin.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.activity_column_back) {
            finish();
        } else if (id == R.id.open_ts) {
            VocServiceLoader.load(XiangWenService.class).openComplaintType(openTs);
        } else if (id == R.id.activity_coulumn_subscribe) {
            // Rows with flag 1 are locked: only a toast is shown and nothing changes.
            if (dingyueBase.getFlag() == 1) {
                MyToast.INSTANCE.show(mContext, getString(R.string.dingyue_must));
                return;
            }
            // The toggle happens before the call so that changeSubscribe receives the intended new
            // state; noLogin 0 means unsubscribed and 1 subscribed.
            if (dingyueBase.getNoLogin() == 0) {//未订阅
                dingyueBase.setNoLogin(1);
            } else {
                dingyueBase.setNoLogin(0);
            }
            // Results handled: -1 refused, 1 success, 0 failure; any other value leaves the
            // toggled value in place and the button as it was.
            int subscribeState = NewsSubscribeModel.changeSubscribe(dingyueBase, false);
            if (subscribeState == -1) {
                MyToast.INSTANCE.show(mContext, getString(R.string.dingyue_must_keep));
                // A refusal leaves the row subscribed: for example, a subscribed channel toggled
                // to 0 is put back to 1.
                dingyueBase.setNoLogin(1);
            } else {
                switch (subscribeState){
                    case 1:
                        // The button and analytics follow the new value. 0 reports
                        // news_channel_cancelsubscription with channel title and id; 1 reports
                        // news_dingyue with class_id, title and from=column.
                        if(dingyueBase.getNoLogin() == 0){
                            subscribeButton.setBackgroundResource(R.drawable.column_bg_on);
                            subscribeButton.setText("订阅");
                            subscribeButton.setTextColor(getResources().getColor(R.color.white));
                            MyToast.INSTANCE.showWithResId(mContext, R.mipmap.icon_unsubscription);
                            HashMap<String, String> map = new HashMap<>();
                            map.put("channel_title", parentName);
                            map.put("channel_id", parentId);
                            Monitor.getInstance().onEvent("news_channel_cancelsubscription", map);
                        }else{
                            subscribeButton.setBackgroundResource(R.drawable.column_bg_off);
                            subscribeButton.setText("已订阅");
                            subscribeButton.setTextColor(getResources().getColor(R.color.subscribe_color));
                            MyToast.INSTANCE.showWithResId(mContext, R.mipmap.icon_subscription);
                            Monitor.getInstance().onEvent("news_dingyue",
                                    Monitor.buildParams(new Pair<>("class_id", parentId),
                                            new Pair<>("title", parentName),
                                            new Pair<>("from", "column"))

                            );
                        }
                        // Posted on every success so that RxBus listeners of DingyueChangeEvent
                        // see the change.
                        DingyueChangeEvent dingyueChangeEvent = new DingyueChangeEvent();
                        RxBus.getInstance().post(dingyueChangeEvent);

                        // Only a new subscription also posts JumpColumnEvent carrying the row's
                        // classid. Example: noLogin 0, the click sets 1, the state is 1, so the
                        // button shows the subscribed look, news_dingyue is logged, and both
                        // events are posted.
                        if (dingyueBase.getNoLogin() == 1) {
                            JumpColumnEvent jumpColumnEvent = new JumpColumnEvent();
                            jumpColumnEvent.column = dingyueBase.getClassid();
                            RxBus.getInstance().post(jumpColumnEvent);
                        }
                        break;
                    case 0:
                        // Failure undoes the earlier toggle, so the row matches the button, which
                        // was never updated.
                        if (dingyueBase.getNoLogin() == 0) {
                            dingyueBase.setNoLogin(1);
                        } else {
                            dingyueBase.setNoLogin(0);
                        }
                        MyToast.INSTANCE.show(mContext, "操作失败");
                        break;
                }

            }
        }

    }

    /**
     * 加载主fragment
     */
    public final void loadFragment() {
        // Chooses the fragment for content_fl from the fields init filled: the XiangYing fragment
        // in one narrow case, otherwise a news list fragment built from NewsListParams.
        Bundle args = new Bundle();
        Fragment fragment = null;
        // The XiangYing fragment is considered only with no classIds, a parentId whose stored row
        // has the XIANGYING class type (case-insensitive), and channel nine; the row is read again
        // here rather than reusing dingyueBase.
        if (TextUtils.isEmpty(classIds)) {
            if (!TextUtils.isEmpty(parentId)) {
                Dingyue_list_base dingyue_list_base = NewsDBHelper.getDingyueByClassId(parentId);

                if (dingyue_list_base != null && NewsListStringType.XIANGYING.getValue().equalsIgnoreCase(dingyue_list_base.getClassType())) {
                    if (ComposeBaseApplication.isChannelNine) {
                        fragment = new XiangYingFragment();
                    }

                }
            }
        }
        if (fragment != null) {
            args.putString("classId", parentId);
            args.putString("title", parentName);
            args.putString("lbo", lbo);
            args.putBoolean("show_search", false);
            args.putBoolean("goTop", false);
            args.putBoolean("isColumnActivity", true);
            fragment.setArguments(args);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace drops any fragment already in content_fl, so a repeated call swaps the
            // content instead of stacking it.
            transaction.replace(R.id.content_fl, fragment);
            transaction.commit();
        } else {
            NewsListParams params = new NewsListParams();
            params.title = parentName;
            // Precedence for the list type: juheClassId first, then an explicit type extra, then
            // NORMAL.
            if (!TextUtils.isEmpty(juheClassId)) {
                params.type = NewsListStringType.GROUP.getValue();
                params.classId = juheClassId;
            } else if (!TextUtils.isEmpty(type)) {//判断是否有type传过来，有则根据type处理
                params.type = type;
                // With classIds empty and parentId "5", classId is "5"; with any classIds, classId
                // is the empty string and the list is driven by classIds.
                params.classId = TextUtils.isEmpty(classIds) ? parentId : "";
                params.classIds = classIds;
            } else {
                params.type = NewsListStringType.NORMAL.getValue();
                params.classId = TextUtils.isEmpty(classIds) ? parentId : "";
                params.classIds = classIds;
            }
            params.lbo = lbo;
            params.topPic = topPic;
            params.isColumnActivity = true;
            params.from = from;
            // The list fragment comes from the service registered in SPIInstance, so its concrete
            // class is not fixed here.
            fragment = SPIInstance.INSTANCE.getNewsListFragmentService().createNewsListFragment(params);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.content_fl, fragment);
            transaction.commit();
        }

    }
}
