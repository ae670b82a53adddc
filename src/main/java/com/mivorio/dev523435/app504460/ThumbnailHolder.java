/*
 * Per-row holder stored in a grid row's tag, so recycled rows reuse the ImageView found earlier.
 */
package com.mivorio.dev523435.app504460;

import android.widget.ImageView;

final class ThumbnailHolder {
    ImageView thumbnail = null;
}
