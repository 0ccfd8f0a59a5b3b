/*
 * Runs a screen where a logged-in user writes text, attaches up to nine photos from the album or
 * the camera, optionally picks a location, and publishes it under a topic id. The imagePaths list
 * backs the photo grid and keeps an empty placeholder entry at its end while fewer than nine
 * photos are attached; the grid click listener, the picker callback and the camera result all edit
 * that list and then push it back to the adapter. Publishing runs in UploadTask, which reads
 * activity fields from a background thread, compresses and uploads each photo in turn, then posts
 * the comment with the returned image paths. Its outcome is reported through a toast, an RxBus
 * PublishEvent, the activity result and finish.
 */
package cn.com.elrotor.mobile.xhnnews.comment.publish;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.base.util.Tools;
import cn.com.elrotor.mobile.base.widget.MyGridView;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.base.widget.commondialog.CommonDialog;
import cn.com.elrotor.mobile.common.rxbusevent.PublishEvent;
import cn.com.elrotor.mobile.common.utils.DexterExt;
import cn.com.elrotor.mobile.common.views.photo.GlideImageLoader;
import cn.com.elrotor.mobile.common.views.photo.GlidePauseOnScrollListener;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.network.xhn.XhnapiApi;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.comment.adapter.GridAdapter;
import cn.com.elrotor.mobile.xhnnews.comment.api.CommentApi;
import cn.com.elrotor.mobile.xhnnews.comment.bean.UploadImageBean;
import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Registered under this route so ARouter can open it; callers pass the topicid, url and hint
 * string extras that onCreate reads.
 */
@Route(path = "/comment/publish")
public class CommentPublishActivity extends BaseSlideBackActivity implements View.OnClickListener {

    /**
     * Passed with the location chooser navigation in onClick and matched in onActivityResult to
     * fill the location views and locationText.
     */
    public static final int REQUEST_CODE_LOCATION = 10099;
    /**
     * Limit on attached photos; the picker limit, the picker callback, the camera result and the
     * delete handler all compare against it to decide whether a trailing placeholder is present.
     */
    public static final int MAX_PHOTO_COUNT = 9;
    public static final int REQUEST_CODE_RESERVED = 10089;
    public static final int REQUEST_CODE_CAMERA = 10086;

    /**
     * Serves both as the default for the text fields and as the placeholder entry at the end of
     * imagePaths that opens the photo menu when tapped.
     */
    public static final String EMPTY_TEXT = "";

    /**
     * Subfolder under the external storage root where camera photos and compressed upload copies
     * are written.
     */
    private static final String TAKE_PHOTO_DIR = "/xhn/takephoto";

    private TextView publishOkView;
    private ImageView cancelView;
    private LinearLayout positionLayout;
    private EditText contentEdit;

    private TextView locationNameView; // 位置的几个控件
    private TextView locationAddressView;
    private ViewFlipper locationFlipper;

    private MyGridView gridView;
    /**
     * Holds real photo paths followed by one empty placeholder while fewer than MAX_PHOTO_COUNT
     * photos exist, so its size is the photo count plus one until the list is full.
     */
    private ArrayList<String> imagePaths; // 添加的图片
    private GridAdapter gridAdapter;

    /**
     * Set by openCamera before launching and read back when the camera result arrives.
     */
    private String takenPhotoPath; // 拍照后得到的照片的路径

    private UploadTask uploadTask;

    /**
     * Recreated empty on every initGalleryConfig call and handed to the function config builder.
     */
    private List<PhotoInfo> selectedPhotos; // 选中的图片列表

    private String topicId; // 当前话题的id
    private String url;
    private String hint; // 输入框提示信息

    private PopupWindow popupWindow;

    /**
     * Filled from the trimmed editor text in submitComment; doInBackground reads this field, not
     * the EditText.
     */
    private String contentText = EMPTY_TEXT;
    /**
     * Set from the location chooser result and sent as the address unless it equals the literal
     * no-address text.
     */
    private String locationText = EMPTY_TEXT;
    private String pendingText = EMPTY_TEXT;

    ThemeConfig themeConfig = null; // 图片配置
    FunctionConfig functionConfig = null;

