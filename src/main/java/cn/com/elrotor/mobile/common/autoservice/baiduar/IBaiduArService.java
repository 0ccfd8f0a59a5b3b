package cn.com.elrotor.mobile.common.autoservice.baiduar;

import android.content.Context;

/**
 * ar服务接口
 */
public interface IBaiduArService {

    /**
     * 初始化ar
     */
    void init(Context context);

}
