package android.support.v4.g.a;

import android.view.accessibility.AccessibilityNodeInfo;

class f {
    public static boolean refresh(Object obj) {
        return ((AccessibilityNodeInfo) obj).refresh();
    }

    public static String a(Object obj) {
        return ((AccessibilityNodeInfo) obj).getViewIdResourceName();
    }
}
