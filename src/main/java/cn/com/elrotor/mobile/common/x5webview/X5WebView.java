/*
 * Extends the X5 WebView with app defaults. It applies page settings and a user-agent prefix,
 * routes or blocks links through MyWebViewClient and routeUrl, and reloads a page that was paused
 * while still loading. Pinch text sizing spans both touch methods: onInterceptTouchEvent claims
 * the gesture when a second finger lands and records the finger spacing. onTouchEvent then takes
 * at most one size step per gesture, saves the level and reports it, and isPinching is cleared on
 * ACTION_UP. MyWebChromeClient can overlay a console panel that logs the page's console messages.
 */
package cn.com.elrotor.mobile.common.x5webview;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.base.util.Tools;
import cn.com.elrotor.mobile.base.widget.MyDlgToast;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.network.base.BaseNetworkApi;
import cn.com.elrotor.mobile.network.utils.Base64Util;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Arrays;
import java.util.Locale;

public class X5WebView extends WebView{
    private final String TAG = "X5WebView";

    /**
     * Built with the owning X5WebView, it records load state in that view. The no-argument
     * constructor leaves webView null, so load state is not tracked.
     */
    public static class MyWebViewClient extends WebViewClient{

        private X5WebView webView;

        public MyWebViewClient() {
            super();
        }

        public MyWebViewClient(X5WebView webView){
            super();
            this.webView = webView;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returning true stops the web view from loading the URL. Routed URLs, including an
            // empty one, are consumed. Of the rest, only http, https and javascript URLs are left
            // to load, so an unrouted link with another scheme is consumed with no action.
            if(routeUrl(url)){
                return true;
            }
            //非http/https/javascript的链接不交给webview加载
            return !url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("javascript");
        }

