/*
 * Lets a logged-in user write a text post for a topic, attach up to nine images and optionally
 * pick a location, then publishes it. Images come from PictureSelector through resultListener and
 * are shown by GridAdapter from imagePaths; a picked location returns through onActivityResult
 * into address. Publishing asks for a media permission, uploads the images and sends a signed
 * request with the topic id, text, location and image URLs. It then broadcasts a PublishEvent over
 * RxBus and closes, and the finish override reports a page event.
 */
package cn.com.elrotor.mobile.common.commonview.comment.publish;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.composebase.qiniuupload.MultiFileUploadWithPopupView;
import cn.com.elrotor.composebase.qiniuupload.UploadCallback;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.widget.CommonDialog;
import cn.com.elrotor.mobile.base.widget.MyGridView;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.commonview.comment.adapter.GridAdapter;
import cn.com.elrotor.mobile.common.commonview.comment.api.CommentApi;
import cn.com.elrotor.mobile.common.permission.DeclarationPermissionManager;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.rxbusevent.PublishEvent;
import cn.com.elrotor.mobile.common.services.ILocationService;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.common.services.umeng.IUmengAutoService;
import cn.com.elrotor.mobile.common.utils.GlideEngine;
import cn.com.elrotor.mobile.common.utils.Tools;
import cn.com.elrotor.mobile.network.xhn.XhnapiApi;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 评论回复 发布页面
 */

public class CommentPublishActivity extends BaseSlideBackActivity implements View.OnClickListener {

    public EditText et_content;
    public MyGridView gridView;
    public GridAdapter adapter;
    /**
     * Set from the trimmed text in publish and read later by the upload callback, so it holds the
     * text actually submitted.
     */
    public String content = "";
    public ViewFlipper location_vf;
    /**
     * Sent as the id parameter of the publish request.
     */
    public String topicId;
    public LinearLayout positionLayout;
    public TextView publish_ok;
    public ImageView iv_cancel;
    /**
     * Holds the chosen paths followed by one empty placeholder that acts as the add cell; the
     * placeholder is dropped once nine paths are chosen, so each change ends with at most
     * MAX_PICTURES entries.
     */
    public ArrayList<String> imagePaths;//图片路径列表

    public TextView tv_location_name;
    public TextView tv_location_address;

    /**
     * Empty until a location is picked; then either the name and address joined by a full-width
     * comma, or the name alone.
     */
    public String address = "";
    public String classId;
    public String url;
    public String hint;
    public String extraText = "";

    public static final int MAX_PICTURES = 9; // 照片的数量
    public static final String DEFAULT_EMPTY = "";

    public static final int REQUEST_CODE_PICK = 10089;
    public static final int REQUEST_CODE_CAMERA = 10086;
    /**
     * Passed to the location service and matched in onActivityResult.
     */
    public static final int REQUEST_CODE_LOCATION = 10099;
    /**
     * Positions follow the menu built in itemClickListener: 0 opens the gallery, 1 the camera, and
     * any other position does nothing.
     */
    public OnSelectListener pickerListener = (position, text) -> {
        onPickerSelected(position, text);
    };

