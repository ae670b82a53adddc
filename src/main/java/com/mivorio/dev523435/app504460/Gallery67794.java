/*
 * Builds the launcher screen and wires it together. onCreate sizes the cells from the screen
 * width, gives the grid its adapter and click listener, registers the grid for a context menu,
 * shows a banner and starts listening for wallpaper changes. Choosing the menu item sets
 * settingWallpaper from WallpaperSetter's result, and the receiver, which holds this activity,
 * ends that state through onWallpaperSet. The receiver registered in onCreate must be unregistered
 * in onDestroy, so those two calls stay paired.
 */
package com.mivorio.dev523435.app504460;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * The launcher screen: a grid of photo thumbnails; a tap opens the photo in Gallery67794_Content.
 */
public class Gallery67794 extends Activity {
  /** Side of each square grid cell in pixels. */
  int thumbnailSize;
  /** True from choosing "Set as wallpaper" until the system reports the change. */
  boolean settingWallpaper = false;
  /**
   * Kept so that onDestroy unregisters the same instance onCreate registered.
   */
  private WallpaperSetReceiver wallpaperSetReceiver;

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.gallery);
    // The cells fill a row: the screen width shared by the grid's columns.
    this.thumbnailSize = getResources().getDisplayMetrics().widthPixels / getResources().getInteger(R.integer.grid_columns);
    GridView grid = (GridView) findViewById(R.id.grid);
    grid.setAdapter(new IndexGridAdapter(this, this));
    grid.setOnItemClickListener(new GalleryItemClickListener(this));
    registerForContextMenu(grid);
    new NoOpSlideInBanner().show(this, (ViewGroup) findViewById(R.id.banner), SwipeDirection.DOWN);
    this.wallpaperSetReceiver = new WallpaperSetReceiver(this);
    // ACTION_WALLPAPER_CHANGED arrives for any wallpaper change, which is why settingWallpaper
    // marks the one started from this screen.
    registerReceiver(this.wallpaperSetReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
  }

  protected void onDestroy() {
    // Without this the activity would leak its registered receiver, which Android reports.
    unregisterReceiver(this.wallpaperSetReceiver);
    super.onDestroy();
  }

  public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
    super.onCreateContextMenu(menu, view, menuInfo);
    WallpaperSetter.addMenuItem(menu);
  }

  public boolean onContextItemSelected(MenuItem item) {
    // Items from the superclass or the system fall through to the default handling.
    if (item.getItemId() != WallpaperSetter.MENU_ITEM_ID) {
      return super.onContextItemSelected(item);
    }
    // The menu was registered on the grid, so its info is an AdapterContextMenuInfo whose position
    // is the long-pressed cell; WallpaperSetter uses it to index the photo file list.
    int position = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
    // False when the asset could not be read or handed on, so no change is then awaited.
    this.settingWallpaper = WallpaperSetter.setPhoto(this, position);
    return true;
  }

  /** Ends the pending wallpaper change, so later changes made elsewhere show no message. */
  void onWallpaperSet() {
    this.settingWallpaper = false;
  }
}
