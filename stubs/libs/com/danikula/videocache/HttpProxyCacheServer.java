// Stand-in for com.danikula.videocache.HttpProxyCacheServer (danikula AndroidVideoCache, not served here).
// The app only creates it; no proxying is done.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }
}