    private void onPickerSelected(int position, String text) {
        switch (position) {
            case 0: // 相册
                openGallery();
                break;
            case 1: // 拍照
                openCamera();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window so the focused field stays above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.publish_layout_activity);
        ImmersedStatusbarUtils.initAfterSetContentViewForActivity(this, true,false, findViewById(R.id.activity_publish_ll));
        // 传入话题id
        topicId = getIntent().getStringExtra("topic_id");
        url = getIntent().getStringExtra("url");
        hint = getIntent().getStringExtra("hint");
        classId = getIntent().getStringExtra("classId");
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, not only at creation; a logged-out user is sent to login and
        // this screen closes at once without keeping the draft.
        if (!SharedPreferencesTools.isLoggedIn()) {
            MyToast.INSTANCE.show("您还未登录,请先登录");
            SPIInstance.INSTANCE.getLoginService().toLogin(this);
            finish();
            return;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public final void initViews() {
        iv_cancel = (ImageView) findViewById(R.id.publish_cancel);
        publish_ok = (TextView) findViewById(R.id.publish_ok);
        location_vf = (ViewFlipper) findViewById(R.id.location_vf);
        tv_location_name = (TextView) findViewById(R.id.location_name);
        tv_location_address = (TextView) findViewById(R.id.location_address);

        iv_cancel.setOnClickListener(this);
        publish_ok.setOnClickListener(this);
        location_vf.setOnClickListener(this);
        positionLayout = (LinearLayout) findViewById(R.id.publish_position_layout);
        gridView = (MyGridView) findViewById(R.id.publish_gridview);
        et_content = (EditText) findViewById(R.id.publish_content_et);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Enabled by any character, whitespace included; publish trims the text and
                // rejects a blank one.
                publish_ok.setEnabled(s.length() > 0);
                updateTextColor(publish_ok);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        setupHint();

        imagePaths = new ArrayList<>();
        adapter = new GridAdapter(mContext, imagePaths);
        // The starting placeholder gives an empty grid its add cell.
        imagePaths.add(DEFAULT_EMPTY);

        // 按 70dp 的格子宽度计算网格间距
        int w = Tools.getScreenWidth(this) - Tools.dip2px(this, 40);
        int dw = Tools.dip2px(this, 70);
        int size = w / dw;
        // Example with 3 px per dp on a 1080 px wide screen: w = 1080 - 120 = 960, dw = 210, size
        // = 4, padding = (960 - 840) / 3 = 40, spread over the three gaps between four columns.
        int padding = (w - dw * size) / (size - 1);
        gridView.setHorizontalSpacing(padding);
        gridView.setVerticalSpacing(padding);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(itemClickListener);

        // The watcher fires only on changes, so the starting state is set here.
        publish_ok.setEnabled(et_content.getText().length() > 0);
        updateTextColor(publish_ok);
    }

    public final void updateTextColor(TextView view) {
        if (view.isEnabled()) {
            view.setTextColor(getResources().getColor(R.color.red));
        } else {
            view.setTextColor(getResources().getColor(R.color.gray));
        }
    }

    public final void openCamera() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(resultListener);
    }

    public final void openGallery() {
        // Camera and gallery both deliver into resultListener; the gallery is also given a Glide
        // image engine for its thumbnails.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(resultListener);
    }

    public final void setupHint() {
        positionLayout.setVisibility(View.VISIBLE);
        // A null or empty hint from the intent falls back to the default string resource.
        if (hint != null && !hint.isEmpty()) {
            et_content.setHint(hint);
        } else {
            et_content.setHint(getResources().getString(R.string.publish_tousu_content));
        }
    }

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            // Only the last cell, and only when it is the empty placeholder, opens the picker
            // menu; any filled cell offers a delete option instead.
            if (imagePaths.size() - 1 == position && TextUtils.isEmpty(imagePaths.get(position))) {
                CommonDialog.Companion.showBottomMenuDialog(mContext, new String[]{"选择照片", "拍照"}, pickerListener);
                return;
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
            final String[] items = {"删除"};
            dialog.setItems(items, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            // 删除时如果没有默认添加的最后一张图片则添加图片
                            if (imagePaths.size() == MAX_PICTURES && !TextUtils.isEmpty(imagePaths.get(MAX_PICTURES - 1))) {
                                imagePaths.add(DEFAULT_EMPTY);
                            }
                            imagePaths.remove(position);
                            adapter.setImagePaths(imagePaths);
                            break;
                    }
                }
            });
            dialog.create().show();
        }
    };

    public OnResultCallbackListener<LocalMedia> resultListener = new OnResultCallbackListener<LocalMedia>() {

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // A null result is ignored.
            if (result == null) {
                return;
            }
            ArrayList<String> mSelectList = new ArrayList<>();
            for (LocalMedia media : result) {
                mSelectList.add(media.getRealPath());
            }

            // Paths that come back empty are removed and flagged in enableTip so the user can be
            // told.
            boolean enableTip = false;
            Iterator<String> iterator = mSelectList.iterator();
            while (iterator.hasNext()) {
                if (TextUtils.isEmpty(iterator.next())) {
                    iterator.remove();
                    enableTip = true;
                }
            }
            if (mSelectList.size() > 0) {
                // Excludes the trailing placeholder, which is present whenever the add cell could
                // be tapped.
                int count = imagePaths.size() - 1;
                // The whole selection is rejected if it would pass the limit. Example: with 3
                // images chosen, picking 6 gives 9 and is accepted with no new placeholder;
                // picking 7 gives 10 and nothing is added.
                if (mSelectList.size() + count > MAX_PICTURES) {
                    MyToast.INSTANCE.show(mContext, "最多选" + MAX_PICTURES + "张照片，请重新选择");
                } else {
                    // Drops the placeholder so the new paths follow the existing ones, then
                    // re-adds it only while room remains.
                    imagePaths.remove(imagePaths.size() - 1);
                    imagePaths.addAll(mSelectList);
                    if (imagePaths.size() < MAX_PICTURES) {
                        imagePaths.add(DEFAULT_EMPTY);
                    }
                    adapter.setImagePaths(imagePaths);
                    if (enableTip) {
                        MyToast.INSTANCE.show(mContext, "您选择的部分照片无法获取");
                    }
                }
            } else if (enableTip) {
                MyToast.INSTANCE.show(mContext, "您选择的照片无法获取");
            }


        }

        @Override
        public void onCancel() {
            Toast.makeText(mContext, "取消选择", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results leave the location unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_LOCATION:
                // With an address, both lines are shown and stored joined, so name A and address B
                // give "A，B"; without one, only the name is shown and stored. Either way the
                // flipper switches to its second child.
                if (!TextUtils.isEmpty(data.getStringExtra("address"))) {
                    tv_location_address.setVisibility(View.VISIBLE);
                    tv_location_name.setText(data.getStringExtra("name"));
                    tv_location_address.setText(data.getStringExtra("address"));
                    //添加位置
                    address = data.getStringExtra("name")+"，"+ data.getStringExtra("address");
                    location_vf.setDisplayedChild(1);
                } else {
                    tv_location_name.setText(data.getStringExtra("name"));
                    tv_location_address.setVisibility(View.GONE);
                    //添加位置
                    address = data.getStringExtra("name");
                    location_vf.setDisplayedChild(1);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.publish_cancel) {
            handleBack();
        } else if (id == R.id.location_vf) {
            // Picking a location first needs coarse location permission; the location service is
            // then called with REQUEST_CODE_LOCATION, which onActivityResult matches.
            DeclarationPermissionManager.requestPermissions(this,
                    "choice_location",
                    DeclarationPermissionManager.toArrayList(Manifest.permission.ACCESS_COARSE_LOCATION),
                    new DeclarationPermissionManager.PermissionClickCallBack() {
                        @Override
                        public void onGranted() {
                            ILocationService locationService = VocServiceLoader.load(ILocationService.class);
                            locationService.requestLocationPermission(CommentPublishActivity.this, REQUEST_CODE_LOCATION);

                        }
                    });
        } else if (id == R.id.publish_ok) {
            // Publishing needs READ_MEDIA_IMAGES on Android 13 (TIRAMISU) and later and
            // WRITE_EXTERNAL_STORAGE before that; publish runs only from onGranted.
            DeclarationPermissionManager.requestPermissions(this,
                    "comment_publish_btn",
                    DeclarationPermissionManager.toArrayList(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    new DeclarationPermissionManager.PermissionClickCallBack() {
                        @Override
                        public void onGranted() {
                            publish();
                        }
                    });
        }
    }

    /**
     * 发布评论
     */
    public final void publish() {
        content = et_content.getText().toString().trim();
        // Text that is blank after trimming stops here with a toast, before any upload starts.
        if (TextUtils.isEmpty(content)) {
            MyToast.INSTANCE.show(mContext, "请填写投诉内容！");
            return;
        }
        MultiFileUploadWithPopupView.INSTANCE
                .startFilesUpload(this,imagePaths,null,null,"huati", new UploadCallback() {
                    @Override
                    public void onUploadError(@Nullable String info) {
                        // Switches to the UI thread before showing the toast.
                        CommentPublishActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MyToast.INSTANCE.show(CommentPublishActivity.this, info);
                            }
                        });
                    }

                    @Override
                    public void onUploadSuccess(@NonNull List<String> urls, @NonNull List<String> vodUrls, @NonNull List<String> audioUrls) {
                        // Starts from the signed parameters for "newscomment", then adds the topic
                        // id, text, coordinates, picked address and city.
                        Map<String,String> map = XhnapiApi.getSignParams("newscomment");
                        map.put("id",topicId);
                        map.put("content",content);
                        String[] position = SharedPreferencesTools.getCurrentCityLatLng();
                        // yindex takes element 0 and xindex element 1 of the stored coordinates;
                        // location takes element 3 of the city info.
                        map.put("yindex",position[0]);
                        map.put("xindex",position[1]);
                        String[] city = SharedPreferencesTools.getCurrentCityInfo();
                        // The "不选择地址" choice is sent as an empty address.
                        map.put("address",address.equals("不选择地址")?"":address);
                        map.put("location",city[3]);
                        String urlParams = "";
                        // Joins the URLs with commas, so [a, b, c] becomes "a,b,c"; null or no
                        // URLs give an empty string.
                        if(urls != null){
                            for (int i = 0; i < urls.size(); i++) {
                                urlParams += urls.get(i);
                                if(i < urls.size() - 1){
                                    urlParams += ",";
                                }
                            }
                        }
                        map.put("imgs",urlParams);
                        // Called directly inside the upload callback; only the UI work below is
                        // posted to the main thread.
                        VocBaseResponse response = CommentApi.Companion.publishComment(map);
                        // Only a non-null response shows its message and closes the screen.
                        if (response != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(CommentPublishActivity.this,response.message,Toast.LENGTH_SHORT).show();
                                    PublishEvent publishEvent = new PublishEvent();
                                    // Success means stateCode or oldStateCode equals 1; only then
                                    // is the event marked published and RESULT_OK set. The event
                                    // is posted and the screen closed in either case.
                                    if(response !=null && (response.stateCode == 1 || response.oldStateCode == 1)){
                                        publishEvent.publish = true;
                                        setResult(RESULT_OK);
                                    }
                                    RxBus.getInstance().post(publishEvent);
                                    finish();
                                }
                            });
                        }
                    }
                });
    }


    /**
     * 按下返回键时提示未编辑
     */
    public final void handleBack() {
        // Closes without asking when the trimmed text is empty and the list holds at most the
        // placeholder; otherwise a confirm dialog is shown with finish as its action.
        if (TextUtils.isEmpty(et_content.getText().toString().trim()) && (imagePaths == null || imagePaths.size() <= 1)) {
            finish();
        } else {
            CommonDialog.Companion.showConfirmDialog(mContext, "所编辑的内容将丢失，\n确定取消吗？", "取消", "确定",
                    this::finish);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            // Returning true consumes the back key, so default handling cannot close the screen
            // without this check.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Runs on every close path, including the login redirect and a finished publish; the event
        // is skipped when no analytics service loads.
        IUmengAutoService umengAutoService = VocServiceLoader.load(IUmengAutoService.class);
        if (umengAutoService != null)
            umengAutoService.onPageStart("personal_center_disclose_back");
        super.finish();
    }
}
