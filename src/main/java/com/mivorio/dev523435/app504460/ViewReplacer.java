/*
 * Swaps a view for one inflated from a layout resource at the same position in its parent. Returns
 * the new view, or null with the hierarchy untouched when the view, inflater or parent is missing.
 */
package com.mivorio.dev523435.app504460;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewReplacer {

    public static View replaceView(View viewToReplace, int layoutId)
    {
        View replacementView = null;

        if (viewToReplace != null)
        {
            final LayoutInflater layoutInflater = (LayoutInflater)viewToReplace.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (layoutInflater != null)
            {
                final ViewGroup parent = (ViewGroup)viewToReplace.getParent();
                if (parent != null)
                {
                    // Read the index before removal so the new view takes the same slot: an old
                    // view at index 2 is replaced at index 2.
                    final int replacementViewIndex = parent.indexOfChild(viewToReplace);
                    parent.removeView(viewToReplace);

                    // The parent supplies layout params but no attachment, so addView decides the
                    // position.
                    replacementView = layoutInflater.inflate(layoutId, parent, false);
                    parent.addView(replacementView, replacementViewIndex);
                }
            }
        }

        return replacementView;
    }

}
