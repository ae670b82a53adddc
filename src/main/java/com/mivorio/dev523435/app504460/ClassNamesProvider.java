/*
 * Declares one method that takes a Context and returns an array of strings.
 */
package com.mivorio.dev523435.app504460;

import android.content.Context;

public interface ClassNamesProvider {
    String[] getClassNamesArray(Context context);
}
