// Stand-in for the view-binding library's child-view lookup (androidx.viewbinding is not served).
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class a_2 {
    private a_2() {
    }

    public static <T extends View> T a(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