        /**
         * STATE_STARTED set here and STATE_FINISHED set in onPageFinished feed onPause, which asks
         * for a reload when the page was paused mid-load.
         */
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            if(this.webView != null){
                this.webView.loadState = STATE_STARTED;
            }
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            if(this.webView != null){
                this.webView.loadState = STATE_FINISHED;
            }
            try {
                // This calls the page's onLoad function after each finished load. The null
                // callback discards its result, and anything thrown is only printed.
                webView.evaluateJavascript("javascript:onLoad()", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Base64 text that buildUserAgentPrefix decodes as the first part of the user agent.
     */
    public static String userAgentKey = "eGhu";

    /**
     * True means the URL was handled here or must not load. That covers an empty URL, one
     * SchemeUtil.handleScheme accepts, or a document link opened through the "/xhnnews/reader"
     * route with the URL as its "url" extra. The checks run in that order, so a scheme match wins
     * over the document test.
     */
    public static boolean routeUrl(String url){
        if(TextUtils.isEmpty(url)) {
            return true;
        }

        //Scheme路由
        if(SchemeUtil.handleScheme(url)){
            return true;
        }

        if(isDocumentUrl(url)){
            ARouter.getInstance()
                    .build("/xhnnews/reader")
                    .withString("url", url)
                    .navigation();
            return true;
        }

        return false;
    }

    private static final String[] DOC_EXTENSIONS = {"doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf"};

    public static boolean isDocumentUrl(String url){
        if(!TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"))){
            try{
                String normal = url.substring(url.lastIndexOf("/") + 1);
                //去除参数
                if (normal.contains("?")) {
                    normal = normal.substring(0, normal.indexOf("?"));
                }
                String suffix = normal.substring(normal.lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
                if (Arrays.asList(DOC_EXTENSIONS).contains(suffix)) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logcat.D("---isDocForReader---判断是否是文档报错---"+url);
            }
        }
        return false;
    }

    /**
     * Builds a context from a new, empty Configuration; initSettings uses it only to resolve
     * getDir paths.
     */
    public static Context wrapWithDefaultConfig(Context context){
        return context.createConfigurationContext(new Configuration());
    }

    //UA前缀：标识-[cloud-名称-]版本号-
    public static String buildUserAgentPrefix(String version) {
        // The prefix is the decoded key and a dash, then "cloud-" + cloudAppName + "-" only when
        // cloudAppName is non-empty and sIsXinhunan is false, then the version and a trailing
        // dash. With version "2.1" and no cloud name, it is the decoded key followed by "-2.1-".
        return new StringBuilder().append(Base64Util.decode(userAgentKey)).append("-")
                .append(!TextUtils.isEmpty(BaseNetworkApi.cloudAppName) && !BaseApplication.sIsXinhunan
                        ? "cloud-" + BaseNetworkApi.cloudAppName + "-" : "")
                .append(version).append("-").toString();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        this(context, attrs, null);
    }

    /**
     * Installs the routing client, stores the context and listener, applies settings and makes the
     * view clickable. The two-argument constructor passes a null listener.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs, TextSizeListener textSizeListener) {
        super(context, attrs);
        setWebViewClient(new MyWebViewClient(this));
        selfView = this;
        this.context = context;
        this.textSizeListener = textSizeListener;
        initSettings(wrapWithDefaultConfig(context));
        getView().setClickable(true);
    }

    /**
     * Unlike the other constructors, this one applies no settings, installs no web client, and
     * leaves context and selfView null.
     */
    public X5WebView(Context context) {
        super(context);
        setBackgroundColor(85621);
    }

    private void initSettings(Context context) {
        WebSettings webSetting = getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setSavePassword(false);

        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);

        String cacheDirPath = context.getDir("appcache", 0).getPath();
        webSetting.setAppCachePath(cacheDirPath);
        webSetting.setDatabasePath(context.getDir("databases", 0).getPath());
        webSetting.setGeolocationDatabasePath(context.getDir("geolocation", 0).getPath());
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // The prefix goes in front of the engine's default user agent, so the default tokens are
        // kept after it.
        webSetting.setUserAgentString(buildUserAgentPrefix(Tools.getVersion()) + webSetting.getUserAgentString());

        // 允许加载http与https混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The constant comes from android.webkit.WebSettings and is passed as a plain int.
            // Compatibility mode lets an https page load some http content, and the call runs only
            // on Lollipop and above.
            webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The flag is global to all web views in the app, so a later MyWebChromeClient constructor
        // can switch it off again or on.
        if (BaseApplication.INSTANCE.isDebug())
            WebView.setWebContentsDebuggingEnabled(true);


        //测试下载监听
        setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
            {
                Logcat.D("url: "+ url);

                new AlertDialog.Builder(getContext())
                        .setTitle("是否下载？")
                        .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which)
                            {
                                MyToast.INSTANCE.show(context, "马上开始下载...");
                            }
                        }).setNegativeButton("不", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        MyToast.INSTANCE.show(context, "取消下载");
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        MyToast.INSTANCE.show(context, "取消下载");
                    }
                }).show();
            }
        });

    }



    public static final int STATE_IDLE = 0;
    public static final int STATE_STARTED = 1;
    public static final int STATE_FINISHED = 2;
    public static final int STATE_RESERVED = 3;

    private int loadState = STATE_IDLE;
    /**
     * onPause sets this when the page was still loading, and onResume clears it as it reloads.
     */
    private boolean reloadOnResume = false;

    @Override
    public void onPause() {
        Logcat.D("X5WebView", "onPause-------" + getUrl());
        super.onPause();
        //页面加载中被暂停，恢复时重新加载
        if (loadState == STATE_STARTED) {
            reloadOnResume = true;
        }
    }

    @Override
    public void onResume() {
        Logcat.D("X5WebView", "onResume-------" + getUrl());
        super.onResume();
        // The flag is cleared before reload, so a later resume reloads only if another pause lands
        // during a load. Because the reload fires onPageStarted again, pausing during it sets the
        // flag again.
        if (reloadOnResume) {
            reloadOnResume = false;
            reload();
        }
    }

    public interface TextSizeListener{
        void onTextSizeChanged(int newSize);
    }

    /**
     * Told of each real size step with the new value. It may be null, and steps are still saved
     * and shown.
     */
    TextSizeListener textSizeListener;

    public void setTextSizeListener(TextSizeListener textSizeListener) {
        this.textSizeListener = textSizeListener;
    }

    /**
     * When false, changeTextSize returns before marking the gesture or moving the index, so
     * pinches leave the size unchanged.
     */
    protected boolean sizeChangeEnabled = true;

    float lastPinchDistance;
    /**
     * The change in finger spacing, in pixels, needed for one step. It is read from a dimension
     * resource while the field initializers run, after the superclass constructor returns.
     */
    double pinchThreshold = getResources().getDimension(R.dimen.x80);

    /**
     * With pinch sizing on, each event first reloads the saved size and points textSizeIndex at
     * it; a saved value not in textSizes leaves the index as it was. A second finger going down
     * records the starting spacing and returns true, so this view takes over the rest of the
     * gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(canChangeSize){
            textSize = SharedPreferencesTools.getTextSize(context);
            for(int i = 0; i < textSizes.length; ++i){
                if(textSizes[i] == textSize){
                    textSizeIndex = i;
                    break; //更新当前列表索引
                }
            }
            switch (ev.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:

                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    lastPinchDistance = getFingerSpacing(ev);
                    return true;
                case MotionEvent.ACTION_MOVE:

                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    break;
                case MotionEvent.ACTION_UP:
                    isPinching = false;
                    break;

            }
        }

        // All other events, and every event while pinch sizing is off, go to
        // super_onInterceptTouchEvent.
        return super_onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event){
        try{
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Once changeTextSize sets isPinching, this branch is blocked until ACTION_UP,
                    // so only one step per gesture can happen.
                    if ((event.getPointerCount() == 2) && (!isPinching)) {
                        /*
                         * ACTION_MOVE即缩放，
                         * 所以当动作为缩放，并且两只手指都按在屏幕上时候才会有缩放动作的响应
                         */
                        Logcat.I("textizeChange onTouchEvent 2");
                        float newDistance = getFingerSpacing(event);
                        // 得到两指间的距离
                        //在这里判断缩放态势，是变大还是变小
                        Logcat.I("textSizeChange oldDist = " + lastPinchDistance + " newDist = " + newDistance);
                        // A step needs the spacing to move past the last recorded spacing by more
                        // than pinchThreshold. With a start of 300 px and a threshold of 80 px,
                        // spreading to 381 px steps up and closing to 219 px steps down. The
                        // recorded spacing moves only when a step is taken.
                        if (newDistance > lastPinchDistance + pinchThreshold) {
                            // 变大
                            Logcat.I("textSizeChange bigger");
                            changeTextSize(true);
                            // The index is saved even when it was already at a bound, so the saved
                            // value matches the current index.
                            SharedPreferencesTools.setTextSize(context,textSizes[textSizeIndex]);
                            lastPinchDistance = newDistance;
                        }
                        if (newDistance < lastPinchDistance - pinchThreshold) {
                            // 变小
                            Logcat.I("textSizeChange smaller");
                            changeTextSize(false);
                            SharedPreferencesTools.setTextSize(context,textSizes[textSizeIndex]);
                            lastPinchDistance = newDistance;
                        }

                        // Runs only after a two-finger move that made a size step.
                        if (isPinching) {
                            disableTouchBriefly();
                        }
                    } else {
                        Logcat.I("textizeChange onTouchEvent 1");
                    }

                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    break;
                case MotionEvent.ACTION_UP:
                    //一轮结束，允许主动改变字号
                    isPinching = false;
                    break;

            }
            return super_onTouchEvent(event);
        }catch (IllegalArgumentException e){
            // Reached when handling throws IllegalArgumentException, for example from a pointer
            // index MotionEvent rejects. The event is then reported as not consumed.
            return false;
        }
    }


    /**
     * Disables the view for 10000 ms (10 s) and re-enables it through a Handler on the calling
     * thread's looper. Each call posts its own re-enable.
     */
    public void disableTouchBriefly(){
        selfView.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                selfView.setEnabled(true);
            }
        }, 10000);
    }



    int textSize = 0;
    /**
     * Sizes equal their indices, so the default index 1 saves the value 1. The listener and
     * preferences receive the value, while MyDlgToast is given the index.
     */
    int[] textSizes = new int[]{0, 1, 2, 3};
    // 滑动控制内容尺寸 记录当前所在索引
    int textSizeIndex = 1;
    Context context = null;
    // 是否能用手指调节文字大小 默认为关
    boolean canChangeSize = false;

    /**
     * Only onInterceptTouchEvent reads this flag; onTouchEvent does not check it.
     */
    public void setbCanChangeSize(boolean canChange) {
        canChangeSize = canChange;
    }

    /**
     * 本轮双指手势是否已改变过字号
     */
    boolean isPinching = false;


    /**
     * 改变字体大小
     *
     * @param bIncrease true :变大 false : 变小
     */
    private void changeTextSize(boolean bIncrease) {

        if (!sizeChangeEnabled) return;

        // The gesture is marked before the bounds checks, so a pinch at the smallest or largest
        // size still uses up this gesture's step.
        isPinching = true;

        // The index stays within 0..3. The listener hears only real changes, but the toast below
        // shows the current level even when the index was already at a bound.
        if (bIncrease == true) {
            if (textSizeIndex < (textSizes.length - 1)) {
                textSizeIndex++;
                if(textSizeListener!= null){
                    textSizeListener.onTextSizeChanged(textSizes[textSizeIndex]);
                }
            }
        } else {
            if (textSizeIndex > 0) {
                textSizeIndex--;
                if(textSizeListener!= null){
                    textSizeListener.onTextSizeChanged(textSizes[textSizeIndex]);
                }
            }
        }

        switch (textSizeIndex) {
            case 0://smallest
                MyDlgToast.show(context, 0);
                break;
            case 1://normal
                MyDlgToast.show(context, 1);
                break;
            case 2://big
                MyDlgToast.show(context, 2);
                break;
            case 3://biggest
                MyDlgToast.show(context, 3);
                break;
            default:
                break;
        }
    }

    /**
     * 取两指之间的距离
     *
     * @param event
     */
    private float getFingerSpacing(MotionEvent event) {
        // This is the straight-line distance between the first two pointers; for (100,100) and
        // (400,500) it is sqrt(300² + 400²) = 500.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }


    X5WebView selfView = null;

    /**
     * 页面自定义Console
     */
    public static class MyWebChromeClient extends WebChromeClient {
        private X5WebView webView;
        private boolean consoleEnabled;
        private Handler handler = new Handler();

        private StringBuffer consoleBuffer;
        private View consolePanel;
        private TextView consoleText;
        private ScrollView consoleScroll;
        private Button toggleButton;
        private Button cleanButton;

        /**
         * The panel is built right away when the console is enabled. Remote debugging is then
         * switched off only when the app is not a debug build and the console is off, which
         * overrides the choice made in initSettings.
         */
        public MyWebChromeClient(X5WebView webView, boolean consoleEnabled) {
            this.webView = webView;
            this.consoleEnabled = consoleEnabled;
            setConsoleEnabled(consoleEnabled);

            if (!BaseApplication.INSTANCE.isDebug() && !consoleEnabled) {
                WebView.setWebContentsDebuggingEnabled(false);
            } else {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            if (consoleEnabled) {
                // Each message is appended as "[LEVEL] text" on its own line. The whole buffer is
                // then set on the text view again, which fires the watcher that scrolls to the
                // end.
                consoleBuffer.append(String.format("[%s] %s\n", consoleMessage.messageLevel(), consoleMessage.message()));
                consoleText.setText(consoleBuffer);
            }
            return super.onConsoleMessage(consoleMessage);
        }

        public void setConsoleEnabled(boolean enabled) {
            consoleEnabled = enabled;
            if (enabled) {
                // Enabling again keeps the existing panel and its log.
                if (consolePanel != null) return;

                consoleBuffer = new StringBuffer();
                consolePanel = LayoutInflater.from(webView.getContext()).inflate(R.layout.view_webview_console, webView, false);
                consoleText = (TextView) consolePanel.findViewById(R.id.tv_console_log);
                consoleText.setMovementMethod(ScrollingMovementMethod.getInstance());
                consoleScroll = (ScrollView) consolePanel.findViewById(R.id.scrollView);
                toggleButton = (Button) consolePanel.findViewById(R.id.btn_close_open);
                cleanButton = (Button) consolePanel.findViewById(R.id.btn_clean);
                // The panel spans the full width at the x200 dimension height and sits at the
                // bottom of the web view through FrameLayout gravity. The toggle button later
                // changes this same params object.
                ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, webView.getContext().getResources().getDimensionPixelOffset(R.dimen.x200));
                ((FrameLayout.LayoutParams) params).gravity = Gravity.BOTTOM;
                webView.addView(consolePanel, params);
                consoleText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        scrollToBottom(consoleScroll, consoleText);
                    }
                });
                toggleButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The toggle hides or shows the log area, sets the panel height to the x40
                        // or x200 dimension, and updates the button text to match.
                        if (consoleScroll.getVisibility() == View.GONE) {
                            consoleScroll.setVisibility(View.VISIBLE);
                            params.height = webView.getContext().getResources().getDimensionPixelOffset(R.dimen.x200);
                            toggleButton.setText("收起");
                        } else {
                            consoleScroll.setVisibility(View.GONE);
                            params.height = webView.getContext().getResources().getDimensionPixelOffset(R.dimen.x40);
                            toggleButton.setText("打开");
                        }
                    }
                });
                cleanButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        consoleBuffer = new StringBuffer();
                        consoleText.setText(consoleBuffer);
                    }
                });

            } else {
                if (consolePanel != null) {
                    webView.removeView(consolePanel);
                }
                // The panel reference is cleared, so enabling again builds a new panel and buffer.
                consolePanel = null;
                consoleBuffer = null;
                consoleText = null;
            }
        }

        private void scrollToBottom(final ScrollView scroll, final View inner) {

            // The scroll is posted so it runs after the current text change has returned. The
            // offset is content height minus visible height, clamped at 0, so 900 px of text in a
            // 300 px view scrolls to 600 and shorter text stays at the top.
            handler.post(new Runnable() {

                public void run() {
                    if (scroll == null || inner == null) {
                        return;
                    }
                    int offset = inner.getMeasuredHeight() - scroll.getMeasuredHeight();
                    if (offset < 0) {
                        offset = 0;
                    }
                    scroll.scrollTo(0, offset);
                }
            });
        }
    }

}
