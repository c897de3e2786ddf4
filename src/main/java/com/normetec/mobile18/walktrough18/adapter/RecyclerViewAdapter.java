/*
 * Shows Post items as rows of adapter_recycler_view and opens ContentHomeActivity when a row is
 * tapped. onBindViewHolder fills each MenuItemViewHolder and gives it an ItemClickListener bound
 * to that row's post. The holder's own onClick decides by adapter position whether to open the
 * post at once or to first load an interstitial. That interstitial uses ids from the "file_admob"
 * preferences. showInterstitial loads and shows an ad with the same ids but takes no action
 * afterwards.
 */
package com.normetec.mobile18.walktrough18.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normetec.mobile18.walktrough18.R;
import com.normetec.mobile18.walktrough18.entity.Post;
import com.normetec.mobile18.walktrough18.ui.detail.ContentHomeActivity;
import com.normetec.mobile18.walktrough18.utility.Tools;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned for every position, so every holder is a MenuItemViewHolder and the cast in
     * onBindViewHolder holds.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private final Context mContext;
    /**
     * Typed as Object, yet each element is cast to Post when bound; any other type throws
     * ClassCastException.
     */
    private final List<Object> mRecyclerViewItems;
    private InterstitialAd mInterstitialAd;

    /**
     * Written by the holder's onClick and by showInterstitial each time an ad is requested.
     */
    String APP_ID;
    String INTERSTITIAL;
    String BANNER;
    String VID;
    String NATIVE;

    public RecyclerViewAdapter(Context context, List<Object> recyclerViewItems) {
        this.mContext = context;
        this.mRecyclerViewItems = recyclerViewItems;
    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return MENU_ITEM_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View menuItemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_recycler_view, viewGroup, false);
            return new MenuItemViewHolder(menuItemLayoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        getItemViewType(position);

        final MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;

        final Post post = (Post) mRecyclerViewItems.get(position);
            menuItemHolder.title.setText(post.getJudulContentApk());
        // The content is HTML, rendered as styled text in the short preview.
        menuItemHolder.short_content.setText(Html.fromHtml(post.getContentApk()));
        menuItemHolder.date.setText(post.getSysdate());

        // Tools loads the post's thumbnail into the row image.
        Tools.displayImageThumbnail(mContext, post, menuItemHolder.image);

        // Set again on every bind, so a recycled holder opens the post it currently shows, not an
        // earlier one.
        menuItemHolder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                Intent intent = new Intent(mContext, ContentHomeActivity.class);
                intent.putExtra("poster_path", post.getImgApk());
                intent.putExtra("sinopsis", post.getContentApk());
                intent.putExtra("title", post.getJudulContentApk());
                intent.putExtra("year", post.getSysdate());
                // "release" and "id" carry the same value from getIdApkContent.
                intent.putExtra("release", post.getIdApkContent());
                intent.putExtra("id",post.getIdApkContent());
                mContext.startActivity(intent);
            }
        });

    }


    /**
     * An inner, non-static class, so it reads the adapter's mContext and writes its APP_ID and
     * INTERSTITIAL fields.
     */
    public class MenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView title;
        private TextView short_content;
        private TextView date;
        private TextView comment;
        private ImageView image;
        private LinearLayout lyt_parent;
        ItemClickListener itemClickListener;

        MenuItemViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            short_content = (TextView) view.findViewById(R.id.short_content);
            date = (TextView) view.findViewById(R.id.date);
            comment = (TextView) view.findViewById(R.id.comment);
            image = (ImageView) view.findViewById(R.id.image);
            lyt_parent = (LinearLayout) view.findViewById(R.id.lyt_parent);

            // The whole row is the click target; taps go to onClick below.
            view.setOnClickListener(this);
        }

        public void setItemClickListener(ItemClickListener ic){
            this.itemClickListener = ic;
        }

        @Override
        public void onClick(final View v) {

            // Even positions (0, 2, 4) show an ad first, and odd ones (1, 3) open directly.
            // NO_POSITION is -1, and -1 % 2 = -1, so it also opens directly.
            int position = getAdapterPosition();

            if(position%2!=0) {
                // The listener set in onBindViewHolder ignores pos and uses the post captured at
                // bind time.
                this.itemClickListener.onItemClick(v, getLayoutPosition());
            }else{
                String fileName = "file_admob";
                SharedPreferences  prefs = mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
                APP_ID=prefs.getString("APP_ID","");
                INTERSTITIAL=prefs.getString("INTERSTITIAL","");
                // Initialised on every even-position tap with the stored app id.
                MobileAds.initialize(mContext, APP_ID);
                final InterstitialAd interstitialAd = new InterstitialAd(mContext);
                interstitialAd.setAdUnitId(INTERSTITIAL);
                AdRequest adRequest =
                        new AdRequest.Builder()
                                .addTestDevice("")
                                .build();
                v.setEnabled(false);
                interstitialAd.loadAd(adRequest);
                // Until the ad closes or fails, the row takes no further tap; the post opens
                // only from this listener.
                interstitialAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        interstitialAd.show();
                    }

                    public void onAdFailedToLoad(int errorCode) {
                        // The row is re-enabled before the post opens, both on failure and on
                        // close.
                        v.setEnabled(true);
                        itemClickListener.onItemClick(v, getLayoutPosition());
                    }

                    public void onAdClosed() {
                        v.setEnabled(true);
                        itemClickListener.onItemClick(v, getLayoutPosition());
                    }
                });

            }

        }

    }

    /**
     * Loads an ad the same way as an even-position tap, but both end callbacks are empty, so
     * nothing follows the ad.
     */
    public void showInterstitial() {
        String fileName = "file_admob";
        SharedPreferences prefs = mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        APP_ID=prefs.getString("APP_ID","");
        INTERSTITIAL=prefs.getString("INTERSTITIAL","");

        MobileAds.initialize(mContext, APP_ID);
        final InterstitialAd interstitialAd = new InterstitialAd(mContext);
        interstitialAd.setAdUnitId(INTERSTITIAL);
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addTestDevice("")
                        .build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitialAd.show();
            }

            public void onAdFailedToLoad(int errorCode) {

            }

            public void onAdClosed() {

            }
        });
    }
}
