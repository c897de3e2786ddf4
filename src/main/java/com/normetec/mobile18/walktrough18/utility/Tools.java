/*
 * Holds static view helpers. Its one method passes a post's img_apk URL and the target view to
 * Picasso, which fetches and sets the image.
 */
package com.normetec.mobile18.walktrough18.utility;

import android.content.Context;
import android.widget.ImageView;

import com.normetec.mobile18.walktrough18.entity.Post;
import com.squareup.picasso.Picasso;

public class Tools {

    /**
     * Loads the post's img_apk URL into the view, off the main thread.
     */
    public static void displayImageThumbnail(Context context, Post post, ImageView imageView) {
        // Picasso.with returns one shared Picasso instance, so every call uses the same cache.
        Picasso.with(context).load(post.getImgApk()).into(imageView);
    }
}
