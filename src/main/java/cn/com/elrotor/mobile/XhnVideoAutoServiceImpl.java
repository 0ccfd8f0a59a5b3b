/*
 * Reports whether the shared VideoPlayer is floating, and is registered under IXhnVideoService by
 * the AutoService annotation so service loading can find it.
 */
package cn.com.elrotor.mobile;

import cn.com.elrotor.mobile.common.services.IXhnVideoService;
import cn.com.elrotor.mobile.videoplayer.VideoPlayer;

import com.google.auto.service.AutoService;

@AutoService(IXhnVideoService.class)
public class XhnVideoAutoServiceImpl implements IXhnVideoService {

    @Override
    public boolean isPlayerFlagSet() {
        return VideoPlayer.getInstance().getFloating();
    }

}
