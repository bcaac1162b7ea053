package android.support.v4.media;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.google.android.exoplayer2.analytics.b0;
import com.google.android.exoplayer2.util.n;
import com.mbridge.msdk.foundation.tools.u;

import java.io.IOException;
import java.util.Date;

public final class g implements n.a_2 {

    public g(b0.a_2 event, boolean flag, int i) {
    }

    /**
     * h2 maps to 4 and spdy/3.1 to 3, which is the reverse of their order in the checks. Any other
     * string throws IOException. Matching is exact and case-sensitive.
     */
    public static int b(String s) throws IOException {
        if (s.equals("http/1.0")) {
            return 1;
        }
        if (s.equals("http/1.1")) {
            return 2;
        }
        if (s.equals("h2")) {
            return 4;
        }
        if (s.equals("spdy/3.1")) {
            return 3;
        }
        throw new IOException(e.m("Unexpected protocol: ", s));
    }

    /**
     * Integer division truncates toward zero. Example: value=7, multiplier=3, divisor=2, base=10
     * gives 10 + 21/2 = 20. A divisor of 0 throws ArithmeticException.
     */
    public static int d(int value, int multiplier, int divisor, int base) {
        return base + ((value * multiplier) / divisor);
    }

    public static long e() {
        return new Date().getTime();
    }

    public static String f(int capacity, String str, int i) {
        return new StringBuilder(capacity).append(str).append(i).toString();
    }

    public static String g(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    public static String h(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    public static StringBuilder i(String suffix) {
        return new StringBuilder().append(suffix);
    }

    public static StringBuilder j(String s1, String s2) {
        return new StringBuilder().append(s1).append(s2);
    }

    /**
     * Appends sb to stringBuffer, then returns a new builder holding only str2.
     */
    public static StringBuilder k(StringBuilder sb, int i, String str, StringBuffer stringBuffer, String str2) {
        sb.append(i);
        sb.append(str);
        stringBuffer.append(sb.toString());
        return new StringBuilder().append(str2);
    }

    public static void l(String str, Throwable th, String str2) {
        u.d(str2, str + th);
    }

    public static void m(StringBuilder sb, String str, GoogleMediationAdapter adapter) {
        sb.append(str);
        adapter.log(sb.toString());
    }

    public static void n(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * The inverse of b: h2 is 4 and spdy/3.1 is 3. Any other value throws a NullPointerException.
     */
    public static String c(int x) {
        if (x == 1) {
            return "http/1.0";
        }
        if (x == 2) {
            return "http/1.1";
        }
        if (x == 3) {
            return "spdy/3.1";
        }
        if (x == 4) {
            return "h2";
        }
        throw null;
    }

    public static String o(int op) {
        switch (op) {
            case 1:
                return "MERGE";
            case 2:
                return "ADD";
            case 3:
                return "SUBTRACT";
            case 4:
                return "INTERSECT";
            case 5:
                return "EXCLUDE_INTERSECTIONS";
            default:
                return "null";
        }
    }

    @Override
    public void a(Object obj) {
        ((b0) obj).X();
    }
}
