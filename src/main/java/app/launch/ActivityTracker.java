/*
 * Feeds activity resume and pause events into the log core's static page tracker, so each resumed
 * activity becomes the current page. It does nothing until the log core has created its page
 * tracker, and it keeps no state of its own.
 */
package app.launch;

import android.app.Activity;

import app.startup.ActivityLifecycleAdapter;

import applog.core.AppLogCore;
import applog.core.PageTracker;

public class ActivityTracker extends ActivityLifecycleAdapter {

    public ActivityTracker(SdkManager manager) {
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        if (activity instanceof Activity) {
            final String name = activity.getClass().getName();
            final int hashCode = activity.hashCode();
            if (AppLogCore.pageTracker != null) {
                // the page is marked as a first resume unless its activity hash was already recorded
                (PageTracker.currentPage = PageTracker.newPage(name, "", System.currentTimeMillis(), PageTracker.pageParams)).firstResume = !PageTracker.seenActivityHashes.remove(hashCode)
                        ? 1 : 0;
            }
        }
    }

    @Override
    public void onActivityPaused(final Activity activity) {
        if (activity instanceof Activity && AppLogCore.pageTracker != null) {
            // Only the pause itself is forwarded; the activity is not passed on.
            AppLogCore.pageTracker.onActivityPaused(null);
        }
    }
}
