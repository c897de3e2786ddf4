/*
 * Home screen that shows PostItemFragment in frame_content and reads the ad unit ids stored in the
 * file_admob preferences. Pressing back does not leave at once: it opens a two-button dialog where
 * one button opens this package's store page and the other closes the activity. showInterstitial
 * loads an interstitial ad and ends in that same dialog whether the ad fails to load or is closed.
 * MyTask fades a progress overlay in, waits about five seconds on a background thread and then
 * fades it out.
 */
package com.normetec.mobile18.walktrough18.ui.display;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;

import com.normetec.mobile18.walktrough18.R;
import com.normetec.mobile18.walktrough18.ui.fragment.PostItemFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.concurrent.TimeUnit;

public class MainHomeActivity extends AppCompatActivity
{
    NativeExpressAdView adViewnative;
    AlphaAnimation inAnimation;
    AlphaAnimation outAnimation;
    FrameLayout progressBarHolder;
    String APP_ID;
    String BANNER;
    String INTERSTITIAL;
    String VID;
    String NATIVE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);
        // PostItemFragment.newInstance runs before the preference reads below, so the ad id fields
        // are still null at that moment.
        loadDefaultFragmentView();

//        file PREF
        String fileName = "file_admob";
        // A missing key reads as an empty string rather than leaving a field null.
        SharedPreferences prefs = getSharedPreferences(fileName, MODE_PRIVATE);

        APP_ID = prefs.getString("APP_ID","");
        BANNER = prefs.getString("BANNER","");
        INTERSTITIAL = prefs.getString("INTERSTITIAL","");
        VID = prefs.getString("VID","");
        NATIVE = prefs.getString("NATIVE","");
    }

    private void loadDefaultFragmentView() {
        // The position is passed on, but loadFragmentView never uses it and always shows the same
        // fragment.
        int currentSelectedPosition = 0;
        loadFragmentView(currentSelectedPosition);
    }

    private void loadFragmentView(int position)
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame_content, PostItemFragment.newInstance());
        // commitAllowingStateLoss lets the replace go through, instead of throwing, even after the
        // activity state has been saved; the cost is that the change can be lost if the activity
        // is later restored.
        transaction.commitAllowingStateLoss();
    }
    @Override
    public void onBackPressed()
    {
        // super is never called, so back never closes the activity by itself; closing goes through
        // the dialog's button_rate.
        dialogue();
    }
    //  admob
    public void showInterstitial(String admobINTERSTITIAL)
    {
        final InterstitialAd interstitialAd = new InterstitialAd(getApplication());
        interstitialAd.setAdUnitId(admobINTERSTITIAL);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("").build();
        interstitialAd.loadAd(adRequest);
        // A load failure and closing the ad both lead to the exit dialog, so the user reaches it
        // either way.
        interstitialAd.setAdListener(new AdListener()
        {
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitialAd.show();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                dialogue();
            }
            public void onAdClosed()
            {
                dialogue();
            }
        });
    }

    //    dialog
    public void dialogue() {
        final Dialog dialog = new Dialog(this);
        // Window features must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_close);
        Button dialogYes = (Button) dialog.findViewById(R.id.button_yes);
        // button_yes opens this package's store page with ACTION_VIEW and only dismisses the
        // dialog, so the activity stays open.
        dialogYes.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                dialog.dismiss();
            }
        });

        Button dialogRate = (Button) dialog.findViewById(R.id.button_rate);
        // button_rate dismisses the dialog before finishing the activity, so the dialog does not
        // outlive its window.
        dialogRate.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Fades progressBarHolder in on the UI thread, sleeps on a background thread, then fades it
     * out; progressBarHolder must point to a view before the task runs.
     */
    private class MyTask extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            inAnimation = new AlphaAnimation(0f, 1f);
            inAnimation.setDuration(200);
            progressBarHolder.setAnimation(inAnimation);
            progressBarHolder.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Void aVoid)
        {
            super.onPostExecute(aVoid);
            outAnimation = new AlphaAnimation(1f, 0f);
            outAnimation.setDuration(200);
            progressBarHolder.setAnimation(outAnimation);
            progressBarHolder.setVisibility(View.GONE);
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            // Five one-second steps, with i running from 0 to 4, take about five seconds; an
            // interrupt prints the trace and leaves the loop early.
            for (int i = 0; i < 5; i++) {
                try {
                    Log.d("TES", "Emulating some task.. Step " + i);
                    TimeUnit.SECONDS.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
            return null;
        }
    }
}
