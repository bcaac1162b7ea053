package android.support.v4.media;

import android.net.Uri;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.impl.sdk.v;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.exoplayer2.extractor.l;
import com.google.android.exoplayer2.extractor.mp4.k;
import com.google.android.exoplayer2.extractor.ts.c0;
import com.google.android.exoplayer2.source.z;
import com.google.android.exoplayer2.util.n;
import com.google.android.exoplayer2.x0;
import com.oh.ad.maxadapter.maxinterstitial.MaxInterstitialAdWrapper;

import java.util.Map;

public final class d implements n.a_2, com.google.android.exoplayer2.util.e, com.google.android.exoplayer2.drm.h.b, l,
        com.google.android.exoplayer2.metadata.id3.a_2.a_3, MaxAdRevenueListener, com.google.common.base.Function {

    public d(int i) {
    }

    public d() {
    }

    public static int f(String str, int i) {
        return String.valueOf(str).length() + i;
    }

    public static String g(int value, StringBuilder builder) {
        builder.append(Integer.toHexString(value));
        return builder.toString();
    }

    public static String h(String str, int i) {
        return str + i;
    }

    public static String i(String str, long j) {
        return str + j;
    }

    public static String j(String str, String str2, String str3, String str4, String str5) {
        return str + str2 + str3 + str4 + str5;
    }

    public static String k(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static String l(Throwable th, StringBuilder sb) {
        sb.append(th.getLocalizedMessage());
        return sb.toString();
    }

    public static StringBuilder m(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3);
    }

    /**
     * Appends sb to stringBuffer, then hands back a fresh builder holding only str3, so sb's text
     * is not carried into the returned builder.
     */
    public static StringBuilder n(StringBuilder sb, String str, String str2, StringBuffer stringBuffer, String str3) {
        sb.append(str);
        sb.append(str2);
        stringBuffer.append(sb.toString());
        return new StringBuilder().append(str3);
    }

    public static void o(String s, String suffix, v logger, String tag) {
        logger.b(tag, s + suffix);
    }

    /**
     * Codes 1 to 4 map to content types; any other code throws a NullPointerException rather than
     * returning a default.
     */
    public static String d(int code) {
        switch (code) {
            case 1:
                return "text/html";
            case 2:
                return "text/css";
            case 3:
                return "application/x-javascript";
            case 4:
                return "image/*";
            default:
                throw null;
        }
    }

    /**
     * Example: a=2, b=3, c=4, d=30 gives 30 - (5*4) = 10.
     */
    public static int e(int a, int b, int c, int d) {
        return d - ((a + b) * c);
    }

    /**
     * Unknown codes yield the literal text "null", not a null reference.
     */
    public static String p(int code) {
        switch (code) {
            case 1:
                return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
            case 2:
                return "DROP_WORK_REQUEST";
            default:
                return "null";
        }
    }

    public static String q(int code) {
        switch (code) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    @Override
    public void a(Object obj) {
        ((x0.b) obj).onSeekProcessed();
    }

    @Override
    public Object apply(Object obj) {
        return (k) obj;
    }

    /**
     * The uri and headers are ignored; every call gets a new single-extractor array.
     */
    @Override
    public com.google.android.exoplayer2.extractor.h[] b(Uri uri, Map map) {
        return c();
    }

    public com.google.android.exoplayer2.extractor.h[] c() {
        return new com.google.android.exoplayer2.extractor.h[]{new c0()};
    }

    @Override
    public void accept(Object obj) {
        ((z.b) obj).b.release();
    }

    /**
     * Revenue is always reported in USD, with the ad's network, unit and placement copied onto the
     * Adjust event.
     */
    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        // read only for its class-loading side effect
        int i = MaxInterstitialAdWrapper.INITIAL_FLAG;
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("applovin_max_sdk");
        adjustAdRevenue.setRevenue(maxAd.getRevenue(), "USD");
        adjustAdRevenue.setAdRevenueNetwork(maxAd.getNetworkName());
        adjustAdRevenue.setAdRevenueUnit(maxAd.getAdUnitId());
        adjustAdRevenue.setAdRevenuePlacement(maxAd.getPlacement());
        Adjust.trackAdRevenue(adjustAdRevenue);
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    @Override
    public void release() {
    }
}
