// Stand-in for AndroidVideoCache (com.danikula.videocache.HttpProxyCacheServer), a local HTTP proxy that caches
// videos on disk. Plain: no proxy runs here, so every url is played straight from the network and nothing is cached.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    private HttpProxyCacheServer() {
    }

    /** The url to give the player: the original one, as the library does when its proxy is not reachable. */
    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
