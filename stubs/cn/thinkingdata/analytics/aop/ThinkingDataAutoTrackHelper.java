package cn.thinkingdata.analytics.aop;

import android.util.Log;
import android.view.View;

/**
 * Stand-in for ThinkingData's auto-track helper (the SDK is not served to this build): each tab
 * change and click it is told of is written to the log under the tag ThinkingData, and nothing is
 * sent anywhere.
 */
public final class ThinkingDataAutoTrackHelper {
    private static final String TAG = "ThinkingData";

    private ThinkingDataAutoTrackHelper() {
    }

    public static void trackTabHost(String tabId) {
        Log.i(TAG, "tab " + tabId);
    }

    public static void trackViewOnClick(View view, String properties) {
        Log.i(TAG, "click " + view.getClass().getSimpleName() + " " + properties);
    }
}
