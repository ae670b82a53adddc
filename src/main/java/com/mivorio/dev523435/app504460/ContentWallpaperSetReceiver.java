/*
 * Receiver for the content screen that acts only while that screen's settingWallpaper flag is set:
 * it shows a long success toast, then calls onWallpaperSet.
 */
package com.mivorio.dev523435.app504460;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class ContentWallpaperSetReceiver extends BroadcastReceiver {
  final Gallery67794_Content content;

  ContentWallpaperSetReceiver(Gallery67794_Content content) {
    this.content = content;
  }

  public final void onReceive(Context context, Intent intent) {
    // Broadcasts that arrive while the flag is clear are ignored, with no toast and no callback.
    if (this.content.settingWallpaper) {
      Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
      this.content.onWallpaperSet();
    }
  }
}
