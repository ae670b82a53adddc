/*
 * Builds one pager page from its arguments. newInstance packs the path, texts, visible flag and
 * viewer options into a Bundle, and onCreateView reads them back to fill the texts, set their
 * visibility and decode the photo into an ImageViewTouch. A tap calls the host's toggleTitles,
 * which calls setTitlesVisible on live pages. That method writes the flag back into the arguments,
 * so a page whose view is rebuilt keeps the current state. The host must be Gallery67794_Content
 * for the click cast to hold.
 */
package com.mivorio.dev523435.app504460;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;

/**
 * One page of the photo viewer: the zoomable photo with its title and caption.
 */
public final class PhotoViewerFragment extends Fragment {
    private static final String PATH = "path";
    private static final String TITLE = "title";
    private static final String CAPTION = "caption";
    private static final String VISIBLE = "visible";
    private static final String VIEWER_OPTIONS = "viewer_options";

    private TextView title;
    private TextView caption;

    /**
     * Arguments survive the system recreating the fragment, so the values travel in a Bundle
     * rather than in fields.
     */
    public static PhotoViewerFragment newInstance(String path, String title, String caption, boolean visible, Bundle viewerOptions) {
        Bundle arguments = new Bundle();
        arguments.putString(PATH, path);
        arguments.putString(TITLE, title);
        arguments.putString(CAPTION, caption);
        arguments.putBoolean(VISIBLE, visible);
        arguments.putBundle(VIEWER_OPTIONS, viewerOptions);
        PhotoViewerFragment fragment = new PhotoViewerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // attachToRoot is false because the pager adds the returned view itself.
        View page = inflater.inflate(R.layout.photo_page, container, false);
        ImageViewTouch photo = (ImageViewTouch) page.findViewById(R.id.photo);
        this.title = (TextView) page.findViewById(R.id.title);
        this.caption = (TextView) page.findViewById(R.id.caption);
        this.title.setText(arguments.getString(TITLE));
        this.caption.setText(arguments.getString(CAPTION));
        // Called after the text views are found, so that setTitlesVisible can reach them.
        setTitlesVisible(arguments.getBoolean(VISIBLE));
        String path = arguments.getString(PATH);
        try {
            // Decoded on the main thread with rotation 0 and a fade; if the view is not laid out
            // yet, ImageViewTouchBase keeps the image until its first layout.
            photo.setImage(ImageUtils.decodeAsset(getActivity().getAssets(), path), 0, true);
        } catch (IOException e) {
            // On failure the page shows its texts with no photo.
            Log.w("PhotoViewerFragment", "Could not load " + path + ": " + e);
        }
        // A tap shows or hides the titles of every live page; a long press opens the screen's
        // context menu.
        photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ((Gallery67794_Content) getActivity()).toggleTitles();
            }
        });
        // Registered with the activity, so a long click on the photo opens the menu built by
        // Gallery67794_Content.onCreateContextMenu.
        getActivity().registerForContextMenu(photo);
        return page;
    }

    /** Shows or hides the title and caption, now and whenever the page's view is made again. */
    void setTitlesVisible(boolean visible) {
        // Needs the arguments set by newInstance, and is written even while no view exists.
        getArguments().putBoolean(VISIBLE, visible);
        // title is null before onCreateView, so only the stored flag changes then.
        if (this.title != null) {
            // GONE rather than INVISIBLE, so the hidden texts take no space.
            int visibility = visible ? View.VISIBLE : View.GONE;
            this.title.setVisibility(visibility);
            this.caption.setVisibility(visibility);
        }
    }
}
