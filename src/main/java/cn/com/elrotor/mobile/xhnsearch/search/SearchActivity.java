/*
 * Runs the search screen: keyword entry, a short per-type search history kept in
 * SharedPreferences, paged server results in a pull-to-refresh list, and local matching of
 * subscribed channels by title or pinyin. A submit saves the keyword to history, stores it in
 * keyword and starts refreshLayout.autoRefresh(). The refresh listener then calls requestSearch,
 * which hands pageIndex and keyword to one of three models, with searchObserver as the callback.
 * The refreshing and loadingMore flags and pageIndex are shared between request and response, so
 * the observer knows whether to replace or append results and can undo a page step. searchType
 * must be settled in onCreate before initViews, which picks the preferences file, hint and adapter
 * from it.
 */
package cn.com.elrotor.mobile.xhnsearch.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.base.tips.TipsHelper;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list_base;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list_xhn;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.services.IntentUtil;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.common.utils.Tools;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.model.WenzhengSearchModel;
import cn.com.elrotor.mobile.xhnsearch.model.XWSearchModel;
import cn.com.elrotor.mobile.xhnsearch.model.XhnSearchModel;
import cn.com.elrotor.mobile.xhnsearch.search.channelview.ChannelViewModel;
import cn.com.elrotor.mobile.xhnsearch.search.datepop.DatePopupView;
import cn.com.elrotor.mobile.xhnsearch.search.datepop.DateSelectManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.promeg.pinyinhelper.Pinyin;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as its own click listener, as the SearchHistoryAdapter callback for removing an entry, and
 * as the DatePopupView callback for a new date range.
 */
public class SearchActivity extends BaseSlideBackActivity implements View.OnClickListener, SearchHistoryAdapter.HistoryRemoveInterface, DatePopupView.ChangeDateType {

    public SmartRefreshLayout refreshLayout;//上下拉刷新

    public RecyclerView searchRecyclerView;
    public SearchRvAdapter searchAdapter;
    public SearchChannelRecyclerViewAdapter channelRecyclerViewAdapter;
    public ImageButton backButton;
    public TextView okButton;
    public AutoCompleteTextView searchInput;//搜索输入
    public TextView listAllView;
    public ImageView delButton;
    public View dateLayout;  //   时间选择
    public TextView dateTitle;

    public DateSelectManager dateManager;

    /**
     * One list object serves as the result store for both adapters. It is handed to
     * SearchRvAdapter at construction and again on every refresh. submitSearch and an empty input
     * clear it.
     */
    public List searchResults = new ArrayList();

    /**
     * Holds the last submitted text, not the live input. requestSearch, and so a date change or a
     * pull-to-refresh, searches with this value.
     */
    public String keyword = "";//搜索关键字

    /**
     * Set in onCreate before initViews runs. Types 0 and 3 both search through xhnModel and share
     * the SEARCH_HISTORY_KEY preferences file.
     */
    public int searchType = 0;//搜索类型 0、3 新闻搜索，1 湘问搜索，2 政务搜索
    public final static String SEARCH_HISTORY_KEY = "search_history";//本地缓存key
    public final static String XIANGWEN_HISTORY_KEY = "xiangwen_search_history";//本地缓存key
    public final static String ZHENGWU_HISTORY_KEY = "zhengwu_search_history";//本地缓存key
    /**
     * The three key constants name separate preference files, one per search type. Inside each
     * file the history string is always stored under SEARCH_HISTORY_KEY.
     */
    public SharedPreferences historyPrefs;//本地缓存历史记录
    public ListView historyList;
    public ViewFlipper viewFlipper;
    /**
     * Reloaded from preferences in initViews and whenever the input is emptied. itemClickListener
     * reads keywords from it by position.
     */
    public List<String> historyItems = new ArrayList<>();
    public SearchHistoryAdapter historyAdapter;
    public RecyclerView channelRecyclerView;

