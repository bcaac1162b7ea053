/*
 * Plays two roles. As a load callback, it appends loaded ads to the placement's list in AdCache
 * and clears the placement's loading flag on failure. As an OkHttp socket-adapter factory, it
 * matches sockets by class-name prefix and wraps the nearest OpenSSLSocketImpl class in the
 * socket's hierarchy. The placement string is used both as the cache key and as that package
 * prefix.
 */
package com.oh.ad.core.loadcontroller.loadcenter

import com.oh.ad.core.AdsManager
import com.oh.ad.core.base.AdError
import com.oh.ad.core.base.AdInstance
import com.oh.ad.core.base.BaseAd
import com.oh.ad.core.base.BaseAdAdapter
import com.oh.ad.core.base.InterstitialAd
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

class ConscryptHostListener(
    val placement: String = "com.google.android.gms.org.conscrypt"
) : PlacementLoader.LoadCallback, DeferredSocketAdapter.Factory {

    override fun onSuccess(ads: List<BaseAd>) {
        ads.forEach { ad ->
            val cachedAds = AdCache.adsByPlacement.getOrPut(placement) { ArrayList() }
            cachedAds.add(ad)
            // Ads already shown are cached without a removal hook.
            if (!ad.isShown) {
                // Drops the ad from the cache and reloads its placement
                ad.removedCallback = { removedAd: BaseAd ->
                    cachedAds.remove(removedAd)
                    when (removedAd) {
                        is AdInstance -> AdsManager.handler.post(NativeLoadRunnable(placement, 1))
                        is BaseAdAdapter -> AdsManager.handler.post(ExpressLoadRunnable(placement, 1))
                        is InterstitialAd -> AdsManager.handler.post(
                            InterstitialLoadRunnable(
                                placement,
                                1
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onFailure(error: AdError?) {
        LoadingFlags.loadingPlacements[placement] = false
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        // The trailing dot requires a class inside the package: prefix "a.b" matches "a.b.X" but
        // not "a.bc.X".
        return sslSocket.javaClass.name.startsWith("$placement.")
    }

    override fun create(sslSocket: SSLSocket): SocketAdapter {
        val sslSocketClass: Class<*> = sslSocket.javaClass
        // Walks up from the socket's own class, and the first class named OpenSSLSocketImpl wins.
        // Reaching a class with no superclass first throws AssertionError.
        var socketType: Class<*> = sslSocketClass
        while (true) {
            when {
                socketType.simpleName == "OpenSSLSocketImpl" -> {
                    @Suppress("UNCHECKED_CAST")
                    return AndroidSocketAdapter(socketType as Class<in SSLSocket>)
                }
                socketType.superclass == null -> {
                    throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $sslSocketClass")
                }
            }
            socketType = socketType.superclass!!
        }
    }
}
