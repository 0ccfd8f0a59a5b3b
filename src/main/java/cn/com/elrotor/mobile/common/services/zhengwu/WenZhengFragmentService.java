package cn.com.elrotor.mobile.common.services.zhengwu;

/**
 * Returns a Fragment class, not an instance, so the caller creates it.
 */
public interface WenZhengFragmentService {

    // 获取 Fragment 类
    Class getFragmentClass();
}