    /**
     * Zero-based page of the current search. It is reset to 0 on refresh, incremented before a
     * load-more request, and decremented again when that page comes back empty or fails.
     */
    public int pageIndex = 0;
    public TextView channelsTab;
    public TextView newsTab;
    /**
     * Exactly one of these is set while a request is pending. The observer uses them to choose
     * between replace and append, then clears both.
     */
    public boolean loadingMore = false;
    public boolean refreshing = false;

    public ZhengWuRecyclerViewAdapter zhengWuAdapter = new ZhengWuRecyclerViewAdapter();

    /**
     * Filled once by loadChannels from the subscription table and filtered in place by
     * filterChannels.
     */
    public List<ChannelViewModel> channels = new ArrayList<>();

    public View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only Enter submits. Returning false lets the key event carry on to the text field.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                submitSearch();
            }
            return false;
        }
    };

    public ImageView cleanHistoryBtn;
    public View historyFooter;
    public DefaultTipsHelper tipsHelper;
    /**
     * Typing only restyles the buttons. A search runs only on submit, but clearing the text
     * returns the screen to the history page.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any empty or error tip from the previous search is dropped as soon as the text
            // changes.
            tipsHelper.hideEmpty();
            tipsHelper.hideError();
            if (s.length() > 0) {
                delButton.setVisibility(View.VISIBLE);
                okButton.setBackgroundResource(R.drawable.search_tv_bg_red);
                okButton.setTextColor(Color.parseColor("#ffffff"));
            } else {
                okButton.setBackgroundResource(R.drawable.search_tv_bg_normal);
                okButton.setTextColor(Color.parseColor("#666666"));
                delButton.setVisibility(View.GONE);

                // Clearing the input also drops the old results, so the next search starts from an
                // empty list.
                searchResults.clear();
                historyList.setVisibility(View.VISIBLE);
                // History is read again from preferences, so entries saved by the last submit
                // appear.
                historyItems = loadHistory();
                if (historyItems != null && historyItems.size() > 0) {
                    viewFlipper.setDisplayedChild(1);
                    if (historyAdapter != null) {
                        historyAdapter.setHistory(historyItems);
                    }
                    updateHistoryView();
                } else {
                    viewFlipper.setDisplayedChild(1);
                }
            }
        }
    };

    public XWSearchModel xwModel = new XWSearchModel();
    public XhnSearchModel xhnModel = new XhnSearchModel();
    public WenzhengSearchModel wenzhengModel = new WenzhengSearchModel();

    /**
     * Shared callback for all three models. Refresh and load-more responses arrive here, and the
     * flags decide how each is merged.
     */
    public MvvmNetworkObserver<Object> searchObserver = new MvvmNetworkObserver<Object>() {
        @Override
        public void onData(Object response, boolean isLocal) {
            // A non-list or null response skips result handling, but the refresh and load-more
            // indicators below are still finished.
            if (response != null && response instanceof List) {
                tipsHelper.hideLoading();
                List<Object> result = (List<Object>) response;

                int resultSize = result.size();
                if (resultSize == 0) {
                    // An empty first page clears whatever was shown and replaces it with the
                    // not-found tip.
                    if (refreshing) {
                        searchResults.clear();
                        if (searchType == 2) {
                            zhengWuAdapter.setItems(searchResults);
                        } else {
                            searchAdapter.setNewData(searchResults);
                        }
                        tipsHelper.showEmpty(R.mipmap.tips_no_found);
                    } else if (loadingMore) //如果加载更多的结果没数据了
                    {
                        // Undoes the increment from onLoadMore. For example, if page 3 comes back
                        // empty, pageIndex returns to 2, so the next load-more asks for page 3
                        // again.
                        pageIndex--;
                        MyToast.INSTANCE.show(mContext, "没有更多了！");
                    }


                } else {
                    // Child 2 of the flipper is the results page, and child 1 is used for history.
                    viewFlipper.setDisplayedChild(2);
                    if (refreshing) {
                        searchResults.clear();
                        searchResults.addAll(result);
                        pageIndex = 0;
                        if (searchType == 2) {
                            zhengWuAdapter.setItems(searchResults);
                        } else {
                            searchAdapter.setNewData(searchResults);
                        }
                        // Load-more is switched on only when the first page has at least 10 items.
                        // For example, 7 results leave it off. Nothing in this callback turns it
                        // off again.
                        if (searchResults.size() >= 10) {
                            refreshLayout.setEnableLoadMore(true);
                        }
                    } else if (loadingMore) {
                        if (searchType == 2) {
                            // setItems replaces the adapter's items, so it gets the whole list.
                            searchResults.addAll(result);
                            zhengWuAdapter.setItems(searchResults);
                        } else {
                            // For the news and other non-government types the page is appended
                            // through the adapter, without touching searchResults here.
                            searchAdapter.addData(result);
                        }

                        // The list is laid out again after the append.
                        searchRecyclerView.requestLayout();

                    }
                }

                if (loadingMore || refreshing) {
                    // Both flags are cleared together so the next response is not treated as a
                    // refresh or load-more.
                    loadingMore = refreshing = false;
                }
            }

            // Stops whichever indicator is running, whether or not the response carried results.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
        }

        @Override
        public void onError(ResponseThrowable e) {
            // A failed load-more steps the page back, so retrying requests the same page.
            if (loadingMore) {
                pageIndex--;
            }
            MyToast.INSTANCE.show(mContext, e.getMessage());

            // A failed refresh empties the list, while a failed load-more keeps the pages already
            // shown.
            if (!loadingMore) {
                searchResults.clear();
                if (searchType == 2) {
                    zhengWuAdapter.setItems(searchResults);
                } else {
                    searchAdapter.setNewData(searchResults);
                }
            }
            loadingMore = refreshing = false;
            viewFlipper.setDisplayedChild(2);
            // The error tip is shown with its retry enabled, and retrying goes through
            // tipsHelper's callRefresh.
            tipsHelper.showError(true, e.getMessage());
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
        }
    };


    /**
     * History is stored as one comma-joined string, with a trailing comma after every entry, under
     * SEARCH_HISTORY_KEY. For example, "a,b," splits into [a, b]; String.split drops trailing
     * empty strings. saveHistory keeps a comma in a keyword as "，", so an entry is never split.
     */
    public final List<String> loadHistory() {
        List<String> items = new ArrayList<>();
        // Reads from whichever preferences file initViews chose for the current search type.
        String temp = historyPrefs.getString(SEARCH_HISTORY_KEY, "");
        if (!"".equals(temp)) {
            String[] res = temp.split(",");
            for (String s : res) {
                items.add(s);
            }
        }
        return items;
    }


    /**
     * Opens a history entry: it fills the input, moves the cursor to the end and submits as if the
     * user had typed it.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // 列表前有两个头部视图
            int i = position - 2;

            // Positions 0 and 1 are the two header views, the heading and the clean-history row,
            // added in initViews. Position 2 maps to historyItems[0].
            if (i < 0) {
                return;
            }

            if (historyItems.size() > 0) {
                keyword = historyItems.get(i);
                searchInput.setText(keyword);
                searchInput.setSelection(keyword.length());
                submitSearch();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view must be set before initViews looks up its views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false, findViewById(R.id.search_main_layout));


        // The type comes from the launching intent's "type" extra and defaults to 0.
        if (getIntent().hasExtra("type")) {
            searchType = getIntent().getIntExtra("type", 0);
        }
        // Type 0 becomes 3 when isChannelNine is false. Both types take the same search path.
        if (searchType == 0 && !ComposeBaseApplication.isChannelNine) {
            searchType = 3;
        }
        initViews();
    }

    /**
     * Wires views and listeners, picks the history file by searchType, builds both lists and the
     * tips helper, and shows the history page.
     */
    public final void initViews() {
        refreshLayout = findViewById(R.id.search_smartLayout);
        searchRecyclerView = findViewById(R.id.search_recyclerview);
        backButton = (ImageButton) findViewById(R.id.search_back);
        okButton = (TextView) findViewById(R.id.search_ok);
        searchInput = (AutoCompleteTextView) findViewById(R.id.search_text);
        listAllView = (TextView) findViewById(R.id.list_all_id);
        delButton = (ImageView) findViewById(R.id.search_del);
        dateLayout = findViewById(R.id.date_ll);
        dateTitle = findViewById(R.id.tvDateTitle);

        // Text, Enter key and clicks on the input are all handled by members of this activity.
        searchInput.addTextChangedListener(textWatcher);
        searchInput.setOnKeyListener(keyListener);
        searchInput.setOnClickListener(this);
        delButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        dateLayout.setOnClickListener(this);


        // A type outside 0 to 3 leaves historyPrefs unset.
        switch (searchType) {
            case 0: {
                historyPrefs = getSharedPreferences(SEARCH_HISTORY_KEY, 0);
            }
            break;
            case 1:
                historyPrefs = getSharedPreferences(XIANGWEN_HISTORY_KEY, 0);
                searchInput.setHint("搜索湘问");
                break;
            case 2:
                historyPrefs = getSharedPreferences(ZHENGWU_HISTORY_KEY, 0);
                searchInput.setHint("搜索政务问政、投诉举报内容");
                break;
            case 3:
                historyPrefs = getSharedPreferences(SEARCH_HISTORY_KEY, 0);
                break;
        }

        // 设置搜索图标大小
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_search_new);
        // Scales the search icon to a square x15 on a side before placing it on the left of the
        // input.
        drawable.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.x15), getResources().getDimensionPixelOffset(R.dimen.x15));
        searchInput.setCompoundDrawables(drawable, null, null, null);

        viewFlipper = findViewById(R.id.search_vf);

        // initRefreshAndList creates searchAdapter, so it has to run before setAdapter below.
        initRefreshAndList();
        searchRecyclerView.setAdapter(searchType == 2 ? zhengWuAdapter : searchAdapter);
        searchInput.requestFocus();
        // After 500 ms the keyboard is hidden. If hiding succeeded it is shown again for the
        // input; otherwise it is toggled.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                boolean isSuccess = inputManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
                if (isSuccess) {
                    inputManager.showSoftInput(searchInput, 0);
                } else {
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
        }, 500);

        historyList = (ListView) findViewById(R.id.search_history_list);
        // The first header added, a heading view.
        ViewGroup v = (ViewGroup) getLayoutInflater().inflate(
                R.layout.search_history_headview, historyList, false);
        historyList.addHeaderView(v);

        if (searchType == 2) {
            channelsTab = (TextView) findViewById(R.id.search_channels_tv);
            newsTab = (TextView) findViewById(R.id.search_news_tv);

            TextView resultType = (TextView) findViewById(R.id.result_type);
            resultType.setText(getString(R.string.search_tousu) + getString(R.string.search_jianyi));
            channelsTab.setText(getResources().getText(R.string.search_tousu));
            newsTab.setText(getResources().getText(R.string.search_jianyi));
        }

        // This row is added as a second header, not a footer. That makes the clean button sit
        // above the entries and accounts for the offset of 2 in itemClickListener.
        historyFooter = LayoutInflater.from(this).inflate(
                R.layout.clean_search_history, null);
        cleanHistoryBtn = (ImageView) historyFooter
                .findViewById(R.id.clean_history_btn);
        cleanHistoryBtn.setOnClickListener(this);
        // Read before the adapter is built, so the adapter starts with the stored entries.
        historyItems = loadHistory();
        historyAdapter = new SearchHistoryAdapter(this, historyItems, this);
        historyList.addHeaderView(historyFooter);
        historyList.setAdapter(historyAdapter);
        historyList.setOnItemClickListener(itemClickListener);
        updateHistoryView();

        // Tips are drawn over the results list. The retry callback runs a fresh refresh through
        // the same path as pull-to-refresh.
        tipsHelper = new DefaultTipsHelper(this, findViewById(R.id.search_recyclerview), new DefaultTipsHelper.RefreshListener() {
            @Override
            public void callRefresh() {
                refreshing = true;
                SearchActivity.this.requestSearch();
            }
        });
        tipsHelper.setPaddingTop(mContext.getResources().getDimensionPixelOffset(R.dimen.x180));
        listAllView.setOnClickListener((View view) -> {
            onListAllClicked(view);
        });

        // The date picker reports a choice back through onDateChanged.
        dateManager = new DateSelectManager(mContext, dateLayout, this);
    }

    private void onListAllClicked(View view) {
        filterChannels(true);
    }


    /**
     * Sets up pull-to-refresh and load-more, builds the results adapter and the channel list, and
     * loads the channels.
     */
    public final void initRefreshAndList() {
        // Load-more stays off until a refresh returns at least 10 results.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));//下拉刷新.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshing = true;
                requestSearch();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the observer undoes this on an
                // empty or failed page.
                pageIndex++;
                loadingMore = true;
                requestSearch();
            }
        });

        if (searchType != 2) {
            // Built with the keyword as it stands at this point, which is "". submitSearch passes
            // the real keyword later through setKeyword.
            searchAdapter = new SearchRvAdapter(R.layout.search_list_item, searchResults, searchType, keyword);


            //item点击跳转.
            searchAdapter.openLoadAnimation(1);
            // Taps open a result only for types 0 and 3, whose items are cast to News_list and
            // opened through their router. Type 1 taps do nothing beyond
            // CommonTools.onViewClicked.
            searchRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (searchResults.size() > 0) {
                        if (searchType == 0 || searchType == 3) {
                            News_list contentListItem = (News_list) adapter.getItem(position);
                            IntentUtil.startRouter(SearchActivity.this, contentListItem.getRouter());
                        }
                    }
                    CommonTools.onViewClicked(view);
                }
            });
        }
        // The results list uses a vertical LinearLayoutManager and does not scroll as a nested
        // child.
        searchRecyclerView.setHasFixedSize(true);
        searchRecyclerView.setNestedScrollingEnabled(false);
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));


        channelRecyclerView = findViewById(R.id.channel_results_recyclerview);
        channelRecyclerViewAdapter = new SearchChannelRecyclerViewAdapter();
        channelRecyclerView.setAdapter(channelRecyclerViewAdapter);
        channelRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        loadChannels();

    }

    /**
     * Turns every cached subscription into a ChannelViewModel with its id, title, type and pinyin.
     * Each entry is appended to the channels field, and that field is returned. A second call
     * would add every channel again.
     */
    public final List<ChannelViewModel> loadChannels() {


        List<Dingyue_list_base> dingyueList = new ArrayList<>();

        // The subscription table is chosen by the same isChannelNine flag that selects the search
        // type.
        if (ComposeBaseApplication.isChannelNine) {
            List<Dingyue_list_xhn> channels = NewsDBHelper.getInstance(this).getCachedDao(Dingyue_list_xhn.class).
                    queryForAll();
            dingyueList.addAll(channels);
        } else {
            List<Dingyue_list> channels = NewsDBHelper.getInstance(this).getCachedDao(Dingyue_list.class).
                    queryForAll();
            dingyueList.addAll(channels);
        }

        for (Dingyue_list_base dl : dingyueList) {
            ChannelViewModel channel = new ChannelViewModel();
            channel.classId = String.valueOf(dl.getClassid());
            channel.title = dl.getTitle();
            channel.classType = dl.getClassType();//频道类型
            // Builds the pinyin one character at a time. For example, a two-character title gives
            // the pinyin of both characters joined with no separator.
            for (char c : dl.getTitle().toCharArray()) {
                channel.pinyin += Pinyin.toPinyin(c);
            }
            channels.add(channel);
        }

        return channels;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_back) {
            finish();
        } else if (v.getId() == R.id.search_ok) {
            submitSearch();
            Monitor.getInstance().onEvent("homepage_search_button");
        } else if (v.getId() == R.id.clean_history_btn) {
            clearHistory();
        } else if (v.getId() == R.id.search_del) {
            searchInput.setText("");
        } else if (v.getId() == R.id.search_text) {
            Monitor.getInstance().onEvent("homepage_search_searchframe");
        } else if (v.getId() == R.id.date_ll) {
            // The date picker is ignored while a refresh is running.
            if (refreshLayout != null && refreshLayout.isRefreshing()) {
                return;
            }
            dateManager.show();

        }

    }

    /**
     * Switches to the history page and hides the clean-history row when there are no entries.
     */
    public final void updateHistoryView() {
        viewFlipper.setDisplayedChild(1);
        if (historyItems.size() == 0) {
            historyFooter.setVisibility(View.GONE);
        } else {
            historyFooter.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onHistoryRemove(String keyword) {
        // An empty keyword is ignored.
        if ("".equals(keyword)) {
            return;
        }
        // Works on the stored string, not on historyItems, and rewrites it in the same
        // trailing-comma format.
        String temp = historyPrefs.getString(SEARCH_HISTORY_KEY, "");
        String[] res = temp.split(",");
        String item = "";
        List<String> tempList = new ArrayList<String>(
                Arrays.asList(res));
        if (tempList.size() > 0) {
            for (int i = 0; i < tempList.size(); i++) {
                item = tempList.get(i);
                // Only the first matching entry is removed.
                if (keyword.equals(item)) {
                    tempList.remove(i);
                    break;
                }
            }
        }
        // When entries remain, the string is rewritten and the adapter reloaded. When none remain,
        // clearHistory wipes the file.
        if (tempList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < tempList.size(); i++) {
                sb.append(tempList.get(i) + ",");
            }
            historyPrefs.edit()
                    .putString(SearchActivity.SEARCH_HISTORY_KEY, sb.toString())
                    .commit();
            historyAdapter.setHistory(loadHistory());
        } else {
            clearHistory();
        }
    }

    /**
     * Puts the keyword at the front of the history, removes its earlier copy and keeps at most
     * five entries. For example, stored "a,b,c,d,e," plus "f" gives "f,a,b,c,d,", and "c" instead
     * gives "c,a,b,d,e,".
     */
    public final void saveHistory(String keyword) {
        if ("".equals(keyword)) {
            return;
        }
        // The list is comma-joined, so a comma in the keyword is kept as "，".
        keyword = keyword.replace(',', '，');
        String temp = historyPrefs.getString(SEARCH_HISTORY_KEY, "");
        // With nothing stored, split gives one empty string. The result is then written as "kw,,",
        // and loadHistory reads it back as [kw] because trailing empty strings are dropped.
        String[] res = temp.split(",");
        String item = "";
        List<String> tempList = new ArrayList<>(Arrays.asList(res));

        List<String> realList = new ArrayList<>();
        if (tempList.size() > 0) {
            for (int i = 0; i < tempList.size(); i++) {
                item = tempList.get(i);
                // Matching uses the stored form, after the comma replacement, so a repeat search
                // moves its entry to the front instead of duplicating it.
                if (keyword.equals(item)) {

                    tempList.remove(i);
                    break;
                }
            }
            tempList.add(0, keyword);
        }

        // The newest five entries are kept and older ones fall off the end.
        if (tempList.size() > 5) {
            for (int i = 0; i < 5; i++) {
                realList.add(tempList.get(i));
            }
        } else
            realList = tempList;
        if (realList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < realList.size(); i++) {
                sb.append(realList.get(i) + ",");
            }
            historyPrefs.edit()
                    .putString(SearchActivity.SEARCH_HISTORY_KEY, sb.toString())
                    .commit();

        } else {
            historyPrefs.edit()
                    .putString(SearchActivity.SEARCH_HISTORY_KEY,
                            keyword + ",").commit();
        }
    }

    /**
     * editor.clear() empties the whole preferences file for this search type, not just the history
     * key.
     */
    public final void clearHistory() {
        SharedPreferences.Editor editor = historyPrefs.edit();
        editor.clear();
        editor.commit();
        historyItems.clear();
        updateHistoryView();
    }

    /**
     * Sends one page request to the model for searchType. An unknown type sends nothing.
     */
    public final void requestSearch() {
        if (refreshing) {
            pageIndex = 0;
            // The full-screen loading tip appears only when no results are on screen, so a
            // pull-to-refresh over existing results does not cover them.
            if (searchResults.size() == 0) {
                tipsHelper.showLoading(true);
            }

        }

        switch (searchType) {
            case 0:
                // Types 0 and 3 both go to xhnModel, which also carries any date range set in
                // onDateChanged.
                xhnModel.search(pageIndex, keyword, searchObserver);
                Monitor.getInstance().onEvent("searchpage_search", Monitor.buildParams(new Pair<>("keyword", keyword)));
                break;
            case 1:
                xwModel.search(pageIndex, keyword, searchObserver);
                break;
            case 2:
                wenzhengModel.search(pageIndex, keyword, searchObserver);
                Monitor.getInstance().onEvent("gov_search", Monitor.buildParams(new Pair<>("keyword", keyword)));
                break;
            case 3:
                xhnModel.search(pageIndex, keyword, searchObserver);
                Monitor.getInstance().onEvent("searchpage_search", Monitor.buildParams(new Pair<>("keyword", keyword)));
                break;
        }
    }


    //  搜索
    public final void submitSearch() {
        // The keyboard is hidden and the live input is copied into keyword before anything else
        // reads it.
        Tools.hideSoftInput(this);
        keyword = searchInput.getText().toString();
        searchResults.clear();
        // An empty keyword shows a toast and starts no request.
        if ("".equals(keyword)) {
            MyToast.INSTANCE.show(this, "请输入关键词");

        } else {
            saveHistory(keyword);
            // Hiding the history list leaves room for the results once they arrive.
            historyList.setVisibility(View.GONE);
            if (searchType != 2) {
                if (searchAdapter != null) {
                    searchAdapter.setKeyword(keyword);
                }
            } else {
                if (zhengWuAdapter != null) {
                    zhengWuAdapter.setKeyword(keyword);
                }
            }
            // autoRefresh starts a refresh, and the refresh listener calls requestSearch.
            refreshLayout.autoRefresh();
        }
        // Runs on every submit, even an empty one. Since any string contains "", an empty input
        // matches every channel.
        filterChannels(false);
    }

    @Override
    public void onDateChanged(@NotNull String title, String sTime, String eTime) {
        // The popup's title is shown as the current date filter.
        dateTitle.setText(title);
        // The time range is set only on xhnModel, so a date choice affects only the news search
        // types.
        xhnModel.setTimeRange(sTime, eTime);
        // Reruns the last submitted keyword with the new range. It does not read the input again.
        refreshLayout.autoRefresh();
    }

    /**
     * Matches channels against the live input and shows up to five, or all when isMore is true.
     * Each match gets the input stored as its keyword.
     */
    public final void filterChannels(final boolean isMore) {
        String value = searchInput.getText().toString();

        List<ChannelViewModel> temp = new ArrayList<>();
        for (ChannelViewModel item : channels) {
            // Pinyin is matched against the upper-cased input and the title against the input as
            // typed. For example, "ab" is compared as "AB" with the pinyin.
            if ((item.pinyin.contains(value.toUpperCase()) || item.title.contains(value))) {
                item.keyword = value;
                temp.add(item);
            }
        }
        List<ChannelViewModel> tempList = temp;
        // The whole channel section is hidden when nothing matches.
        findViewById(R.id.search_channel_layout_id).setVisibility(temp.size() == 0 ? View.GONE : View.VISIBLE);
        if (tempList.size() >= 0) {
            // For example, 8 matches with isMore false show the first 5 and reveal "list all".
            // Tapping it calls this with true, which shows all 8 and hides the button.
            if (tempList.size() <= 5) {
                listAllView.setVisibility(View.GONE);
            } else {

                if (!isMore) {
                    tempList = temp.subList(0, 5);
                }
                listAllView.setVisibility(isMore ? View.GONE : View.VISIBLE);

            }
            // The results page is shown so the channel section is visible alongside the search
            // results.
            viewFlipper.setDisplayedChild(2);

        }

        // The subList view is copied into a new list before it goes to the adapter.
        channelRecyclerViewAdapter.setData(new ArrayList<BaseViewModel>(tempList));
    }


}
