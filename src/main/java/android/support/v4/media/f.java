package android.support.v4.media;

import android.net.Uri;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import androidx.fragment.app.Fragment;

import com.applovin.mediation.adapters.ByteDanceMediationAdapter;
import com.google.android.exoplayer2.analytics.b0;
import com.google.android.exoplayer2.extractor.l;
import com.google.android.exoplayer2.mediacodec.j;
import com.google.android.exoplayer2.mediacodec.n;
import com.google.android.exoplayer2.util.c0;
import com.google.android.gms.internal.ads.zzdw;
import com.ironsource.mediationsdk.logger.IronLog;
import com.mbridge.msdk.c.b_2;
import com.mbridge.msdk.foundation.tools.u;
import com.oh.framework.utils.FrameworkUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class f implements com.google.android.exoplayer2.metadata.id3.a_2.a_3, l, n.f, com.google.common.base.Predicate,
        com.google.android.exoplayer2.util.n.a_2 {

    public f() {
    }

    public f(b0.a_2 event, boolean flag) {
    }

    /**
     * Example: a hash of 10 with i=2, i2=3 gives 36; large hashes may overflow int and wrap.
     */
    public static int f(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * The timeout is converted to milliseconds before it is boxed and stored.
     */
    public static com.applovin.impl.sdk.c.b g(TimeUnit unit, long timeout, String key) {
        return com.applovin.impl.sdk.c.b.a(key, Long.valueOf(unit.toMillis(timeout)));
    }

    public static com.mbridge.msdk.c.a_2 h(b_2 request) {
        return request.b(com.mbridge.msdk.foundation.controller.a_2.e().h());
    }

    public static String i(String s, Fragment fragment, String suffix) {
        return s + fragment + suffix;
    }

    public static String j(String a, String b, String c) {
        return a + b + c;
    }

    public static String k(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String l(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String m(StringBuilder sb, String str, String str2, int i) {
        sb.append(str);
        sb.append(str2);
        sb.append(i);
        return sb.toString();
    }

    public static StringBuilder n(String s, int i, String str) {
        return new StringBuilder().append(s).append(i).append(str);
    }

    public static StringBuilder o(String s, long j, String str) {
        return new StringBuilder().append(s).append(j).append(str);
    }

    public static StringBuilder p(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    public static StringBuilder q(StringBuilder sb, int i, StringBuilder sb2, String str) {
        sb.append(i);
        sb2.append(sb.toString());
        return new StringBuilder().append(str);
    }

    /**
     * Returns a new mutable map holding a single entry.
     */
    public static HashMap r(String key, String value) {
        HashMap hashMap = new HashMap();
        hashMap.put(key, value);
        return hashMap;
    }

    public static void s(int i, HashMap hashMap, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
        hashMap.put(str3, i3);
        hashMap.put(str4, i4);
    }

    public static void t(String s, int i, String str) {
        zzdw.zze(str, s + i);
    }

    public static void u(String str, Throwable th, String str2) {
        FrameworkUtils.logError(str, new StringBuilder(), th, str2);
    }

    public static void v(StringBuilder sb, String str, ByteDanceMediationAdapter adapter) {
        sb.append(str);
        adapter.log(sb.toString());
    }

    public static void w(StringBuilder sb, String str, String str2, IronLog ironLog) {
        sb.append(str);
        sb.append(str2);
        ironLog.verbose(sb.toString());
    }

    public static void x(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static void y(Throwable th, StringBuilder sb, String str) {
        sb.append(th.getMessage());
        u.a(str, sb.toString());
    }

    /**
     * Unknown values yield the literal text "null".
     */
    public static String A(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (i == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    public static String B(int i) {
        switch (i) {
            case 1:
                return "NO_ERROR";
            case 2:
                return "PROTOCOL_ERROR";
            case 3:
                return "INTERNAL_ERROR";
            case 4:
                return "FLOW_CONTROL_ERROR";
            case 5:
                return "REFUSED_STREAM";
            case 6:
                return "CANCEL";
            default:
                return "null";
        }
    }

    public static String C(int mode) {
        if (mode == 1) {
            return "AUTO";
        }
        if (mode == 2) {
            return "BITMAP";
        }
        if (mode == 3) {
            return "RAW";
        }
        return "null";
    }

    /**
     * Codes 5 and 6 jump to 7 and 8, not 4 and 5; any code outside 1 to 6 throws a
     * NullPointerException.
     */
    public static int e(int priority) {
        switch (priority) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 7;
            case 6:
                return 8;
            default:
                throw null;
        }
    }

    public static String z(int side) {
        switch (side) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "HORIZONTAL_DIMENSION";
            case 3:
                return "VERTICAL_DIMENSION";
            case 4:
                return "LEFT";
            case 5:
                return "RIGHT";
            case 6:
                return "TOP";
            case 7:
                return "BOTTOM";
            case 8:
                return "BASELINE";
            default:
                return "null";
        }
    }

    @Override
    public void a(Object obj) {
        b0 b0Var = (b0) obj;
        b0Var.u();
        b0Var.w();
    }

    /**
     * Only absolute or relative size spans pass.
     */
    @Override
    public boolean apply(Object obj) {
        return (obj instanceof AbsoluteSizeSpan) || (obj instanceof RelativeSizeSpan);
    }

    @Override
    public com.google.android.exoplayer2.extractor.h[] b(Uri uri, Map map) {
        return d();
    }

    /**
     * Codecs whose names start with OMX.google or c2.android rank highest (1). Before API 26 the
     * MTK raw audio decoder ranks lowest (-1), and everything else scores 0.
     */
    @Override
    public int c(Object obj) {
        j jVar = (j) obj;
        Pattern pattern = n.a;
        String str = jVar.a;
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        if (c0.a >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            return 0;
        }
        return -1;
    }

    public com.google.android.exoplayer2.extractor.h[] d() {
        return new com.google.android.exoplayer2.extractor.h[]{new com.google.android.exoplayer2.extractor.ts.a_2()};
    }

    /**
     * Matches the bytes "COMM" or "MLLT". When the first argument is 2, the fourth byte is not
     * checked.
     */
    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
    }
}
