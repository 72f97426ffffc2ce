/*
 * Shows a scrolling list of videos in a fragment and opens the video player for a tapped row. The
 * list is built from three parallel arrays of titles, drawable ids and row ids. onCreateView
 * inflates the layout, loads a banner ad, wires the rate, subscribe and share buttons, registers a
 * rewarded-ad listener and then calls start to fill the RecyclerView. Row taps reach the inner
 * MyOnClickListener. It turns the tapped view into its adapter position, requests a rewarded ad
 * for selected positions and launches VideoplayerActiivty with that position. The lifecycle
 * callbacks pause, resume and destroy the banner and the rewarded ad in step with the fragment.
 */
package com.dalterix.chalisa.bhajan.video;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.dalterix.chalisa.bhajan.R;
import com.dalterix.chalisa.bhajan.SocialSharingClass;
import com.dalterix.chalisa.bhajan.audio.MusicPlayerActivity;

import java.util.ArrayList;

/**
 * Serves as the fragment itself, as the click handler for its three social buttons, and as a
 * RecyclerViewClickListener.
 */
public class MainVideoActivity extends Fragment implements RecyclerViewClickListener, View.OnClickListener {

    static final String KEY_Content = "Content";
    static final String KEY_ContentName = "ContentName";
    static final String KEY_Duration = "Duration";
    static final String KEY_ID = "id";
    static final String KEY_PreviewURL = "PreviewURL";
    private static RecyclerViewClickListener itemListener;
    private RecyclerView recyclerView;
    private AdView mAdView;
    Context context;
    static View.OnClickListener myOnClickListener;
    CustomAdapter adapter;
    ListView list;
    InterstitialAd mInterstitialAd;
    ArrayList<DataModel> VideoList;
    AppCompatButton rateUs, subscribeUs, shareUs;

