/*
 * Full-screen host for the shared comment screen. onCreate sets the layout and status bar, then
 * initViews sets the "评论" title and the back handler, copies the intent extras into fields, and
 * hands them to a new CommentFragment placed in content_fl. The argument keys match the extra
 * keys; isTopic is added and is always false.
 */
package cn.com.elrotor.mobile.xhnnews.comment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnnews.R;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 通用评论页面
 */
@Route(path = "/comment/act")
public class CommentActivity extends BaseSlideBackActivity {

    /**
     * These fields mirror the intent extras. They are filled once in readIntentExtras and used
     * only to build the fragment's arguments.
     */
    private boolean isXw;
    private boolean isWz;
    private boolean beginComment;
    private int praiseCount;
    private int status;
    private String url;
    private String did;
    private String title;
    //新闻id
    private String newsId;
    private String wzId;
    private String isNews;
    //是否是回复消息
    private int isReply;

    //回复的id
    private String replyId;
    //回复的用户名
    private String replyUsername;

    /**
     * A tap on the back control logs "commentpage_back" and then closes the activity.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.common_left) {
                Monitor.getInstance().onEvent("commentpage_back");
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_activity);
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, findViewById(R.id.content_ll));
        initViews();
    }

    private void initViews() {
        this.setCenterTitle("评论");
        // The extras must be read before showCommentFragment, which copies these fields into the
        // arguments.
        readIntentExtras();
        showCommentFragment();
    }

    private void readIntentExtras() {
        // A missing extra falls back to false, 0 or null. is_reply is the exception: it defaults
        // to 1 when absent.
        isXw = getIntent().getBooleanExtra("isXW", false);
        isWz = getIntent().getBooleanExtra("isWZ", false);
        beginComment = getIntent().getBooleanExtra("beginComment", false);
        status = getIntent().getIntExtra("zt", 0);
        praiseCount = getIntent().getIntExtra("zan", 0);
        url = getIntent().getStringExtra("url");
        did = getIntent().getStringExtra("did");
        title = getIntent().getStringExtra("title");
        newsId = getIntent().getStringExtra("news_id");
        wzId = getIntent().getStringExtra("wz_id");
        isNews = getIntent().getStringExtra("isNews");
        replyId = getIntent().getStringExtra("reply_id");
        replyUsername = getIntent().getStringExtra("reply_username");
        isReply = getIntent().getIntExtra("is_reply", 1);
    }

    private void showCommentFragment() {
        Fragment fragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isXW", isXw);
        bundle.putBoolean("isWZ", isWz);
        // This screen never opens the fragment in topic mode.
        bundle.putBoolean("isTopic", false);
        bundle.putBoolean("beginComment", beginComment);
        bundle.putString("wz_id", wzId);
        bundle.putInt("zt", status);
        bundle.putInt("zan", praiseCount);
        bundle.putInt("is_reply", isReply);
        bundle.putString("did", did);
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("news_id", newsId);
        bundle.putString("isNews", isNews);
        bundle.putString("reply_id", replyId);
        bundle.putString("reply_username", replyUsername);
        // mContext comes from the base activity. Without it, the fragment is created but never
        // attached.
        if (mContext != null) {
            fragment.setArguments(bundle);
            FragmentManager manager = getSupportFragmentManager();
            if (manager != null) {
                FragmentTransaction transaction = manager.beginTransaction();
                // replace removes any fragment already in content_fl. commit schedules the change,
                // so the fragment appears on a later main-thread pass, not during onCreate.
                transaction.replace(R.id.content_fl, fragment);
                transaction.commit();
            }
        }
    }

    /**
     * Besides setting the title, this attaches the back-click listener to common_left, so every
     * caller gets both.
     */
    public void setCenterTitle(String title) {
        ((TextView)findViewById(R.id.common_center)).setText(title);
        findViewById(R.id.common_left).setOnClickListener(clickListener);
    }
}
