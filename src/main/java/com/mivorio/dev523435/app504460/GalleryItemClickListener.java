/*
 * Grid click handler that opens the content screen for the tapped item and passes the grid
 * position in the index_position extra.
 */
package com.mivorio.dev523435.app504460;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GalleryItemClickListener implements AdapterView.OnItemClickListener
{
  final Gallery67794 gallery;

  GalleryItemClickListener(Gallery67794 gallery)
  {
    this.gallery = gallery;
  }

  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    try
    {
      // The class is looked up by name at run time, and if the lookup throws, the empty catch
      // drops the click with no screen opened.
      Class contentClass = Class.forName("com.mivorio.dev523435.app504460.Gallery67794_Content");
      Intent intent = new Intent(this.gallery, contentClass);
      // The tapped grid position is passed as index_position.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("index_position", position);
      ActivityLauncher.start(this.gallery, intent);
    }
    catch (ClassNotFoundException e)
    {
    }
  }
}
