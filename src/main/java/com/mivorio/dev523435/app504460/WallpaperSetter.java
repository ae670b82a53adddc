/*
 * Shared by both screens. addMenuItem puts the item with MENU_ITEM_ID on a context menu, and each
 * screen's onContextItemSelected matches that id and calls setPhoto with a photo position.
 * setPhoto maps the position to an asset path and streams that asset to the WallpaperManager,
 * closing the stream whether or not the call succeeds.
 */
package com.mivorio.dev523435.app504460;

import android.app.WallpaperManager;
import android.content.Context;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;

import java.io.IOException;
import java.io.InputStream;

/**
 * The "Set as wallpaper" context menu item of both screens, and the step that hands a gallery
 * photo from the app's assets to the WallpaperManager.
 */
final class WallpaperSetter {
  /**
   * Both screens compare selected items against this id, so no other item on the same menu may use
   * it.
   */
  static final int MENU_ITEM_ID = 1;

  static void addMenuItem(ContextMenu menu) {
    menu.add(Menu.NONE, MENU_ITEM_ID, Menu.NONE, R.string.set_as_wallpaper);
  }

  /**
   * Returns whether the photo at the position of Gallery67794_photo_files was handed on.
   */
  static boolean setPhoto(Context context, int position) {
    // The position indexes the file array directly, so it must lie within the array's range; the
    // file name is appended to a fixed asset folder.
    String path = "Gallery67794/gallery_504460_523435_67794/" + context.getResources().getStringArray(R.array.Gallery67794_photo_files)[position];
    try {
      InputStream stream = context.getAssets().open(path);
      try {
        WallpaperManager.getInstance(context).setStream(stream);
      } finally {
        stream.close();
      }
      return true;
    } catch (IOException e) {
      Log.w("WallpaperSetter", "Could not set " + path + " as wallpaper: " + e);
      return false;
    }
  }
}
