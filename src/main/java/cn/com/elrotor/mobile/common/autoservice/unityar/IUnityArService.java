package cn.com.elrotor.mobile.common.autoservice.unityar;

import android.content.Context;

/**
 * ar服务接口
 */
public interface IUnityArService {

    /**
     * 初始化unity ar
     */
    void init(Context context);

}