    /**
     * Same values as the request codes passed to GalleryFinal in openCamera and openAlbum.
     */
    private final int REQUEST_CODE_TAKE_PHOTO = 1000;
    private final int REQUEST_CODE_PICK_PHOTO = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setContentView(R.layout.publish_layout_activity);

        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true, false,findViewById(R.id.activity_publish_ll));

        // Extras are read before initViews because initHint, called from it, uses hint.
        topicId = getIntent().getStringExtra("topicid");
        url = getIntent().getStringExtra("url");
        hint = getIntent().getStringExtra("hint");

        initViews();
        // Must follow initViews: initGalleryConfig reads imagePaths.size(), and the list is only
        // created inside initViews.
        initGalleryConfig();
    }

    /**
     * Whitespace-only input trims to empty and is rejected with a toast. Building the task already
     * shows the progress dialog, since the UploadTask constructor calls show before execute.
     */
    private void submitComment() {
        contentText = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(contentText)) {
            MyToast.show(mContext, "请填写投诉内容！");
            return;
        }
        uploadTask = new UploadTask(mContext);
        uploadTask.execute();
    }

    private void confirmExit() {
        // 内容和图片都为空（图片只有占位图的一张空图）时，才直接返回；否则询问
        if (TextUtils.isEmpty(contentEdit.getText().toString().trim()) && (imagePaths == null || imagePaths.size() <= 1)) {
            // Size one or less means only the placeholder is left, so there is nothing to lose and
            // the screen closes without asking.
            finish();
            return;
        }
        // Confirming calls finish, which also logs the back event.
        CommonDialog.Companion.showConfirmDialog(mContext, "所编辑的内容将丢失，\n确定取消吗？", "取消", "确定", this::finish);
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        // Rebuilds the config on each open so the selection limit reflects the photos already
        // attached.
        initGalleryConfig();
        GalleryFinal.b(1001, this.functionConfig, mOnHanlderResultCallback);
    }

    /**
     * 获取写入的文件夹地址
     *
     * @return 相机拍照的地址
     */
    private String getPhotoDirectory() {
        // When storage is not mounted getSdCardPath returns an empty string, and the folder is
        // then created relative to the filesystem root.
        String savePath = getSdCardPath() + "/" + TAKE_PHOTO_DIR;
        File savedir = new File(savePath);
        if (!savedir.exists()) {
            savedir.mkdirs();
        }
        // Only checks the first four characters, but replace removes every "/mnt" in the path,
        // e.g. "/mnt/sdcard//xhn/takephoto" becomes "/sdcard//xhn/takephoto"; mkdirs above already
        // ran on the unstripped path.
        if (savePath.substring(0, 4).equals("/mnt")) {
            savePath = savePath.replace("/mnt", "");
        }
        return savePath;
    }

    /**
     * 创建图片存储路径
     *
     * @return 图片存储路径
     */
    private File createPhotoFile() {
        // The millisecond timestamp keeps names distinct between calls; two calls in the same
        // millisecond yield the same name, and compressToFile writes nothing when its file already
        // exists.
        String filename = "wxhn_bl_" + System.currentTimeMillis() + ".jpg";
        return new File(getPhotoDirectory(), filename);
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // Only reserves a path; the file itself is not created here.
        File photo = createPhotoFile();

        String path = photo.getPath();
        // Stored so the REQUEST_CODE_CAMERA branch of onActivityResult can append this path to
        // imagePaths.
        takenPhotoPath = path;

        // Uses the shared result callback, so camera results and album results arrive in
        // mOnHanlderResultCallback.
        GalleryFinal.a(1000, this.functionConfig, mOnHanlderResultCallback);

    }

    /**
     * Builds a fresh function config and core config from the current photo count and
     * reinitialises GalleryFinal globally, replacing any earlier config.
     */
    private void initGalleryConfig() {
        this.themeConfig = cn.finalteam.galleryfinal.ThemeConfig.A;
        selectedPhotos = new ArrayList<>();
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        GlideImageLoader imageloader = new GlideImageLoader();
        GlidePauseOnScrollListener mPauseOnScrollListener =
                new GlidePauseOnScrollListener(false, true);

        // Since size counts the placeholder, 9 - size + 1 is the number of free slots: with 2
        // photos plus the placeholder, size 3 gives 7. A size of 0 or above 9 falls back to the
        // full 9.
        if (imagePaths.size() <= MAX_PHOTO_COUNT && imagePaths.size() > 0)
            functionConfigBuilder.c(MAX_PHOTO_COUNT - imagePaths.size() + 1);
        else
            functionConfigBuilder.c(MAX_PHOTO_COUNT);

        functionConfigBuilder.e(true);
        functionConfigBuilder.g(true);
        functionConfigBuilder.d(false);
        functionConfigBuilder.c(true);
        functionConfigBuilder.b(selectedPhotos);

        this.functionConfig = functionConfigBuilder.build();
        CoreConfig coreConfig =
                new CoreConfig.Builder(mContext.getApplicationContext(), imageloader, themeConfig)
                        .setFunctionConfig(this.functionConfig)
                        .setPauseOnScrollListener(mPauseOnScrollListener)
                        .a(false)
                        .build();
        GalleryFinal.init(coreConfig);
    }

    private void initViews() {
        cancelView = (ImageView) findViewById(R.id.publish_cancel);
        publishOkView = (TextView) findViewById(R.id.publish_ok);
        locationFlipper = (ViewFlipper) findViewById(R.id.location_vf);
        locationNameView = (TextView) findViewById(R.id.location_name);
        locationAddressView = (TextView) findViewById(R.id.location_address);

        cancelView.setOnClickListener(this);
        publishOkView.setOnClickListener(this);
        locationFlipper.setOnClickListener(this);

        positionLayout = (LinearLayout) findViewById(R.id.publish_position_layout);

        gridView = (MyGridView) findViewById(R.id.publish_gridview);
        contentEdit = (EditText) findViewById(R.id.publish_content_et);

        contentEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
                // Any character, whitespace included, enables publishing; submitComment rejects
                // whitespace-only text afterwards.
                publishOkView.setEnabled(s.length() > 0 ? true : false);
                // Must run after setEnabled because the colour is chosen from the enabled state.
                updateTextColor(publishOkView);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        initHint();

        // Created before the adapter so the adapter and the click handlers work on the same list
        // instance.
        imagePaths = new ArrayList<String>();
        gridAdapter = new GridAdapter(mContext, imagePaths);

        gridView.setOnItemClickListener(gridItemClickListener);

        // The grid starts with just this placeholder, so the first tap always opens the photo
        // menu.
        imagePaths.add(EMPTY_TEXT); // 占位图

        // Spacing spreads the leftover width evenly between columns of 70dp cells. Example at
        // 1080px wide and density 3: 1080 - 120 = 960, cell 210, 960 / 210 = 4 columns, gap (960 -
        // 840) / 3 = 40px.
        int screenWidth = Tools.get_screenWidth(CommentPublishActivity.this);
        screenWidth = screenWidth - Tools.dip2px(CommentPublishActivity.this, 40);
        int singleWidth = Tools.dip2px(CommentPublishActivity.this, 70);
        int difInt = screenWidth / singleWidth;
        int gap = (screenWidth - difInt * singleWidth) / (difInt - 1);

        gridView.setHorizontalSpacing(gap);
        gridView.setVerticalSpacing(gap);
        gridView.setAdapter(gridAdapter);
        // Sets the initial button state, because the TextWatcher only fires on later edits.
        publishOkView.setEnabled(contentEdit.getText().length() > 0 ? true : false);
        updateTextColor(publishOkView);
    }

    private void initHint() {
        positionLayout.setVisibility(View.VISIBLE);

        // Falls back to the bundled string when the hint extra is missing or empty.
        if (hint != null && !hint.isEmpty()) {
            contentEdit.setHint(hint);
        } else {
            contentEdit.setHint(getResources().getString(R.string.publish_tousu_content));
        }
    }

    private Bitmap decodeScaledBitmap(String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        int sampleSize = 1;
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set this call only fills outWidth and outHeight and returns no
        // bitmap.
        BitmapFactory.decodeFile(filePath, options);
        options.inJustDecodeBounds = false;
        // Sample size shrinks landscape images toward 720 wide and portrait toward 1280 tall.
        // Example: 3000x2000 gives 3000/720 = 4. Square images are treated as landscape, and the
        // truncated value is clamped to at least 1.
        if (options.outWidth >= options.outHeight && options.outWidth > 720) {
            sampleSize = (int) (options.outWidth / 720f);
        } else if (options.outWidth < options.outHeight && options.outHeight > 1280) {
            sampleSize = (int) (options.outHeight / 1280f);
        }
        options.inSampleSize = sampleSize > 0 ? sampleSize : 1;
        // Returns null for an unreadable file, which makes compressToFile return null and
        // toPhotoFile fall back to the original file.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null)
            return null;
        bitmap = this.compressBitmap(bitmap);
        return bitmap;
    }

    private File toPhotoFile(String imagePath) {
        String imagepath = imagePath.replace("file://", "");
        File pic = this.compressToFile(imagepath);
        if (pic == null)
            pic = new File(imagepath);
        Logcat.I(pic.getAbsolutePath());
        return pic;
    }

    /**
     * Returns the external storage root when it is mounted, otherwise an empty string.
     */
    public String getSdCardPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();// 获取跟目录
        }
        if (sdDir != null) {
            return sdDir.toString();
        } else {

            return EMPTY_TEXT;
        }

    }

    protected void initPopupWindow() {
        View popupWindow_view = getLayoutInflater().inflate(R.layout.ashen_popup_select_layout, null, false);

        // Fixed 200px wide, full height and focusable.
        popupWindow = new PopupWindow(popupWindow_view, 200, ViewGroup.LayoutParams.MATCH_PARENT, true);

        popupWindow.setAnimationStyle(R.style.AnimationFade);
        // Touching the content dismisses the popup and clears the field, so initPopupWindow must
        // run again before the next show; returning false lets the touch continue.
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                if (popupWindow != null && popupWindow.isShowing()) {

                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
    }

    @Override
    public void finish() {
        // Logged on every close, including after a successful publish and the login redirect in
        // onResume.
        Monitor.getInstance().onEvent("personal_center_disclose_back");
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or camera leaves all state unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                // Replaces the trailing placeholder with the new photo and re-adds the placeholder
                // only below the limit: 8 photos plus placeholder becomes 9 photos and no
                // placeholder.
                imagePaths.remove(imagePaths.size() - 1); // 删除占位图
                imagePaths.add(takenPhotoPath); // 添加拍摄照片地址
                if (imagePaths.size() < MAX_PHOTO_COUNT)
                    imagePaths.add(""); // 添加占位图
                gridAdapter.setItems(imagePaths);  // 设置图片items
                break;
            case REQUEST_CODE_LOCATION:
                // With an address both lines show and locationText joins name and address with a
                // full-width comma; without one only the name is shown and kept.
                if (!TextUtils.isEmpty(data.getStringExtra("address"))) {
                    locationAddressView.setVisibility(View.VISIBLE);
                    locationNameView.setText(data.getStringExtra("name"));
                    locationAddressView.setText(data.getStringExtra("address"));
                    locationText = data.getStringExtra("name") + "，" + data.getStringExtra("address");
                    // Switches the flipper to the child showing the chosen place.
                    locationFlipper.setDisplayedChild(1);
                } else {
                    locationNameView.setText(data.getStringExtra("name"));
                    locationAddressView.setVisibility(View.GONE);
                    locationText = data.getStringExtra("name");
                    locationFlipper.setDisplayedChild(1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.location_vf) {
            // Navigation to the chooser only happens once coarse location permission is granted.
            DexterExt.checkPermission(this, "android.permission.ACCESS_COARSE_LOCATION", new DexterExt.CheckPermissionCallback() {
                @Override
                public void onGranted() {
                    ARouter.getInstance().build("/map/" + "/choicelocation").navigation(CommentPublishActivity.this, REQUEST_CODE_LOCATION);
                }
            });
        } else if (id == R.id.publish_cancel) {
            confirmExit();
        } else if (id == R.id.publish_type) {
            // 无操作
        } else if (id == R.id.publish_ok) {
            submitComment();
        } else if (id == R.id.tv_notice) {
            //跳转到web页面
            ARouter.getInstance().build("/social_sdk_library/web").withString("url", "https://m.publisher.example/app/xw.html").withString("title", "用户投诉须知").navigation();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a session that ends while the screen is in the background
        // also sends the user to login and closes this screen.
        if (!SharedPreferencesTools.isLogin()) {
            MyToast.show("您还未登录,请先登录");
            ARouter.getInstance().build("/user/login").navigation();
            finish();
        }
    }

    // 计算大小后压缩图像，并返回图像文件
    public File compressToFile(String imagepath) {
        // Each call targets a new timestamped file in the photo directory; if that file already
        // exists nothing is written and the method returns null because bitmap stays null.
        File f = createPhotoFile();
        Bitmap bitmap = null;
        if (!f.exists()) {
            try {
                bitmap = decodeScaledBitmap(imagepath);
                if (bitmap == null)
                    return null;
                f.createNewFile();

                OutputStream os = new FileOutputStream(f);
                try {
                    // The bitmap was already re-encoded by compressBitmap; quality 100 here writes
                    // it to disk without further quality loss.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    os.flush();
                } finally {
                    // Closed in finally so the stream is released even if compress or flush
                    // throws.
                    os.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
                // Clearing bitmap makes the method return null after an I/O error, even if the
                // empty file was already created.
                bitmap = null;
            }
        }
        if (bitmap == null)
            return null;
        return f;
    }

    /**
     * Red when enabled and gray otherwise; callers set the enabled state first.
     */
    private void updateTextColor(TextView v) {
        boolean isEnable = v.isEnabled();
        if (isEnable)
            v.setTextColor(getResources().getColor(R.color.red));
        else
            v.setTextColor(getResources().getColor(R.color.gray));
    }

    /**
     * 质量压缩
     */
    private Bitmap compressBitmap(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int quality = 100;
        // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Re-encodes at ten points lower each pass until the JPEG is at most 100KB. The first pass
        // repeats quality 100; the loop stops after quality zero even if the image is still larger.
        while (baos.toByteArray().length / 1024 > 100 && quality >= 0) {
            baos.reset();// 重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);// 这里压缩quality%，把压缩后的数据存放到baos中
            quality -= 10;// 每次都减少10
        }
        // Decoding the reduced JPEG bytes back gives a bitmap that carries the lower quality while
        // keeping the pixel dimensions of the input.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        return BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
    }

    /**
     * 上传数据及图片的任务
     * <br>
     * 返回 {@link Integer} -1 代表取消， 0代表失败， 1 代表成功
     */
    private class UploadTask extends AsyncTask<Void, Integer, Integer> implements DialogInterface.OnCancelListener {

        /**
         * Default failure text, replaced by the server message on a failed image upload and by the
         * comment response message whether it succeeds or fails.
         */
        private String errorMessage = "提交失败";

        /**
         * Cleared by onCancel on the UI thread and polled by doInBackground; volatile so the
         * background thread sees the change.
         */
        private volatile boolean running = true;

        /**
         * Set only after the server accepts the comment, so onCancelled can tell a late cancel
         * from a real abort.
         */
        private volatile boolean uploadSuccess = false;

        private ProgressDialog progressDialog;

        private String[] imgPaths;

        private Context context;

        /**
         * Number of real photos; stays 0 when only the placeholder exists.
         */
        private int photoCount;

        public UploadTask(Context c) {
            this.context = c;
            progressDialog = new ProgressDialog(this.context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // 设置ProgressDialog的标题
            progressDialog.setTitle("准备中...");
            progressDialog.setMessage("");
            // Back can cancel the dialog, which triggers onCancel, but touching outside it cannot.
            progressDialog.setCancelable(true);
            progressDialog.setOnCancelListener(this);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        /**
         * 任务执行的方法，后台操作的时候，进度的更新操作
         */
        @Override
        protected Integer doInBackground(Void... params) {
            // The second value is the count of uploaded photos shown as "done / total" in the
            // message.
            publishProgress(0, 0);
            //上传照片和图片
            if (imagePaths.size() > 1) {
                //最后为占位图所以-1
                if (imagePaths.get(imagePaths.size() - 1).equals(EMPTY_TEXT))
                    photoCount = imagePaths.size() - 1;
                else
                    photoCount = imagePaths.size();

                imgPaths = new String[photoCount];
                // Uploads one photo at a time; a null response or a rejected image aborts the
                // whole publish with 0, and a cancel is only noticed between photos.
                for (int i = 0; i < photoCount; i++) {
                    if (!running) {
                        return -1;
                    }
                    File imgFile = toPhotoFile(imagePaths.get(i)); //压缩
                    UploadImageBean imageBean = CommentApi.Companion.uploadImage(topicId, imgFile);
                    if (imageBean == null) {
                        return 0;
                    }
                    // A photo counts as uploaded only if statecode is 1 and data is a JSON object
                    // holding imgPath.
                    if (imageBean.statecode == 1 && imageBean.data != null && imageBean.data.isJsonObject() && imageBean.data.getAsJsonObject().has("imgPath")) {
                        JsonObject object = imageBean.data.getAsJsonObject();
                        imgPaths[i] = object.get("imgPath").getAsString();
                        // Each photo takes an equal share of 90 percent: with 3 photos, i = 1
                        // reports 30 and then 60.
                        publishProgress((int) ((double) i / photoCount * 90), i);
                        publishProgress((int) ((double) (i + 1) / photoCount * 90), i + 1);
                    } else {
                        errorMessage = imageBean.message;
                        return 0;
                    }
                }
            }

            //上传内容数据
            publishProgress(90, photoCount);
            Map<String, String> map = XhnapiApi.getBaseParams("newscomment");

            map.put("id", topicId);
            map.put("content", contentText);

            // Coordinates come from stored preferences, independent of the place picked in the
            // chooser.
            String[] location = SharedPreferencesTools.getLocation(mContext);
            map.put("yindex", location[0]);
            map.put("xindex", location[1]);
            String[] locationAddress = SharedPreferencesTools.getLocationAddress();
            map.put("address", locationText.equals("不选择地址") ? "" : locationText);
            map.put("location", locationAddress[3]);

            //上传照片地址
            String imgs = "";
            // Joins the uploaded paths with commas and no trailing comma, e.g. "a.jpg,b.jpg"; with
            // no photos an empty string is sent.
            if (imgPaths != null) {
                for (int ii = 0; ii < imgPaths.length; ii++) {
                    imgs += imgPaths[ii];
                    if (ii < imgPaths.length - 1)
                        imgs += ",";
                }
            }
            map.put("imgs", imgs);

            // Last cancel check; once publishComment starts, cancelling can no longer stop the
            // request.
            if (!running) {
                return -1;
            }
            BaseBean bean = CommentApi.Companion.publishComment(map);

            if (bean != null) {
                // Taken before the state check, so onPostExecute shows the server message on
                // success as well.
                errorMessage = bean.message;
                if (bean.statecode == 1) {
                    publishProgress(100, photoCount);
                    uploadSuccess = true;
                    return 1; // upLoadSuccess
                } else {
                    return 0; // UpLoadFailed HookErrors
                }
            } else {
                return 0; // UpLoadFailed NetWorkErrors
            }
        }

        @Override
        public void onCancel(DialogInterface arg0) {
            Logcat.I("Dialog onCancel()");
            running = false;
            // After cancel, AsyncTask calls onCancelled instead of onPostExecute, so that method
            // handles the outcome.
            cancel(true);
        }

        @Override
        protected void onCancelled() {
            Logcat.I("upload task is onCancelled() upLoadSuccess = " + uploadSuccess + "----running = " + running);
            // Reports success only when the comment was already accepted before the user
            // cancelled; other cancels just close the dialog.
            if (uploadSuccess && !running) {
                MyToast.show(context, "发布成功！");
                PublishEvent publishEvent = new PublishEvent();
                publishEvent.setSuccess(true);
                RxBus.getDefault().post(publishEvent);
                setResult(RESULT_OK);
                finish();
            }
        }

        // 任务执行时
        @Override
        protected void onProgressUpdate(Integer... values) {
            // values[0] is the percentage and values[1] the number of photos done.
            progressDialog.setProgress(values[0]);
            if (imagePaths.size() > 1)
                progressDialog.setMessage(values[1] + " / " + photoCount);
            if (values[0] == 90)
                progressDialog.setTitle("正在提交...");

        }

        @Override
        protected void onPreExecute() {
            // The photo upload title is shown only when photos are attached; otherwise the initial
            // title remains until 90 percent.
            if (imagePaths.size() > 1)
                progressDialog.setTitle("正在上传照片...");
            super.onPreExecute();
        }

        //任务结束时
        @Override
        protected void onPostExecute(Integer result) {
            Logcat.I("upload task onPostExecute result = " + result);
            // Dismisses only while the dialog still has a window attached.
            if (progressDialog.getWindow() != null)
                progressDialog.dismiss();

            // An event is posted for every result, but success is set on it only for result 1.
            PublishEvent publishEvent = new PublishEvent();
            if (result == 1) {
                MyToast.show(context, errorMessage);
                publishEvent.setSuccess(true);
                setResult(RESULT_OK);
                finish();
            } else if (result == -1)
                MyToast.show(context, "已取消发布");
            else {
                MyToast.show(context, errorMessage);
            }
            RxBus.getDefault().post(publishEvent);
            super.onPostExecute(result);
        }

    }

    private OnSelectListener bottomMenuListener = (position, text) -> {
        // Positions follow the menu labels built in gridItemClickListener: 0 for the album, 1 for
        // the camera.
        switch (position) {
            case 0: // 从相册里选择
                openAlbum();
                break;
            case 1: // 拍照
                openCamera();
                break;
        }
    };

    private AdapterView.OnItemClickListener gridItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            // The placeholder is recognised as the empty last entry; every other tap offers
            // deletion.
            if (imagePaths.size() - 1 == position && TextUtils.isEmpty(imagePaths.get(position))) {    // 点击的是占位图
                CommonDialog.Companion.showBottomMenuDialog(mContext, new String[]{"选择照片", "拍照"}, bottomMenuListener);
            } else {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext);
                String[] data = {"删除"};
                builder.setItems(data, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                // With nine photos and no placeholder, one is appended before
                                // removal: deleting index 3 from 9 photos leaves 8 photos plus the
                                // placeholder.
                                if (imagePaths.size() == MAX_PHOTO_COUNT && !TextUtils.isEmpty(imagePaths.get(MAX_PHOTO_COUNT - 1))) {    // 添加满了， 重新添加占位图
                                    imagePaths.add(EMPTY_TEXT);
                                }
                                imagePaths.remove(position);    // 删除当前图
                                gridAdapter.setItems(imagePaths);   // 重新设置adapter
                                break;
                            default:
                                break;
                        }
                    }
                });
                builder.create().show();
            }
        }
    };

    /**
     * 图片选择回调
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // A null result list is ignored.
            if (resultList != null) {
                ArrayList<String> paths = new ArrayList<>();  // 选中的图片地址数组
                for (PhotoInfo photo : resultList) {
                    String path = photo.getPhotoPath();
                    paths.add(path);
                }
                // 判断选中失败的图片
                boolean flag = false;
                Iterator<String> iterator = paths.iterator();
                while (iterator.hasNext()) {
                    // Photos whose path could not be read are dropped, and the flag picks the
                    // partial or total failure message.
                    if (TextUtils.isEmpty(iterator.next())) {
                        iterator.remove();
                        flag = true;
                    }
                }

                if (paths.size() > 0) {
                    // size - 1 counts current photos assuming a trailing placeholder; with 5
                    // photos (size 6), choosing 5 gives 10 and the whole selection is rejected.
                    if ((imagePaths.size() - 1) + paths.size() > MAX_PHOTO_COUNT) {
                        MyToast.show(mContext, "最多选" + MAX_PHOTO_COUNT + "张照片，请重新选择");
                    } else {
                        // Same placeholder swap as the camera branch of onActivityResult.
                        imagePaths.remove(imagePaths.size() - 1); // 删除占位图
                        imagePaths.addAll(paths); // 添加图片的地址到集合中
                        if (imagePaths.size() < MAX_PHOTO_COUNT) {
                            imagePaths.add(""); // 添加占位图
                        }

                        gridAdapter.setItems(imagePaths);

                        if (flag) {
                            MyToast.show(mContext, "您选择的部分照片无法获取");
                        }
                    }
                } else {
                    if (flag) {
                        MyToast.show(mContext, "您选择的照片无法获取");
                    }
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // Picker failures are only shown as a toast; imagePaths is left unchanged.
            Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };
}
