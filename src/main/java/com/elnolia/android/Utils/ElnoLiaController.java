/*
 * Registered as the Application, it stores itself in a static field at startup so any code can
 * reach it through getInstance. The request queue and image loader are built on first use and then
 * reused, and the loader sends its requests through that same queue.
 */
package com.elnolia.android.Utils;

import android.app.Application;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;

import java.io.File;

/**
 * The Application: holds the one Volley request queue and image loader that the screens share.
 */
public class ElnoLiaController extends Application {

    /**
     * Null until the Application's onCreate runs, then set once for the whole process.
     */
    private static ElnoLiaController mInstance;

    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized ElnoLiaController getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Built on HurlStack directly: Volley.newRequestQueue links the Apache HTTP client, which today's Android lacks
            mRequestQueue = new RequestQueue(new DiskBasedCache(new File(getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
            // A queue built by hand does nothing until start is called.
            mRequestQueue.start();
        }
        return mRequestQueue;
    }

    /**
     * The first call here also creates and starts the queue.
     */
    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }

    public ImageLoader getImageLoader() {
        if (mImageLoader == null) {
            mImageLoader = new ImageLoader(getRequestQueue(), new ImageLoader.ImageCache() {
                // The default LruCache size is one per entry, so this holds at most 20 bitmaps,
                // and the 21st put evicts the least recently used one.
                private final LruCache<String, Bitmap> mCache = new LruCache<>(20);

                @Override
                public Bitmap getBitmap(String url) {
                    return mCache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    mCache.put(url, bitmap);
                }
            });
        }
        return mImageLoader;
    }
}