    /**
     * Row titles in display order. In start, index a here pairs with videoWallpaper[a] and id_[a],
     * so all three arrays must keep the same length and order. Each holds 56 entries, rows 0 to
     * 55, and "More Videos" is row 55.
     */
    public static String[] prgmNameList = {"Best Hanuman chalisa", "Hanuman bhajan", "Hanuman Gayatri Mantra",
            "Amazing Hanuman Chalisa", "BAJRANG BAN", "RAM BHAJAN Sri Ram Jai Ram Jai Jai Ram",
            "सुनो सुनो हनुमान जी एक जरूरी काम जी ¦¦ VIJAY SONI ¦¦", "Pwan Purtra Anjali Ke Lala",
            "भारत के 10 चमत्कारिक हनुमान मंदिर 10 Ancient Temples of Lord Hanuman",
            "9 AVATARS OF SRI HANUMAN ANJANEYA", "Hanuman lanka pravesh", "Hanuman लंका दहन ",
            "Hanuman chalisa by ashvin pathak", "श्री हनुमान ने कराये जब सीने में सीता राम के दर्शन ¦ Ramanand Sagars Ramayan", "Hanuman sanjeevani booti ramayana", "HANUMAN JI NE TODA ARJUN KA GHAMAND ", "When Hanuman Met Bhim, Mahabharat Dharavahik Video",
            "Hanuman Bhakti I Ram Siya Mere Hriday Me Basse","म्हाने सालासर ले चालो कोई आज ¦¦ VIJAY Soni ¦¦",
            "बजरंगबली मेरी नाव चली ¦¦ VIJAY SONI ","सीता माता की गोदी में हनुमत डाली मूंद\u0921\u093cी ¦¦ VIJAY SONI ",
            "म्हारो बे\u0921\u093cो पार लगादीज्यो सालासर हनुमान ¦¦ VIJAY SONI ","मेरी छोटी सी है नाव तेरे जादू भरे पाँव ¦¦ VIJAY SONI",
            "kabir sahib and hanuman vani 3 kabir","Best Jai Shree Ram Ringtone","Hanuman Chalisha Must Watch",
            "नाच नाच के रिझाये सियाराम को मनाले ¦¦ VIJAY SONI ", "Maa Jai Jai Jai Bajrang Bali ¦¦ Jonny Sufi", "Salasar Balaji Aarti Live Darshan !!!!",
            "Dekho Prabhu Mai Ho Gaya Nihal ¦¦ Vijay Soni","Ram aarti hone lagi hai ¦¦¦ Arti Ram chandra ji ki",
            "Aarti ki jai Hanuman lala ki","Jai Jai Ram Ringtone","Break Black Magic Spell,Curses and Hexes with Powerful Hanumath Kavacham",
            "श्री हनुमान जी के 108 चमत्कारी मंत्र, 108 Mantra of Shri Hanuman ji ",
            "SUNDERKAND RAMCHARITHMANAS श्रीरामचरितमानस सुन्दर काण्ड",
            "हनुमान ध्यान मंत्र Know how to please Lord Hanuman","REMOVE BLACK MAGIC n EVIL SPIRITS with Hanuman Mantra Maruti Stotram",
            "Sri Hanuman, Anjaneya Sahasranaamam Classical, Sanskrit","Fastest hanuman chalisa","Powerful Hanuman Mantra Video Aapaduddhaarana Hanuumat Stotram ",
            "POWERFUL HANUMAN MANTRA Maroota Nandan","Sundarkand Video ","Mantra of Hanuman\u2044Powerful Hanuman mantra\u2044mantra cures",
            "Break Black magic with Powerful Hanuman Pooja Anjaneya Hanuman Ashtothram","श्री हनुमान चालीसा ¦ Jai Shri Hanumaan Chalisa",
            "सोते समय प\u0922\u093cें ये चमत्कारिक 'हनुमान साबर मंत्र' hanuman shabar mantra in hindi ","Jai Ho Tumhari Bajrang Bali",
            "मंगलवार हनुमान जी को प्रसन्न करने के उपाय ","यहाँ साक्षात् रूप में प्रकट हुए थे बजरंग बलि Marghat wale Baba"
            ,"सालासर बालाजी मन्दिर","अखिलेश्वर मठ ","शनिवार को क्यों होती है हनुमानजी की पूजा Why we worship Lord Hanuman on Saturday\u061f",
            "हो हिम्मत तो जाएं यहां मिलेंगे साक्षात हनुमान ","HANUMAN CHALISA SUPER FAST HD ","More Videos",};
    /**
     * Thumbnail drawable for the title at the same index; some drawables are reused for more than
     * one row.
     */
    public static int[] videoWallpaper = {R.drawable.h_srihanumanchailsa_jaisriram, R.drawable.h_hanumanbhajan, R.drawable.h_hanumangaytrimantra,
            R.drawable.h_amazinghanumanchalisha, R.drawable.h_bajrangban, R.drawable.h_rambhajansriram, R.drawable.h_sunosuno,
            R.drawable.h_pawanputraanjali, R.drawable.h_bharatke10chamatkaric, R.drawable.h_nineavatar, R.drawable.h_hanumanlankaparvesh,
            R.drawable.h_ramayanhanumanlila, R.drawable.h_hanumanchalishaashwini, R.drawable.h_srihanumankrayesita, R.drawable.h_srihanumankrayesita1,
            R.drawable.h_hanumannetodaarjun, R.drawable.h_whenhanumanmeet, R.drawable.h_hanumanbhakti_ramsiya, R.drawable.h_mahanesalasar,
            R.drawable.h_bajrangbalimeri_naav, R.drawable.h_sitamataki_godi, R.drawable.h_mahyroberdapaar, R.drawable.h_merichtisinaav,
            R.drawable.h_kabirsaheband, R.drawable.h_bestjaisriram, R.drawable.h_hanumanchalishmust_watch, R.drawable.h_natchnatch, R.drawable.h_maajayjaybajrang,
            R.drawable.h_salasarbalaji, R.drawable.h_dekhoprabhumai, R.drawable.h_ramaartihonelagih, R.drawable.h_aartikijye_hanumanlalaki,
            R.drawable.h_srihanumanchailsa_jaisriram, R.drawable.h_breakmagic_spell, R.drawable.h_srihanumanjike108, R.drawable.h_sunderkand_ramchritmanas,
            R.drawable.h_hanumandhyan_mantra, R.drawable.h_removeblackmagicand_evil, R.drawable.h_srihanumansanysaran, R.drawable.h_fastesthanuman_chalisa,
            R.drawable.h_powerfulhanumanmanatra, R.drawable.h_powerfulmantra1, R.drawable.h_sunderkandvideo, R.drawable.h_hanumanmantra,
            R.drawable.h_breakmagic_powerful, R.drawable.h_srihanumanchailsa_jaisriram, R.drawable.h_sotesamay_pardhe, R.drawable.h_jaybho_bajrangbali,R.drawable.h_magalbar_hanumankoprasan,
            R.drawable.h_yhasakshat_rupse,R.drawable.h_salasarbalaji,R.drawable.h_akhileswarmath,R.drawable.h_sanivarkokyuhota,R.drawable.h_hohimat,R.drawable.h_hanumanchalishasuperfast,R.drawable.morevideo};

