/*
 * Settings screen for the video auto-play mode. The three choices are mobile network plus Wi-Fi,
 * Wi-Fi only and off, saved as the styles "0", "1" and "2" through SharedPreferencesTools.
 * onCreate inflates the layout and runs init to bind the title bar and RecyclerView. It then runs
 * buildSettingItems to turn itemTitles into rows, ticking the one that matches the stored style,
 * and attaches the adapter. Tapping a row runs checkClick, which maps the row title back to a
 * style, saves it, rebuilds the rows and notifies the adapter.
 */
package cn.com.elrotor.loginutil.setting;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;

import java.util.ArrayList;
import java.util.List;

public class AutoPlaySettingActivity extends
        BaseSlideBackActivity implements View.OnClickListener {
    /**
     * This key is read from the "push" preferences file, defaulting to true when absent.
     */
    public static final String PUSH_ENABLE_KEY = "is_push_enable_v2";
    /**
     * Order matters here: index i becomes style i in buildSettingItems. checkClick also matches
     * these exact strings against the tapped row's title, so editing a title changes both what is
     * displayed and what is matched.
     */
    public static String[] itemTitles = {"移动网络(2G/3G/4G/5G)和WI-FI", "仅WI-FI", "关闭"};

    public ImageView backView;
    public VocTextView titleView;
    public ListView settingListView;
    public String placeholderText = "";
    public String fallbackText = "";
    public SharedPreferences pushPreferences;
    public SharedPreferences.Editor pushPreferencesEditor;
    public boolean pushEnabled = true;
    public List<ImageView> imageViewList = new ArrayList<ImageView>();
    public List<SettingAdapter.Setting_item> settingItems = new ArrayList<SettingAdapter.Setting_item>();
    public SettingAdapter settingAdapter;
    public RecyclerView settingRecyclerView;
    public ImageButton rightButton;

    public final void init() {
        backView = (ImageView) findViewById(R.id.common_left);
        rightButton = (ImageButton) findViewById(R.id.common_right);
        titleView = (VocTextView) findViewById(R.id.common_center);
        titleView.setText("自动播放");
        backView.setVisibility(View.VISIBLE);
        // The right button is hidden, but onClick still handles it by finishing.
        rightButton.setVisibility(View.INVISIBLE);

        backView.setImageResource(R.mipmap.icon_back);
        backView.setOnClickListener(this);

        pushPreferences = getSharedPreferences("push", MODE_PRIVATE);
        pushEnabled = pushPreferences.getBoolean(PUSH_ENABLE_KEY, true);
        settingListView = (ListView) findViewById(R.id.setting_list);
        settingRecyclerView = findViewById(R.id.setting_recyclerview);
        // RecyclerView shows nothing without a layout manager, so one is set here, before the
        // adapter is attached.
        settingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        settingRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.common_left) {
            finish();
        } else if (id == R.id.common_right) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, findViewById(R.id.setting_activity_ll));
        // init must run before setAdapter below, because init assigns settingRecyclerView.
        // Reversing the order would cause a NullPointerException.
        init();
        //设置列表
        buildSettingItems();

        // The same settingItems list is passed in, and buildSettingItems refills that list in
        // place rather than replacing it.
        settingAdapter = new SettingAdapter(mContext, settingItems);
        settingRecyclerView.setAdapter(settingAdapter);
        findViewById(R.id.top_bar).setOnClickListener(this);
    }

    public static void refreshSettingItems(AutoPlaySettingActivity activity) {
        activity.buildSettingItems();
    }

    public final void buildSettingItems() {
        // The list is cleared first so that each rebuild gives exactly three rows instead of
        // appending duplicates.
        settingItems.clear();
        for (int i = 0; i < itemTitles.length; i++) {
            SettingAdapter.Setting_item item = new SettingAdapter.Setting_item();
            item.title = itemTitles[i];
            if (i == 0) {
                item.isShowArrow = false;
                item.isShowSwitchBtn = false;
                item.isShowAutoPlayCheck = true;

                // Example: a stored style of "1" leaves row 0 unchecked, checks row 1 and leaves
                // row 2 unchecked. A null style, or one other than "0" to "2", leaves all three
                // unchecked.
                String style = SharedPreferencesTools.getAutoPlayStyle();
                if (TextUtils.equals(style, "0")) {
                    item.checkBoxStates = true;
                } else {
                    item.checkBoxStates = false;
                }
                // Each row gets its own checkClick, and the handler identifies the row by its
                // title text, not its position.
                item.onClickListener = new checkClick();
            } else if (i == 1) {
                item.isShowArrow = false;
                item.isShowSwitchBtn = false;
                item.isShowAutoPlayCheck = true;
                String style = SharedPreferencesTools.getAutoPlayStyle();
                if (TextUtils.equals(style, "1")) {
                    item.checkBoxStates = true;
                } else {
                    item.checkBoxStates = false;
                }
                item.onClickListener = new checkClick();
            } else if (i == 2) {
                item.isShowArrow = false;
                item.isShowSwitchBtn = false;
                item.isShowAutoPlayCheck = true;
                String style = SharedPreferencesTools.getAutoPlayStyle();
                if (TextUtils.equals(style, "2")) {
                    item.checkBoxStates = true;
                } else {
                    item.checkBoxStates = false;
                }
                item.onClickListener = new checkClick();
            }
            settingItems.add(item);
        }
    }

    public class checkClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // If the clicked view has no setting_item_title child, text is null and nothing is
            // saved, but the list is still rebuilt below.
            TextView text = view.findViewById(R.id.setting_item_title);
            if (text != null) {
                if (TextUtils.equals(text.getText().toString(), itemTitles[0])) {
                    SharedPreferencesTools.setAutoPlayStyle("0");
                } else if (TextUtils.equals(text.getText().toString(),
                        itemTitles[1])) {
                    SharedPreferencesTools.setAutoPlayStyle("1");
                } else if (TextUtils.equals(text.getText().toString(),
                        itemTitles[2])) {
                    SharedPreferencesTools.setAutoPlayStyle("2");
                }
            }
            refreshSettingItems(AutoPlaySettingActivity.this);
            // Rebuilding changes only the list. notifyDataSetChanged makes the RecyclerView redraw
            // the checkbox states.
            settingAdapter.notifyDataSetChanged();
        }
    }

    public class OnWifiAutoPlaySwitchBtnChangeListener implements
            CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                Toast.makeText(mContext, "开启后将在Wifi下自动播放视频", Toast.LENGTH_SHORT)
                        .show();
            }
            // The switch state is saved through setAutoUpdate, and a toast appears only when it is
            // turned on.
            SharedPreferencesTools.setAutoUpdate(isChecked);
        }

    }

    public class OnWifiAndTelecomNetworkSwitchBtnChangeListener implements
            CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                Toast.makeText(mContext, "开启后将在Wifi或运营网络下自动播放视频",
                        Toast.LENGTH_SHORT).show();
            }
            SharedPreferencesTools.setAutoUpdate(isChecked);
        }

    }

    public class OnAutoPlaySwitchBtnChangeListener implements
            CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                // This listener only shows a toast when checked and stores nothing.
                Toast.makeText(mContext, "在任何网络环境下都不自动播放视频", Toast.LENGTH_SHORT)
                        .show();
            }
        }

    }
}
