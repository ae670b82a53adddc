package com.mivorio.dev523435.app504460;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class ContentWallpaperSetReceiver extends BroadcastReceiver {
  final Gallery67794_Content content;

  private ContentWallpaperSetReceiver(Gallery67794_Content paramGallery67794_Content) {
    this.content = paramGallery67794_Content;
  }

  ContentWallpaperSetReceiver(Gallery67794_Content paramGallery67794_Content, byte paramByte) {
    this(paramGallery67794_Content);
  }

  /**
   * Acts only while the content screen has a wallpaper change pending; other broadcasts are
   * ignored.
   */
  public final void onReceive(Context paramContext, Intent paramIntent) {
    if (this.content.settingWallpaper) {
      Toast.makeText(paramContext, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
      this.content.onWallpaperSet();
    }
  }
}
