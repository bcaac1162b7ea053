package android.support.v4.media;

import android.content.Context;
import android.content.res.Resources;
import android.os.Debug;

/**
 * Thin wrappers over framework calls; each one just forwards its argument and returns the
 * framework result unchanged.
 */
public final class a_2 {
    public static int a(Context context) {
        return context.checkSelfPermission("android.permission.INTERNET");
    }

    /**
     * A null theme means the color is resolved without theme attributes.
     */
    public static int c(Resources resources, int resId) {
        return resources.getColor(resId, null);
    }

    public static String j(Debug.MemoryInfo memoryInfo) {
        return memoryInfo.getMemoryStat("summary.graphics");
    }
}
