package cn.com.elrotor.composebase.network.environment;

/**
 * The two hosts of one API: the formal (production) base URL and the test one. The network api
 * base classes pick one of them by the formal/test setting.
 */
public interface IEnvironment {
    /**
     * 正式环境地址
     */
    String getBaseUrl();

    /**
     * 测试环境地址
     */
    String getApiHost();
}
