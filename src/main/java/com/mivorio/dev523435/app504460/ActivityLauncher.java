/*
 * Holds one static helper that starts an activity from another, passing the caller's intent on
 * unchanged.
 */
package com.mivorio.dev523435.app504460;

import android.app.Activity;
import android.content.Intent;

final class ActivityLauncher {
  /**
   * Starts the activity the intent names, from the given activity.
   */
  static void start(Activity activity, Intent intent) {
    activity.startActivity(intent);
  }
}
