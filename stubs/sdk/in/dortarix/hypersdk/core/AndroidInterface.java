// Stand-in for the payment SDK's JavaScript bridge (the SDK is not served by any registry): its
// actions do nothing.
package in.dortarix.hypersdk.core;

import android.animation.ObjectAnimator;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import org.json.JSONArray;
import org.json.JSONObject;

public class AndroidInterface {
    public static void runSingleStringAction(AndroidInterface ai, String name) {}
    public static void runAnimatorAction(AndroidInterface ai, ObjectAnimator animator, String id, String attribute) {}
    public static void runJsonAttributeAction(AndroidInterface ai, String id, JSONObject payload, String attribute) {}
    public static void runPairAction(AndroidInterface ai, Pair<?, ?> pair, String id, String attribute) {}
    public static void runAttributeAction(AndroidInterface ai, String id, String attribute, String payload) {}
    public static void runWithFlag(AndroidInterface ai, boolean value, String string) {}
    public static void runWithJson(AndroidInterface ai, JSONObject payload, String a, String b, String c) {}
    public static void runWithStrings(AndroidInterface ai, String a, String b, String c, String payload) {}
    public static void runTypedUpdate(int type, AndroidInterface ai, String name, String id) {}
    public static void runTypedAction(int type, AndroidInterface ai, String name, String id) {}
    public static void runWithJsonObject(AndroidInterface ai, String name, JSONObject payload, int i) {}
    public static void runWithJsonArray(AndroidInterface ai, String name, int i, JSONArray payload) {}
    public static void runStringEvent(AndroidInterface ai, String name, String argument) {}
    public static void runStringCallback(AndroidInterface ai, String name, String argument) {}
    public static void runStringUpdate(AndroidInterface ai, String name, String argument) {}
    public static void runStringAction(AndroidInterface ai, String name, String argument) {}
    public static boolean onPopupMenuItemClick(AndroidInterface ai, String name, MenuItem item) { return false; }
    public static void onViewClicked(AndroidInterface ai, String[] data, String name, View view) {}
}
