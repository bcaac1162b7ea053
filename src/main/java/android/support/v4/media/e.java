package android.support.v4.media;

import android.media.UnsupportedSchemeException;
import android.net.Uri;
import android.os.Parcel;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.exoplayer2.analytics.b0;
import com.google.android.exoplayer2.drm.o;
import com.google.android.exoplayer2.drm.r;
import com.google.android.exoplayer2.drm.w;
import com.google.android.exoplayer2.extractor.l;
import com.google.android.exoplayer2.util.n;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.mbridge.msdk.foundation.tools.u;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class e implements com.google.android.exoplayer2.util.e, l, MaxAdRevenueListener, n.a_2, o.c_2,
        com.google.android.exoplayer2.mediacodec.l {

    public e() {
    }

    public e(b0.a_2 event, int i, int i2) {
    }

    /**
     * The parcel is recycled here, so callers must not read from it afterwards.
     */
    public static IObjectWrapper i(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    /**
     * The capacity is only a sizing hint; the result holds the full text regardless.
     */
    public static String j(int capacity, String str, int i, String str2, int i2) {
        return new StringBuilder(capacity).append(str).append(i).append(str2).append(i2).toString();
    }

    public static String k(String s, int i, String str) {
        return s + i + str;
    }

    public static String l(String s, long j, String str) {
        return s + j + str;
    }

    public static String m(String str, String str2) {
        return str + str2;
    }

    public static String n(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String o(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static String p(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    public static StringBuilder q(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static StringBuilder r(StringBuilder sb, String str, StringBuilder sb2, String str2) {
        sb.append(str);
        sb2.append(sb.toString());
        return new StringBuilder().append(str2);
    }

    /**
     * The ints are boxed as map values; a repeated key keeps the last value put.
     */
    public static void s(int invis, HashMap hashMap, String str, int visible, String str2, int alpha, String str3, int gone, String str4) {
        hashMap.put(str, invis);
        hashMap.put(str2, visible);
        hashMap.put(str3, alpha);
        hashMap.put(str4, gone);
    }

    public static void t(MaxAdFormat format, StringBuilder sb, String str) {
        sb.append(format.getLabel());
        sb.append(str);
    }

    public static void u(String str, String str2, String str3) {
        u.a(str3, str + str2);
    }

    public static void v(StringBuilder sb, String str, char c, String str2) {
        sb.append(str);
        sb.append(c);
        sb.append(str2);
    }

    public static String w(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    /**
     * Only 4 and 5 are true, 1 to 3 are false, and any other value throws a NullPointerException.
     */
    public static boolean f(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return false;
        }
        if (i == 3) {
            return false;
        }
        if (i == 4) {
            return true;
        }
        if (i != 5) {
            throw null;
        }
        return true;
    }

    /**
     * Identity for 1 and 2; any other value throws a NullPointerException.
     */
    public static int g(int i) {
        if (i == 1) {
            return 1;
        }
        if (i != 2) {
            throw null;
        }
        return 2;
    }

    /**
     * Example: f=5, f2=1, f3=2, f4=3 gives (4*2)+3 = 11.
     */
    public static float h(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * Unknown modes yield the literal text "null".
     */
    public static String x(int mode) {
        if (mode == 1) {
            return "EXPONENTIAL";
        }
        if (mode == 2) {
            return "LINEAR";
        }
        return "null";
    }

    public static String y(int type) {
        switch (type) {
            case 1:
                return "PRE_COMP";
            case 2:
                return "SOLID";
            case 3:
                return "IMAGE";
            case 4:
                return "NULL";
            case 5:
                return "SHAPE";
            case 6:
                return "TEXT";
            case 7:
                return "UNKNOWN";
            default:
                return "null";
        }
    }

    @Override
    public void a(Object obj) {
        ((b0) obj).k();
    }

    @Override
    public void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.g.a_2) obj).c();
    }

    @Override
    public com.google.android.exoplayer2.extractor.h[] b(Uri uri, Map map) {
        return e();
    }

    /**
     * Any failure to open the scheme, checked or not, is wrapped and then caught, so this method
     * never throws and returns a placeholder instead.
     */
    @Override
    public o d(UUID uuid) {
        try {
            try {
                return new r(uuid);
            } catch (UnsupportedSchemeException schemeException) {
                throw new w(schemeException);
            } catch (Exception exception) {
                throw new w(exception);
            }
        } catch (w drmException) {
            // falls back to a placeholder DRM when the scheme cannot be opened
            new StringBuilder(String.valueOf(uuid).length() + 53);
            return new com.google.android.exoplayer2.drm.l();
        }
    }

    public com.google.android.exoplayer2.extractor.h[] e() {
        return new com.google.android.exoplayer2.extractor.h[]{new com.google.android.exoplayer2.extractor.ts.e()};
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("applovin_max_sdk");
        adjustAdRevenue.setRevenue(maxAd.getRevenue(), "USD");
        adjustAdRevenue.setAdRevenueNetwork(maxAd.getNetworkName());
        adjustAdRevenue.setAdRevenueUnit(maxAd.getAdUnitId());
        adjustAdRevenue.setAdRevenuePlacement(maxAd.getPlacement());
        Adjust.trackAdRevenue(adjustAdRevenue);
    }

    @Override
    public List c(String mimeType, boolean secure, boolean ignoreDrm) throws com.google.android.exoplayer2.mediacodec.n.b {
        return com.google.android.exoplayer2.mediacodec.n.d(mimeType, secure, ignoreDrm);
    }
}
