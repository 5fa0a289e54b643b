// Stand-in for the log SDK's (applog) page tracker: records the pages the app opens, and ends the
// current page when an activity pauses (that activity then counts as seen).
package applog.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PageTracker implements Application.ActivityLifecycleCallbacks {
    public static final List<Page> pages = new ArrayList<>();
    public static final Set<Integer> seenActivityHashes = new HashSet<>();
    public static JSONObject pageParams;
    public static Page currentPage;

    public static class Page {
        public final String name;
        public final String title;
        public final long startTime;
        public final JSONObject params;
        public int firstResume;
        public long duration = -1;

        Page(String name, String title, long startTime, JSONObject params) {
            this.name = name;
            this.title = title;
            this.startTime = startTime;
            this.params = params;
        }
    }

    public PageTracker(Object unused) {
    }

    public static Page newPage(String name, String title, long startTime, JSONObject params) {
        Page page = new Page(name, title, startTime, params);
        pages.add(page);
        return page;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (currentPage != null) {
            currentPage.duration = System.currentTimeMillis() - currentPage.startTime;
            currentPage = null;
        }
        if (activity != null) {
            seenActivityHashes.add(activity.hashCode());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
