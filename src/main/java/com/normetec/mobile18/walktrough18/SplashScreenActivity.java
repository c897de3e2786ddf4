/*
 * Fetches ad settings and post content over the network, caches them on the device, plays a short
 * logo animation and then hands off to MainTabActivity after an interstitial ad. onCreate builds
 * the request strings and starts getDataAdmob. Its success stores the ad ids in the "file_admob"
 * preferences and chains to getDataPost, whose success writes the raw body to a private file and
 * starts loadingAnimation. The last animation step calls showInterstitial, which reads the stored
 * ids back. A failure anywhere in the chain shows Retry, which restarts from the ad settings
 * request.
 */
package com.normetec.mobile18.walktrough18;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.normetec.mobile18.walktrough18.entity.Admob;
import com.normetec.mobile18.walktrough18.service.AdmobService;
import com.normetec.mobile18.walktrough18.service.PostService;
import com.normetec.mobile18.walktrough18.service.impl.AdmobServiceImpl;
import com.normetec.mobile18.walktrough18.service.impl.PostServiceImpl;
import com.normetec.mobile18.walktrough18.ui.display.MainTabActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class SplashScreenActivity extends Activity {

    /**
     * Shown only by the two failure callbacks; tapping it restarts the whole chain from
     * getDataAdmob.
     */
    Button btnRetry;
    /**
     * Assigned when ad settings arrive and points at the "file_admob" preferences.
     */
    SharedPreferences prefs;
    ProgressBar progressBar1;
    /**
     * Built once in onCreate from string resources and shared by both requests; protocol and
     * domain are joined with no separator added.
     */
    private String baseurl;
    /**
     * Request paths appended to baseurl; both start with keyword_gandos and add their parameters
     * after "?action=", joined by "&".
     */
    private String keywordAd;
    private String keywordPost;
    /**
     * Assigned only in showInterstitial from the stored preferences, so they hold values only once
     * the animation has ended.
     */
    String APP_ID;
    String INTERSTITIAL;
    String BANNER;
    String VID;
    String NATIVE;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreenmaker);
        btnRetry = (Button) findViewById(R.id.btnRetry);
        progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);

        String protocol = getString(R.string.protocol);
        String id_user = getString(R.string.id_user);
        String domain = getString(R.string.baseurl);
        String keyword_gandos = getString(R.string.keyword_gandos);
        String keyword_admob = getString(R.string.keyword_admob);
        String keyword_content = getString(R.string.keyword_content);
        String id_apk = getString(R.string.id_apk);

        baseurl = protocol+domain;
        // keywordAd sends id_apk under keyword_id_user, while keywordPost sends id_user under that
        // key and id_apk under keyword_id_apk.
        keywordAd = keyword_gandos+"?action="+keyword_admob+"&keyword_id_user="+id_apk;
        keywordPost = keyword_gandos+"?action="+keyword_content+"&keyword_id_user="+id_user+"&keyword_id_apk="+id_apk;

         // Retry starts hidden; only a failed callback reveals it.
         btnRetry.setVisibility(View.GONE);
         btnRetry.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                 // Restores the loading state before re-requesting, and hiding the button keeps it
                 // from being tapped again while the request runs.
                 progressBar1.setVisibility(View.VISIBLE);
                 btnRetry.setVisibility(View.GONE);
                 getDataAdmob();
             }
         });
         // Only the ad settings request starts here; the post request waits for it to succeed.
         getDataAdmob();
    }

    private void getDataAdmob() {
        // A new service and call are made on each attempt because a Retrofit Call can be enqueued
        // only once.
        AdmobService admobService = new AdmobServiceImpl();
        Call<List<Admob>> listCall = admobService.listData(baseurl,keywordAd);
        // enqueue runs the request off the main thread, and on Android Retrofit delivers the
        // callbacks on the main thread, which lets them touch views.
        listCall.enqueue(new Callback<List<Admob>>() {
            @Override
            public void onResponse(Call<List<Admob>> call, Response<List<Admob>> response) {
                if (!response.isSuccessful()) {
                    // Wrapping the response in HttpException reuses the failure path instead of
                    // handling error codes separately.
                    onFailure(call, new HttpException(response));
                    return;
                }

                String fileName = "file_admob";
                prefs = getSharedPreferences(fileName, MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();

                // Every element writes the same five keys, so with several elements the last one's
                // values remain; an empty list writes nothing but still moves on to getDataPost.
                for(Admob admob : response.body()){
                    editor.putString("APP_ID", admob.getAPPID().toString());
                    editor.putString("BANNER", admob.getBANNER().toString());
                    editor.putString("INTERSTITIAL", admob.getINTERSTITIAL().toString());
                    editor.putString("VID", admob.getVID().toString());
                    editor.putString("NATIVE", admob.getNATIVE().toString());
                    // commit writes synchronously on the main thread, once per element.
                    editor.commit();
                }
                // Reached only after a successful ad settings response, so the post request never
                // starts without one.
                getDataPost();
            }

            @Override
            public void onFailure(Call<List<Admob>> call, Throwable t) {
                // Only this failure (an error status too) shows a toast; a failed post request just
                // brings back Retry.
                Toast.makeText(getBaseContext(), "Connection failed ... !!!!", Toast.LENGTH_SHORT).show();
                btnRetry.setVisibility(View.VISIBLE);
                progressBar1.setVisibility(View.GONE);
            }
        });
    }

    private void getDataPost() {
        PostService postService = new PostServiceImpl();
        Call<ResponseBody> listCallPost = postService.listData(baseurl,keywordPost);
        listCallPost.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                try {
                    // string() reads the whole body into memory and can throw IOException, which
                    // the outer catch handles.
                    String body = response.body().string();
                    String FILE_NAME = "post_item_json.json";

                    try {
                        // MODE_PRIVATE replaces any earlier copy of the file, so only the latest
                        // body is kept.
                        FileOutputStream fos = openFileOutput(FILE_NAME, MODE_PRIVATE);
                        try {
                            // getBytes encodes with the platform default charset.
                            fos.write(body.getBytes());
                        } finally {
                            // Closing in finally releases the stream even when write throws.
                            fos.close();
                        }
                        // The animation starts only after the file is written. If writing throws,
                        // Retry comes back as for a failed request.
                        loadingAnimation();
                        progressBar1.setVisibility(View.GONE);
                        btnRetry.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onFailure(call, e);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    // A body that can't be read also ends in onFailure and brings back Retry.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                btnRetry.setVisibility(View.VISIBLE);
                progressBar1.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Plays antirotate, then rotate, then fade_out on the same image, each started from the
     * previous one's end callback.
     */
    private void loadingAnimation() {
        final ImageView imageView = (ImageView) findViewById(R.id.imageView);
        final Animation animation_1 = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rotate);
        final Animation animation_2 = AnimationUtils.loadAnimation(getBaseContext(), R.anim.antirotate);
        final Animation animation_3 = AnimationUtils.loadAnimation(getBaseContext(), R.anim.abc_fade_out);
        imageView.startAnimation(animation_2);
        animation_2.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.startAnimation(animation_1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });

        // set animation listener
        animation_1.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.startAnimation(animation_3);
                // Called as the fade starts, not after it ends, so the ad load overlaps the
                // fade-out and navigation waits on the ad.
                showInterstitial();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });
    }

    /**
     * Reads the ids that getDataAdmob stored earlier in the chain.
     */
    public void showInterstitial() {
        String fileName = "file_admob";
        SharedPreferences prefs = getSharedPreferences(fileName, MODE_PRIVATE);
        APP_ID=prefs.getString("APP_ID","");
        INTERSTITIAL=prefs.getString("INTERSTITIAL","");

        MobileAds.initialize(this, APP_ID);
        // Built on the application context rather than on this activity.
        final InterstitialAd interstitialAd = new InterstitialAd(getApplication());
        interstitialAd.setAdUnitId(INTERSTITIAL);
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addTestDevice("")
                        .build();
        // Loading is asynchronous; the listener below decides what happens next.
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad is shown only once loaded; MainTabActivity then opens from onAdClosed.
                interstitialAd.show();
            }

            public void onAdFailedToLoad(int errorCode) {
                // Calling finish keeps the splash out of the back stack. A load failure and a
                // closed ad both lead to MainTabActivity.
                finish();
                Intent i = new Intent(getBaseContext(), MainTabActivity.class);
                startActivity(i);
            }

            public void onAdClosed() {
                finish();
                Intent i = new Intent(getBaseContext(), MainTabActivity.class);
                startActivity(i);
            }
        });
    }
}
