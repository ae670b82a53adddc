package com.mivorio.dev523435.app504460;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GalleryItemClickListener implements AdapterView.OnItemClickListener
{
  final Gallery67794 gallery;

  GalleryItemClickListener(Gallery67794 paramGallery67794)
  {
    this.gallery = paramGallery67794;
  }

  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    try
    {
      // If the class cannot be loaded, the click is silently ignored.
      Class localClass = Class.forName("com.mivorio.dev523435.app504460.Gallery67794_Content");
      Intent localIntent = new Intent(this.gallery, localClass);
      // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. The tapped grid position is passed as
      // index_position.
      localIntent.addFlags(67108864);
      localIntent.putExtra("index_position", paramInt);
      ActivityLauncher.start(this.gallery, localIntent);
    }
    catch (ClassNotFoundException e)
    {
    }
  }
}
