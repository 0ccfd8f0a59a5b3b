/*
 * Builds a map from type key to item renderer with ServiceLoader once, on first access to the
 * object, then serves lookups by key.
 */
package cn.com.elrotor.composebase.newslist.composablemanager

import java.util.HashMap
import java.util.ServiceLoader

object NewsListComposableServiceManager {
    /**
     * item构建服务表
     */
    private val serviceMap: HashMap<String, INewsListComposableService<*>>?

    init {
        serviceMap = hashMapOf()
        //通过 SPI 机制 加载所有compose 实现的 item ，维护 Item 类型与具体实现列表表
        val services: ServiceLoader<INewsListComposableService<*>> =
            ServiceLoader.load(INewsListComposableService::class.java)
        for (service in services) {
            // If two services report the same type, the one iterated later replaces the earlier
            // one.
            serviceMap!![service.type] = service
        }
    }

    fun getService(key: String): INewsListComposableService<*>? {
        // Returns null for a key no service registered.
        return serviceMap?.get(key)
    }
}
