package cn.com.elrotor.mobile.common.services;

/**
 * Video player state service (implemented by XhnVideoAutoServiceImpl).
 */
public interface IXhnVideoService {
    boolean isPlayerFlagSet();
}