    /**
     * Row ids equal to their own index. start reads id_[a] for every title, so this array must be
     * at least as long as prgmNameList.
     */
    static Integer[] id_ = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55};

    /**
     * The nested MyOnClickListener and the lifecycle callbacks all reach this same instance. It is
     * reassigned each time onCreateView runs.
     */
    public RewardedVideoAd mRewardedVideoAd;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.video_main, container, false);

        //banner Id
        mAdView = view.findViewById(R.id.adView);
        // The banner request is sent right away. The banner is then paused and resumed in onPause
        // and onResume, and destroyed in onDestroyView.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        MobileAds.initialize(getContext(), "YOUR_ADMOB_APP_ID");

        //for Rate us,sharepost,subscribe Us page button start
        rateUs = view.findViewById(R.id.rateUs);
        subscribeUs = view.findViewById(R.id.subscribeUs);
        shareUs = view.findViewById(R.id.shareus);
        rateUs.setOnClickListener(this);
        subscribeUs.setOnClickListener(this);
        shareUs.setOnClickListener(this);
        //Reward Ad Video
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());
        // Set before start runs, because start passes it to CustomAdapter and onClick passes it to
        // SocialSharingClass.
        context = getActivity();

        // This listener is the only place a rewarded ad is shown. MyOnClickListener only calls
        // loadAd, and the ad appears once loading finishes; the other callbacks do nothing.
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewarded(RewardItem reward) {

            }

            @Override
            public void onRewardedVideoAdLoaded() {
                try {
                    // isLoaded is checked again before show, and a NullPointerException here is
                    // printed instead of escaping the callback.
                    if (mRewardedVideoAd.isLoaded()) {
                        mRewardedVideoAd.show();
                    }
                }catch (NullPointerException e){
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
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });


        // The list is built whether or not a connection is found. When one is found, start runs
        // twice, and the adapter from the second call, with a fresh VideoList, is the one left on
        // the RecyclerView.
        if (isNetworkAvailable(getActivity().getApplicationContext())) {
            start(view);
        }
        start(view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rewarded-ad and banner pause, resume and destroy track the fragment lifecycle.
        // onCreateView always runs before onResume, so the instance is set by then.
        mRewardedVideoAd.resume();
        mAdView.resume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // permitAll lifts every StrictMode thread check, so disk or network calls made on the main
        // thread are not reported. The policy covers the whole thread, not only this fragment.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both ads stop their work while the fragment is out of the foreground, matching the
        // resume calls in onResume.
        mRewardedVideoAd.pause();
        mAdView.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The shared row listener holds this fragment and its activity: let them go with the view.
        myOnClickListener = null;
        // Only the banner goes with the view. The rewarded ad lives until onDestroy because it is
        // still used by onPause, onResume and row taps.
        mAdView.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released last; any later use would need a fresh instance from
        // MobileAds.getRewardedVideoAdInstance, as onCreateView fetches.
        mRewardedVideoAd.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Returns true at the first network ConnectivityManager reports as CONNECTED. It returns false
     * when the service is null, the array is null or empty, or no entry is connected. For example,
     * with Wi-Fi DISCONNECTED and mobile CONNECTED, it logs both states and returns true at the
     * second entry.
     */
    public static boolean isNetworkAvailable(Context context) {
        Log.d("Network", "isNetworkAvailable");

        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo[] info = cm.getAllNetworkInfo();

            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    Log.i("Class", info[i].getState().toString());
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    //ADD Recyler View

    public void start(View v) {
        // Stored in a static field so the adapter can attach it to each row, until the view is
        // destroyed. The listener uses recyclerView to turn a tapped view into its position.
        myOnClickListener = new MyOnClickListener(getActivity());
        // setHasFixedSize lets the RecyclerView skip re-measuring itself when items change,
        // because its size does not depend on the adapter contents.
        recyclerView = v.findViewById(R.id.list);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        VideoList = new ArrayList<>();

        // Builds one DataModel per title from the name, id and drawable at the same index. A
        // shorter id_ or videoWallpaper array throws ArrayIndexOutOfBoundsException here.
        for (int a = 0; a < prgmNameList.length; a++) {
            VideoList.add(new DataModel(prgmNameList[a], id_[a], videoWallpaper[a]));
        }

        // Replaces any adapter and list left by an earlier call to start.
        adapter = new CustomAdapter(VideoList, context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void recyclerViewListClicked(View view, int position) {
        // Only replaces the adapter field with a new CustomAdapter built from the context and this
        // fragment. The RecyclerView keeps the adapter set in start, and the position is not read.
        adapter = new CustomAdapter(context, this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped button; any id other than the three wired in
        // onCreateView does nothing.
        switch (v.getId()) {
            case R.id.rateUs:
                SocialSharingClass.rateUs(context);
                break;
            case R.id.subscribeUs:
                SocialSharingClass.subscribeMe(context);
                break;
            case R.id.shareus:
                SocialSharingClass.shareMe(context);
                break;
        }
    }

    /**
     * As a non-static inner class it reads the fragment's recyclerView and mRewardedVideoAd fields
     * directly. The context it holds is the activity passed in start.
     */
    public class MyOnClickListener implements View.OnClickListener {

        private final Context context;
        private MyOnClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View v) {

            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) when the view is not a
            // current row. -1 matches none of the checks below and is still sent to the player.
            int selectedItemPosition = recyclerView.getChildAdapterPosition(v);
            MusicPlayerActivity.MyServiceData.mp.stop();
            // Each listed position requests a rewarded ad, which the listener from onCreateView
            // shows once it loads. For example, tapping row 5 loads an ad and also starts the
            // player with position_value 5, because no check skips the launch below.
            if (selectedItemPosition==12) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                        new AdRequest.Builder().build());
            }
            if (selectedItemPosition==5) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                        new AdRequest.Builder().build());
            }
            if (selectedItemPosition==9) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                        new AdRequest.Builder().build());
            } if (selectedItemPosition==18) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                        new AdRequest.Builder().build());
            }
            if (selectedItemPosition==27) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                        new AdRequest.Builder().build());
            }
            if (selectedItemPosition==36) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                        new AdRequest.Builder().build());
            }
            if (selectedItemPosition==45) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                        new AdRequest.Builder().build());
            }if (selectedItemPosition==54) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                        new AdRequest.Builder().build());
            }
            if (selectedItemPosition==63) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                        new AdRequest.Builder().build());
            }
            if (selectedItemPosition==2) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                        new AdRequest.Builder().build());
            }
            if (selectedItemPosition==15) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                        new AdRequest.Builder().build());
            }
            if (selectedItemPosition==22) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                        new AdRequest.Builder().build());
            }
            if (selectedItemPosition==40) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                        new AdRequest.Builder().build());
            }
            if (selectedItemPosition==70) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                        new AdRequest.Builder().build());
            }
            if (selectedItemPosition==75) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                        new AdRequest.Builder().build());
            }
            if (selectedItemPosition==80) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                        new AdRequest.Builder().build());
            }

            // The player starts on every tap, with or without an ad request, and the row index
            // travels in the position_value extra.
            Intent intent = new Intent(context, VideoplayerActiivty.class);
            intent.putExtra("position_value", selectedItemPosition);
            context.startActivity(intent);
            Toast.makeText(context, "Please wait loading...", Toast.LENGTH_LONG).show();
        }
        /**
         * Each call creates and requests a new interstitial stored in the fragment's
         * mInterstitialAd field. The listener's onAdLoaded shows it as soon as it arrives.
         */
        public void adfullscreen(){
            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd( adRequest);
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded(){
                    showInterstitial();
                }
            });
        }
        private void showInterstitial() {
            // Shows the ad only once it reports itself loaded.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }
}
