/*
 * Broadcasts a badge count together with the app's package name and its launch activity's class
 * name, so that a launcher listening for this action can badge the right icon.
 */
package app.geo;

import android.content.Context;
import android.content.Intent;

/** Shows the unread count on the launcher icon, for launchers that take the badge broadcast. */
public class BadgeCounter {

    public static void setBadgeCount(int count, Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch activity there is no icon to badge, so nothing is sent.
        if (launch == null || launch.getComponent() == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        context.sendBroadcast(intent);
    }
}
