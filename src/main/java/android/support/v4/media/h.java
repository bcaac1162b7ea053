package android.support.v4.media;

import android.content.Context;
import android.media.MediaDescription;
import android.net.Uri;
import android.view.View;

/**
 * Each method needs the API level of the framework call it forwards to; the permission checks
 * return the PackageManager grant constant.
 */
public final class h {
    public static int a(int id, Context ctx) {
        return ctx.getColor(id);
    }

    public static int b(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static void h(int mask, View view) {
        view.setScrollIndicators(mask);
    }

    public static void l(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static int s(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_NETWORK_STATE");
    }
}
