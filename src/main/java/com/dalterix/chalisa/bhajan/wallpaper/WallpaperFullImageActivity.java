/*
 * Hosts the full-screen wallpaper pager. onCreate sets up Mobile Ads and a RewardedVideoAd, reads
 * the starting page from the "id" extra, builds a SlidingImage_Adapter over mThumbIds and moves to
 * that page. The ad instance is handed to the adapter, which only calls loadAd, and the listener
 * registered here shows the ad once a load completes. onResume, onPause and onDestroy forward to
 * the same ad instance, and the starting position is stored under "position" in myPrefs.
 */
package com.dalterix.chalisa.bhajan.wallpaper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.dalterix.chalisa.bhajan.R;

import java.util.ArrayList;

public class WallpaperFullImageActivity extends Activity {

    int position;
    Bitmap bitmap;

    private static final String AD_APP_ID = "ca-app-pub-0000000000000000/0000000000";
    private static  int NUM_PAGES =0;
    private static  int currentPage = 0;
    private ViewPager mPager;
    public RewardedVideoAd mRewardedVideoAd;
    String sdCard;
    /**
     * Full-size drawables in page order, 51 entries. init copies them into ImagesArray for the
     * adapter, so a page index is an index into this array.
     */
    public Integer[] mThumbIds = {
            R.drawable.h_im1, R.drawable.h_im2, R.drawable.h_im3,
            R.drawable.h_im4, R.drawable.h_im5, R.drawable.h_im6,
            R.drawable.h_im7, R.drawable.h_im8, R.drawable.h_im9,
            R.drawable.h_im10, R.drawable.h_im11, R.drawable.h_im12,
            R.drawable.h_im13, R.drawable.h_im14, R.drawable.h_im15,
            R.drawable.h_im16, R.drawable.h_im17, R.drawable.h_im18,
            R.drawable.h_im19, R.drawable.h_im20,R.drawable.h_im21, R.drawable.h_im22,R.drawable.h_im23,
            R.drawable.h_im24,R.drawable.h_im25, R.drawable.h_im26,R.drawable.h_im27,R.drawable.h_im28,
            R.drawable.h_im29, R.drawable.h_im30, R.drawable.h_im31,
            R.drawable.h_im32, R.drawable.h_im33, R.drawable.h_im34,
            R.drawable.h_im35, R.drawable.h_im36, R.drawable.h_im37,
            R.drawable.h_im38, R.drawable.h_im39, R.drawable.h_im40,
            R.drawable.h_im41, R.drawable.h_im42, R.drawable.h_im43,
            R.drawable.h_im45, R.drawable.h_im46,R.drawable.h_im47, R.drawable.h_im48,
            R.drawable.h_im49, R.drawable.h_im50, R.drawable.h_im51,
            R.drawable.h_im52,

    };

    private ArrayList<Integer> ImagesArray = new ArrayList<Integer>();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slidermainactivity);
        MobileAds.initialize(this, AD_APP_ID);

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);


        // Because the adapter only calls loadAd, this callback is what puts each loaded ad on
        // screen. The isLoaded check guards the show call, and the other callbacks do nothing.
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                try{
                    if(mRewardedVideoAd.isLoaded()){
                        mRewardedVideoAd.show();
                    }
                }catch(NullPointerException e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            @Override
            public void onRewarded(RewardItem rewardItem) {

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }

            @Override
            public void onRewardedVideoCompleted() {

            }

        });


        Intent i = getIntent();
        try{
            // With no extras, getExtras returns null and the catch sets -1. With extras but no
            // "id" key, getInt returns 0, which opens the first page.
            position = i.getExtras().getInt("id");
        }catch (Exception e){
            position=-1;
        }

        // A negative position skips init, so the pager gets no adapter and stays empty. The value
        // is still stored below.
        if(position >= 0) {
            init(position);
        }
        // apply writes asynchronously, and -1 is stored too when the extras were missing.
        SharedPreferences.Editor  editor = getSharedPreferences("myPrefs", MODE_PRIVATE).edit();
        editor.putInt("position", position);
        editor.apply();
    }

    @Override
    protected void onResume() {
        mRewardedVideoAd.resume();
        super.onResume();

    }

    @Override
    protected void onPause() {
        mRewardedVideoAd.pause();
        super.onPause();
    }

    private void init(int i) {
        // init is called only from onCreate, where ImagesArray starts empty, so it ends with
        // exactly mThumbIds.length entries.
        for (int x = 0; x < mThumbIds.length; x++)
            ImagesArray.add(mThumbIds[x]);

        mPager = findViewById(R.id.pager);
        mPager.setAdapter(new SlidingImage_Adapter(WallpaperFullImageActivity.this,ImagesArray, i, mRewardedVideoAd));
        // ViewPager clamps the index to the adapter's range, so a position past the last page
        // opens the last one.
        mPager.setCurrentItem(i);

    }
    @Override
    public void onDestroy() {
        mRewardedVideoAd.destroy();
        super.onDestroy();
    }
    protected boolean shouldAskPermissions() {
        // Because the comparison with LOLLIPOP is strict, this is true only on API level 22 and
        // above.
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP);
    }

    @TargetApi(Build.VERSION_CODES.M)
    protected void askPermissions() {
        String[] permissions = {
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        };
        // Uses request code 200, whereas the adapter uses 1.
        int requestCode = 200;
        requestPermissions(permissions, requestCode);
    }

    public void download(View v){

    }

}
