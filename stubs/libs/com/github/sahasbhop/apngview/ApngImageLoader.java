// Stand-in for ApngView (com.github.sahasbhop.apngview.ApngImageLoader): the app only initialises it with its
// context (APNG images are shown with the served penfeizhou apng library).
package com.github.sahasbhop.apngview;

import android.content.Context;

public class ApngImageLoader {
    private static final ApngImageLoader INSTANCE = new ApngImageLoader();
    private Context context;

    public static ApngImageLoader getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
