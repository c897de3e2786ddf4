/*
 * Three-page walkthrough: a ViewPager holding three fragments is tied to a TabLayout, and a Next
 * button steps through the pages. The tab listener keeps tabPos and the button label in step with
 * the selected page, and the click handler reads tabPos to decide between moving on and leaving.
 * On the last page the button hides itself, shows a progress bar and loads an interstitial. Its
 * unit id, like the app id given to MobileAds, comes from the file_admob preferences. When that ad
 * fails to load or is closed, this activity finishes and MainHomeActivity starts.
 */
package com.normetec.mobile18.walktrough18.ui.display;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;

import com.normetec.mobile18.walktrough18.R;
import com.normetec.mobile18.walktrough18.adapter.MyFragPagerAdapter;
import com.normetec.mobile18.walktrough18.ui.fragment.TabNextFirsFragment;
import com.normetec.mobile18.walktrough18.ui.fragment.TabNextSecondFragment;
import com.normetec.mobile18.walktrough18.ui.fragment.TabNextThirdFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;

public class MainTabActivity extends AppCompatActivity
{

    /**
     * Index of the selected tab, from 0 to 2. It starts at 0 to match the first page, and only
     * onTabSelected changes it.
     */
    int tabPos = 0 ;
    Button btnNext;
    ProgressBar progressBar1;
    NativeExpressAdView adViewnative;
    private static final int NATIVE_EXPRESS_AD_HEIGHT = 300;

    String APP_ID;
    String BANNER;
    String INTERSTITIAL;
    String VID;
    String NATIVE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);
        btnNext = (Button) findViewById(R.id.btnNext);
        progressBar1 = (ProgressBar)findViewById(R.id.progressBar1);
        ViewPager vp = (ViewPager) findViewById(R.id.mViewpager_ID); //ambil dari id pager yang telah ditentukan
        addPages(vp);  //panggil method setup untuk pager
        TabLayout tabLayout = (TabLayout) findViewById(R.id.mTab_ID); //ambil dari id tabLayout yang telah ditentukan
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The tabs are built from the adapter, so their order and count follow addPages.
        tabLayout.setupWithViewPager(vp);
        // This listener updates tabPos and the button label, and the click handler below depends
        // on both.
        tabLayout.setOnTabSelectedListener(listener(vp));
        // get file
//        file PREF
        String fileName = "file_admob";
        // This is the same file and the same keys as in MainHomeActivity.
        SharedPreferences prefs = getSharedPreferences(fileName, MODE_PRIVATE);

        APP_ID = prefs.getString("APP_ID","");
        BANNER = prefs.getString("BANNER","");
        INTERSTITIAL = prefs.getString("INTERSTITIAL","");
        VID = prefs.getString("VID","");
        NATIVE = prefs.getString("NATIVE","");

//        admob
        MobileAds.initialize(this, APP_ID);
        // The progress bar stays hidden until a press on the last page starts the ad load.
        progressBar1.setVisibility(View.GONE);
        btnNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Example: on the first tab tabPos is 0, so a press moves to page 1; with tabPos 1
                // it moves to page 2; any other value, here 2, hides the button, shows the
                // progress bar and starts the interstitial.
                if (tabPos == 0) {
                    vp.setCurrentItem(1);
                }else if (tabPos == 1) {
                    vp.setCurrentItem(2);
                }else {
                    progressBar1.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.GONE);
                    // The button was hidden just before this call, so a second press cannot start
                    // another load while this one is pending.
                    showInterstitial(INTERSTITIAL);
                }

            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    public void onBackPressed()
    {
        dialogue();
    }
    private void addPages(ViewPager pager){

        // Pages are added in order, so indexes 0, 1 and 2 are the first, second and third
        // fragment, which matches the tabPos checks in the click handler and the label switch.
        MyFragPagerAdapter adapter = new MyFragPagerAdapter(getSupportFragmentManager());
        adapter.addPage(new TabNextFirsFragment()); //tambahkan sebanyak fragment yang akan dijadikan pager
        adapter.addPage(new TabNextSecondFragment());
        adapter.addPage(new TabNextThirdFragment());
        pager.setAdapter(adapter);
    }
    //method listener saat tab terpilih ,untuk menyinkronkan antara TAB dengan PAGER
    private TabLayout.OnTabSelectedListener listener(final ViewPager pager){
        return (new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
                tabPos = tab.getPosition();
                // Only the last page, index 2, gets the "Goto it" label; every other page shows
                // "Next".
                if (tabPos != 2)
                {
                    btnNext.setText("Next");
                }else
                {
                    btnNext.setText("Goto it");
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
    public void showInterstitial(String admobINTERSTITIAL)
    {
        final InterstitialAd interstitialAd = new InterstitialAd(getApplication());
        interstitialAd.setAdUnitId(admobINTERSTITIAL);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("")
                .build();
        interstitialAd.loadAd(adRequest);
        // onAdFailedToLoad and onAdClosed both finish this activity and open MainHomeActivity, so
        // the user moves on whether or not an ad is shown. finish only marks the activity to end,
        // so startActivity still works after it.
        interstitialAd.setAdListener(new AdListener()
        {
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitialAd.show();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                finish();
                Intent i1 = new Intent(getBaseContext(), MainHomeActivity.class);
                startActivity(i1);
            }
            public void onAdClosed()
            {
                finish();
                Intent i1 = new Intent(getBaseContext(), MainHomeActivity.class);
                startActivity(i1);
            }
        });
    }
//    dialog
    public void dialogue() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_close);
        Button dialogYes = (Button) dialog.findViewById(R.id.button_yes);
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
        dialogRate.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }
}
