/*
 * Copies launch-intent extras into WebPageActivity fields when ARouter injects the activity,
 * including dbID into newsId. For the boolean and int extras isShowTitle, IsBigPic and needSB, the
 * field's current value is the default when the extra is missing.
 */
package com.elrotor.xhn.social_sdk_library;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebPageActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast assumes target is a WebPageActivity.
        WebPageActivity substitute = (WebPageActivity) target;
        substitute.title = substitute.getIntent().getStringExtra("title");
        substitute.url = substitute.getIntent().getStringExtra("url");
        substitute.content = substitute.getIntent().getStringExtra("content");
        substitute.newsId = substitute.getIntent().getStringExtra("dbID");
        substitute.showTitle = substitute.getIntent().getBooleanExtra("isShowTitle", substitute.showTitle);
        substitute.picUrl = substitute.getIntent().getStringExtra("pic");
        substitute.bigPicFlag = substitute.getIntent().getIntExtra("IsBigPic", substitute.bigPicFlag);
        substitute.bigPicUrl = substitute.getIntent().getStringExtra("BigPic");
        substitute.swipeBackEnabled = substitute.getIntent().getBooleanExtra("needSB", substitute.swipeBackEnabled);
    }
}
