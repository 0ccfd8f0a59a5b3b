/*
 * Lets the user recommend a web page passed in as the "url" intent extra. On creation, a
 * background task fetches the page to prefill the title and collect keyword candidates. Meanwhile
 * the model loads the follow types shown as a single-choice list. Submitting checks the title,
 * link and selected type, then either sends the recommendation through the model or routes to
 * login with request code 1001; a successful login reloads the types. The fetched title and
 * keywords, the loaded types and the adapter's selected position are the state shared between
 * these steps.
 */
package cn.com.elrotor.mobile.xhnnews.xhnh.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.base.widget.commondialog.CommonDialog;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.xhnh.adapter.FoundTuijianAdapter;
import cn.com.elrotor.mobile.xhnnews.xhnh.bean.XhnhFollowTypeBean;
import cn.com.elrotor.mobile.xhnnews.xhnh.bean.XhnhFollowTypeBean.FollowBean;
import cn.com.elrotor.mobile.xhnnews.xhnh.model.XhnhModel;
import cn.com.elrotor.mobile.xhnnews.xhnh.utils.HtmlTools;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class FoundTuijianActivity extends BaseSlideBackActivity implements View.OnClickListener, AdapterView.OnItemClickListener{

    private Button submitButton;
    private EditText titleEdit;
    private EditText descEdit;
    private EditText recommenderEdit;
    private TextView linkView;
    private ListView listView;
    private FoundTuijianAdapter adapter;

    /**
     * Set from the intent extra in onCreate before initViews reads it; it becomes null if the
     * extra is absent, which the TextUtils.isEmpty checks in GetHtmlTask and submitRecommend treat
     * as empty.
     */
    private String url = "";
    /**
     * Filled by GetHtmlTask from the fetched page; it stays null if the fetch was skipped or
     * failed early, and submitRecommend then sends an empty keyword.
     */
    private List<String> htmlKeywords;
    private String htmlTitle = "";
    /**
     * Backing list handed to the adapter; it is refilled in place on each non-empty load, so the
     * adapter and selectedPosition keep indexing the same list.
     */
    private List<FollowBean> followTypes = new ArrayList<>();

    private XhnhModel model = new XhnhModel();

    BaseCallbackInterface<XhnhFollowTypeBean> followTypesCallback = new BaseCallbackInterface<XhnhFollowTypeBean>() {
        @Override
        public void onFailure(XhnhFollowTypeBean errorMsg) {
            MyToast.show(mContext, errorMsg.message);
        }

        @Override
        public void onSuccess(XhnhFollowTypeBean modelBean) {
            List<FollowBean> followBeans = modelBean.getData();
            // An empty result leaves the previously loaded types and the current selection
            // untouched.
            if (followBeans.size() > 0) {
                followTypes.clear();
                followTypes.addAll(followBeans);
                adapter.setData(followTypes);
            }
        }

        @Override
        public void onFinish() {
        }
    };

    private void loadFollowTypes() {
        model.getFollowTypes(followTypesCallback);

        // Runs right after the request is started without waiting for the callback: types held
        // from an earlier load are handed to the adapter again at once, and onSuccess replaces
        // them when data arrives.
        if (followTypes != null && followTypes.size() > 0) {
            // 刷新订阅列表
            adapter.setData(followTypes);
        }
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        initCommonTitleBar("推荐", 0, 4, R.mipmap.icon_finish, 0, this);

        submitButton = (Button) findViewById(R.id.activity_found_tuijian_ok);
        titleEdit = (EditText) findViewById(R.id.activity_found_tuijian_title);
        descEdit = (EditText) findViewById(R.id.activity_found_tuijian_tjy);
        recommenderEdit = (EditText) findViewById(R.id.activity_found_tuijian_tjr);
        linkView = (TextView) findViewById(R.id.activity_found_tuijian_link);
        // Prefills the recommender with the name stored by the last submit attempt that reached
        // the login check.
        recommenderEdit.setText(SharedPreferencesTools.get_zmt_tuijian_name(this));
        linkView.setText(url);
        submitButton.setOnClickListener(this);

        listView = (ListView) findViewById(R.id.activity_found_tuijian_list);
        // Single choice; the chosen row is tracked by the adapter's selectedPosition, which
        // onItemClick sets and submitRecommend reads.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter = new FoundTuijianAdapter(this, followTypes);
        listView.setAdapter(adapter);
        // The page fetch started next shows a loading dialog until its onPostExecute runs.
        listView.setOnItemClickListener(this);
        // 开始获取网页信息
        new GetHtmlTask(this).execute(url);

        // 加载订阅类型
        loadFollowTypes();
    }

    /**
     * 提交推荐
     */
    BaseCallbackInterface<BaseBean> submitCallback = new BaseCallbackInterface<BaseBean>() {
        @Override
        public void onFailure(BaseBean errorMsg) {
            MyToast.show(mContext, errorMsg.message);
        }

        @Override
        public void onSuccess(BaseBean modelBean) {
            finish();
            MyToast.show(mContext, modelBean.message);
        }

        @Override
        public void onFinish() {
            // Called after both outcomes, closing the dialog opened in submitRecommend.
            dismissCustomDialog();
        }
    };

    private void submitRecommend() {
        String title = titleEdit.getText().toString().trim();
        String desc = descEdit.getText().toString().trim();
        String recommender = recommenderEdit.getText().toString().trim();
        String link = url;
        String keyword = "";
        // Example: with keywords [a, b, c] the second entry b is sent; with [a] the only entry a
        // is sent; null or an empty list sends "".
        if (htmlKeywords != null && htmlKeywords.size() > 0) {
            if (htmlKeywords.size() > 1) {
                keyword = htmlKeywords.get(1);
            } else {
                keyword = htmlKeywords.get(0);
            }
        }
        // Read before the title and link checks; stays "" while the follow types are not loaded
        // or selectedPosition is outside followTypes, and the submit is then refused below.
        String followid = "";
        boolean hasFollowType = adapter.selectedPosition >= 0 && adapter.selectedPosition < followTypes.size();
        if (hasFollowType) {
            followid = followTypes.get(adapter.selectedPosition).getID();
        }

        // Checks run in this order and only the first problem is toasted: missing title, then a
        // null or empty link, then no valid type.
        if (TextUtils.isEmpty(title)) {
            MyToast.show(this, "请填写标题！");
        } else if (TextUtils.isEmpty(link)) {
            MyToast.show(this, "推荐地址错误！");
        } else if (!hasFollowType) {
            MyToast.show(this, "请选择推荐类型！");
        } else {
            if (SharedPreferencesTools.isLogin()) {
                showCustomDialog("正在提交...");

                // The name is stored before the request, so it is prefilled next time even if the
                // request fails.
                SharedPreferencesTools.set_zmt_tuijian_name(FoundTuijianActivity.this, recommender);
                model.recommend(title, recommender, desc, link, keyword, followid, submitCallback);
            } else {
                // Nothing is sent on this path; the user must press submit again after logging in,
                // and request code 1001 is matched in onActivityResult.
                ARouter.getInstance().build("/user/login").withBoolean("isCallBack",true).navigation(this, 1001);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the slide-out animation to every exit, including the title-bar close and a
        // successful submit.
        overridePendingTransition(R.anim.slide_old_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSwipeBackEnable(false);
        setContentView(R.layout.activity_found_tuijian);
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this,true,false,findViewById(R.id.found_tuijian_main_layout));
        // Must be read before initViews, which shows it and passes it to GetHtmlTask.
        url = getIntent().getStringExtra("url");
        initViews();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The title bar's right button closes the screen without submitting.
        if (id == R.id.common_right) {
            Monitor.getInstance().onEvent("recommend_page_affirm");
            finish();
        }  else if (id == R.id.activity_found_tuijian_ok) {
            Monitor.getInstance().onEvent("recommend_page_off");
            submitRecommend();
        }
    }

    /**
     * 异步获取网页title
     */
    private class GetHtmlTask  extends AsyncTask<String, Integer, Integer > implements DialogInterface.OnCancelListener {

        private Context context;

        public GetHtmlTask(Context context) {
            this.context = context;
            // The loading dialog is shown when the task is constructed, on the UI thread, and
            // dismissed in onPostExecute.
            CommonDialog.Companion.showLoading(context);
        }

        @Override
        protected Integer doInBackground(String... params) {
            // Returns 0 for a null or empty URL and for any exception during fetch or parsing;
            // values assigned before an exception stay set.
            if (TextUtils.isEmpty(params[0])) {
                return 0;
            } else {
                String html = null;
                try {
                    html = HtmlTools.fetchHtml(params[0]);
                    // Assigned on the background thread, then read on the UI thread in
                    // onPostExecute and submitRecommend.
                    htmlKeywords= HtmlTools.getImageUrls(html);
                    htmlTitle = HtmlTools.getTitle(html);
                    Logcat.I(htmlTitle);
                } catch (Exception e) {
                    e.printStackTrace();
                    return 0;
                }
            }

            return 1;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            cancel(true);
        }

        @Override
        protected void onPostExecute(Integer result) {
            CommonDialog.Companion.dismissLoading();
            // Result 0 puts focus on the title so the user types it; result 1 fills the title when
            // one was found and moves focus to the description.
            switch (result) {
                case 0:
                    titleEdit.requestFocus();
                    break;
                case 1:
                    if (!TextUtils.isEmpty(htmlTitle)) {
                        titleEdit.setText(htmlTitle);
                        descEdit.requestFocus();
                    } else {
                        titleEdit.requestFocus();
                    }

                    break;
            }

            super.onPostExecute(result);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001: //登录回调
                // Only the type list is refreshed here; the recommendation is not resent.
                if (Activity.RESULT_OK == resultCode) { //登录成功,回来的时候要刷新列表
                    loadFollowTypes();
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Rows beyond the loaded types are ignored, so any position set here stays within
        // followTypes.
        if (followTypes != null && followTypes.size() > i) {
            adapter.setSelectedPosition(i);
        }
    }
}
