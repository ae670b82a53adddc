/*
 * Hosts the photo pager. onCreate builds a PhotoPagerAdapter over the fragment manager, opens on
 * the index_position extra (0 when absent) and registers a wallpaper receiver that onDestroy must
 * unregister. visible is the shared title state: toggleTitles flips it and pushes it to the pages
 * the adapter still holds. The wallpaper menu item sets the photo on the page now on screen and
 * keeps settingWallpaper true until the receiver calls onWallpaperSet.
 */
package com.mivorio.dev523435.app504460;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * The photo viewer: pages through the photos, opening on the intent's index_position.
 */
public class Gallery67794_Content extends FragmentActivity {
  /** Whether titles and captions show. */
  boolean visible = true;
  /** The extras the screen was started with, handed to each page. */
  Bundle viewerOptions;
  /** True from choosing "Set as wallpaper" until the system reports the change. */
  boolean settingWallpaper = false;
  private ViewPager pager;
  private PhotoPagerAdapter adapter;
  /**
   * Held so that onDestroy unregisters the same instance.
   */
  private ContentWallpaperSetReceiver wallpaperSetReceiver;

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.content);
    // getExtras returns null when the intent carries no extras.
    this.viewerOptions = getIntent().getExtras();
    this.adapter = new PhotoPagerAdapter(this, getSupportFragmentManager());
    this.pager = (ViewPager) findViewById(R.id.pager);
    this.pager.setAdapter(this.adapter);
    // Set after the adapter so that the index refers to its pages; a missing extra opens the first
    // photo.
    this.pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
    new NoOpSwipeHandler().show(this, (ViewGroup) findViewById(R.id.banner), SwipeDirection.DOWN);
    this.wallpaperSetReceiver = new ContentWallpaperSetReceiver(this);
    registerReceiver(this.wallpaperSetReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
  }

  protected void onDestroy() {
    unregisterReceiver(this.wallpaperSetReceiver);
    super.onDestroy();
  }

  /** Flips visible and shows or hides the titles of the current page and its neighbours. */
  void toggleTitles() {
    this.visible = !this.visible;
    int current = this.pager.getCurrentItem();
    // A ViewPager keeps one page on each side of the current one alive by default, so current-1 to
    // current+1 covers the pages that have views.
    for (int position = current - 1; position <= current + 1; position++) {
      PhotoViewerFragment page = (PhotoViewerFragment) this.adapter.getCachedFragment(position);
      // Uncached positions give null and are skipped, such as position -1 while the first page is
      // showing.
      if (page != null) {
        page.setTitlesVisible(this.visible);
      }
    }
  }

  public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
    super.onCreateContextMenu(menu, view, menuInfo);
    WallpaperSetter.addMenuItem(menu);
  }

  public boolean onContextItemSelected(MenuItem item) {
    if (item.getItemId() != WallpaperSetter.MENU_ITEM_ID) {
      return super.onContextItemSelected(item);
    }
    // Uses the page on screen, because the menu was opened by a long press on that page's photo.
    this.settingWallpaper = WallpaperSetter.setPhoto(this, this.pager.getCurrentItem());
    return true;
  }

  /** Ends the pending wallpaper change, so later changes made elsewhere show no message. */
  void onWallpaperSet() {
    this.settingWallpaper = false;
  }
}
