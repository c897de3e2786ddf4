/*
 * Shows one post in a detail screen. It rebuilds a Post from the intent's string extras, sets the
 * title, date and HTML body views from it, and lets Tools load the image.
 */
package com.normetec.mobile18.walktrough18.ui.detail;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.normetec.mobile18.walktrough18.R;
import com.normetec.mobile18.walktrough18.entity.Post;
import com.normetec.mobile18.walktrough18.utility.Tools;

/**
 * Shows the post that RecyclerViewAdapter passed in the extras.
 */
public class ContentHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_home);

        // A missing extra gives null. MainHomeActivityTest shows which extra reaches which view:
        // title gives the title, year the date, sinopsis the HTML body and poster_path the image
        // URL.
        Post post = new Post(getIntent().getStringExtra("title"), getIntent().getStringExtra("sinopsis"),
                getIntent().getStringExtra("poster_path"), getIntent().getStringExtra("year"), null);
        ((TextView) findViewById(R.id.title)).setText(post.getJudulContentApk());
        ((TextView) findViewById(R.id.date)).setText(post.getSysdate());
        ((TextView) findViewById(R.id.content)).setText(Html.fromHtml(post.getContentApk()));
        // Returns before the image arrives, so the view stays empty until the image has loaded.
        Tools.displayImageThumbnail(this, post, (ImageView) findViewById(R.id.image));
    }
}
