package cn.com.elrotor.mobile.common.autoservice.video;

import android.content.Context;

/**
 * 视频服务接口
 */
public interface IVideoService {

    /**
     * 初始化视频服务
     */
    void init(Context context);


}
