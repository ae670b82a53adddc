/*
 * Gallery-screen receiver that acts only while the gallery's settingWallpaper flag is set: it
 * shows a long success toast, then calls onWallpaperSet; otherwise the broadcast is ignored.
 */
package com.mivorio.dev523435.app504460;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class WallpaperSetReceiver extends BroadcastReceiver {
  final Gallery67794 gallery;

  WallpaperSetReceiver(Gallery67794 gallery) {
    this.gallery = gallery;
  }

  public final void onReceive(Context context, Intent intent) {
    if (this.gallery.settingWallpaper) {
      Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
      this.gallery.onWallpaperSet();
    }
  }
}
