/*
 * Shows a list of 23 audio tracks with a banner ad, rate, share and subscribe buttons, and a
 * play/pause button that drives the player held in MusicPlayerActivity.MyServiceData.mp. A tap on
 * a row goes through a short-lived thread back onto the UI thread into playMusic. playMusic maps
 * the row index to an audio file name and starts MusicPlayerActivity with that name and the index,
 * and for some rows also loads a full-screen ad. The play/pause button is shown only while the
 * shared player is playing, which is checked when the view is built and again on every resume. The
 * banner and a local MediaPlayer live from onCreateView to onDestroyView.
 */
package com.dalterix.chalisa.bhajan.audio;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.dalterix.chalisa.bhajan.R;
import com.dalterix.chalisa.bhajan.SocialSharingClass;

public class AudioMainActivity extends Fragment implements View.OnClickListener
{
    /**
     * listView shows the rows built by CustomAdapter from prgmNameList and prgmImages in
     * onCreateView.
     */
    ListView listView, listView1;
    /**
     * Row icons, kept parallel to prgmNameList: both hold 23 entries, and CustomAdapter reads
     * index i of each for row i. Adding a track means adding to both arrays and adding a matching
     * case in playMusic.
     */
    public static int[] prgmImages = {R.drawable.a_h1, R.drawable.a_h2, R.drawable.a_h3,R.drawable.a_h4, R.drawable.a_h5, R.drawable.a_h6,
            R.drawable.a_h7, R.drawable.a_h8, R.drawable.a_h9,R.drawable.a_h10, R.drawable.a_h11, R.drawable.a_h12,
            R.drawable.a_h13, R.drawable.a_h14,R.drawable.a_h151, R.drawable.a_h15, R.drawable.a_h16, R.drawable.a_h17, R.drawable.a_h18, R.drawable.a_h19
            , R.drawable.a_h20, R.drawable.a_h21, R.drawable.a_h22};

    int color = android.graphics.Color.BLACK;
    Context context;
    /**
     * A player made in onCreateView and released in onDestroyView; it is separate from the shared
     * MusicPlayerActivity.MyServiceData.mp that the play/pause button controls.
     */
    MediaPlayer mp;

    /**
     * Row titles, where a title's index is the switch case in playMusic that picks its file; for
     * example index 4 (Bajrang Baan) opens h_bajrangban.mp3.
     */
    public static String[] prgmNameList = {"Hanuman Chalisa by Gulshan Kumar, Hariharan","Hey Dukh Bhanjan (  है दुःख भंजन ) ⁄⁄ Morning Hanuman Bhajan","HANUMAN CHALISA BY UDIT NARAYAN",
            "Mangal murati ram dulare","बजरँग बाण, Bajrang Baan by HARIHARAN ","Sankat Mochan Naam Tiharo",
            "Hanuman Gayathri Mantra","Aaj Mangalvaar Hai By Gulshan Kumar","Dukh bhanjan kasht harenge","Daya bhakto pe kar do hanumanji","Jai Jai Jai Bajrangbali || Hanuman Bhajan "
            ,"jai jai hanuman gosai kripa karo maharaj","चमत्कारिक हनुमान शाबर रक्षा मंत्र ¦ Hanuman shabar mantra","Shri Ram Jaanki Baithe Hein Mere Seene Mein",
            "Panchmukhi Hanuman Kavach ¦¦ पंचमुखी हनुमान कवच ", "मंगलवार  हनुमान जी का भजन Duniya Rachne Wale Ko, Ram Na Milenge Hanuman Ke Bina","मंगलवार तेरा है शनिवार तेरा है ● Hanuman Bhajan"
            ,"मेरे रोम रोम में बसा ! Bala Ji Special ","vandana mahavir hanuman ki","Hanuman Beej Mantra - Karya Siddhi Hanuman Mantra कार्य सिद्धि हनुमान मंत्र"
            ,"Hanuman aarti by gulshan kumar","Bala ji Mahraj ki aarti","Bajarangi dar pe hum tere roz ayenge"};

    public static String[] prgmNameList11 = new String[1];

    AppCompatButton rateUs, subscribeUs, shareUs;
    /**
     * Visible only while the shared player is playing; it shows btn_pause after a track is chosen
     * or resumed, and btn_play after a pause.
     */
    AppCompatImageView playPause;
    /**
     * Banner ad, loaded in onCreateView and then paused, resumed and destroyed along with the
     * fragment.
     */
    private AdView mAdView;

    public static String[] prgmNameList2 = new String[1];

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
       // attachToRoot is false because the fragment manager adds the returned view to the
       // container itself.
       final View view = inflater.inflate(R.layout.audio_main,container,false);

        // Saved for the SocialSharingClass calls in onClick.
        context = getActivity();
            mp = new MediaPlayer();

        rateUs = view.findViewById(R.id.rateUs);
        subscribeUs = view.findViewById(R.id.subscribeUs);
        shareUs = view.findViewById(R.id.shareus);
        playPause = view.findViewById(R.id.playPause);

        rateUs.setOnClickListener(this);
        subscribeUs.setOnClickListener(this);
        shareUs.setOnClickListener(this);
        playPause.setOnClickListener(this);

        // The shared player is dereferenced without a check, so
        // MusicPlayerActivity.MyServiceData.mp must already exist when this view is built.
        if (MusicPlayerActivity.MyServiceData.mp.isPlaying()){

            playPause.setVisibility(View.VISIBLE);
        }else {
            playPause.setVisibility(View.GONE);
        }

        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Initialises the ads SDK before the banner is asked to load.
        MobileAds.initialize(getContext(), "YOUR_ADMOB_APP_ID");
        mAdView.loadAd(adRequest);

        listView =  view.findViewById(R.id.list);

        // The adapter receives the static arrays themselves, so the number of rows equals
        // prgmNameList.length.
        CustomAdapter userAdapter=new CustomAdapter(getActivity(), AudioMainActivity.prgmNameList, AudioMainActivity.prgmImages);

        listView.setAdapter(userAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, final View clickedView, final int position, long id)
            {
                // The worker thread only posts playMusic back to the UI thread, because playMusic
                // changes the button image and starts an activity. getActivity() must still be
                // non-null when the thread runs.
                new Thread(new Runnable() {
                    @Override
                    public void run()
                    {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                playMusic(position);
                            }
                        });
                    }
                }).start();
            }
        });
        return view;
    }

    /**
     * Maps a row index from 0 to 22 to one bundled audio file name; any other index matches no
     * case and only changes the button image. Each case builds an explicit Intent for
     * MusicPlayerActivity from the application context, puts the file name under "Audio_name" and
     * the index under "Position", and starts it. Cases 1, 4, 8, 14 and 22 also call adfullscreen
     * after the start.
     */
    public void playMusic(int position) {

        // The pause icon is set before the switch runs, so it is set even for an index that has no
        // case.
        playPause.setImageResource(R.drawable.btn_pause);

        switch (position){
            // Row 0 puts the file name before setting the flags, while the other cases set flags
            // first; setFlags does not touch extras, so the order makes no difference.
            case 0:
                Intent intent = new Intent(getActivity().getApplicationContext(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","h_hanumanchalishagulsan.mp3");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("Position", position);
                startActivity(intent);
                break;
            case 1:
                Intent intent1 = new Intent(getActivity().getApplicationContext(), MusicPlayerActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent1.putExtra("Audio_name","h_heydukhbhanjan.mp3");
                intent1.putExtra("Position", position);
                startActivity(intent1);
                // Starts loading a new interstitial right after the player activity is started;
                // the ad shows once it has loaded.
                adfullscreen();
                break;
            case 2:
                Intent intent2 = new Intent(getActivity().getApplicationContext(), MusicPlayerActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent2.putExtra("Audio_name","h_hanumanchalishaudit.mp3");
                intent2.putExtra("Position", position);
                startActivity(intent2);
                break;
            case 3:
                Intent intent3 = new Intent(getActivity().getApplicationContext(), MusicPlayerActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent3.putExtra("Audio_name","h_mangalmurtiram.mp3");
                intent3.putExtra("Position", position);
                startActivity(intent3);
                break;
            case 4:
                Intent intent4 = new Intent(getActivity().getApplicationContext(), MusicPlayerActivity.class);
                intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent4.putExtra("Audio_name","h_bajrangban.mp3");
                intent4.putExtra("Position", position);
                startActivity(intent4);
                // Second of the five rows that also load a full-screen ad.
                adfullscreen();
                break;
            case 5:
                Intent intent5 = new Intent(getActivity().getApplicationContext(), MusicPlayerActivity.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent5.putExtra("Audio_name","h_sankatmochannamtoharo.mp3");
                intent5.putExtra("Position", position);
                startActivity(intent5);
                break;
            case 6:
                Intent intent6 = new Intent(getActivity().getApplicationContext(), MusicPlayerActivity.class);
                intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent6.putExtra("Audio_name","h_hanumangaytrimantra.mp3");
                intent6.putExtra("Position", position);
                startActivity(intent6);
                break;
            case 7:
                Intent intent7 = new Intent(getActivity().getApplicationContext(), MusicPlayerActivity.class);
                intent7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent7.putExtra("Audio_name","h_aajmangalbarhai.mp3");
                intent7.putExtra("Position", position);
                startActivity(intent7);
                break;
            case 8:
                Intent intent8 = new Intent(getActivity().getApplicationContext(), MusicPlayerActivity.class);
                intent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent8.putExtra("Audio_name","h_dukhharenge.mp3");
                intent8.putExtra("Position", position);
                startActivity(intent8);
                // Third of the five rows that also load a full-screen ad.
                adfullscreen();
                break;
            case 9:
                Intent intent9 = new Intent(getActivity().getApplicationContext(), MusicPlayerActivity.class);
                intent9.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent9.putExtra("Audio_name","h_dyabhaktope.mp3");
                intent9.putExtra("Position", position);
                startActivity(intent9);
                break;
            case 10:
                Intent intent10 = new Intent(getActivity().getApplicationContext(), MusicPlayerActivity.class);
                intent10.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent10.putExtra("Audio_name","h_jaijaibajrang.mp3");
                intent10.putExtra("Position", position);
                startActivity(intent10);
                break;
            case 11:
                Intent intent11 = new Intent(getActivity().getApplicationContext(), MusicPlayerActivity.class);
                intent11.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent11.putExtra("Audio_name","h_jayjayhanumangosia.mp3");
                intent11.putExtra("Position", position);
                startActivity(intent11);
                break;
            case 12:
                Intent intent12 = new Intent(getActivity().getApplicationContext(), MusicPlayerActivity.class);
                intent12.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent12.putExtra("Audio_name","h_chamatkariksabarmantra.mp3");
                intent12.putExtra("Position", position);
                startActivity(intent12);
                break;
            case 13:
                Intent intent13 = new Intent(getActivity().getApplicationContext(), MusicPlayerActivity.class);
                intent13.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent13.putExtra("Audio_name","h_srirambaitheh.mp3");
                intent13.putExtra("Position", position);
                startActivity(intent13);
                break;
            case 14:
                Intent intent14 = new Intent(getActivity().getApplicationContext(), MusicPlayerActivity.class);
                intent14.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent14.putExtra("Audio_name","h_panchmukhiaarti.mp3");
                intent14.putExtra("Position", position);
                startActivity(intent14);
                // Fourth of the five rows that also load a full-screen ad.
                adfullscreen();
                break;
            case 15:
                Intent intent15 = new Intent(getActivity().getApplicationContext(), MusicPlayerActivity.class);
                intent15.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent15.putExtra("Audio_name","h_mangalbarhanumanbhajan.mp3");
                intent15.putExtra("Position", position);
                startActivity(intent15);
                break;
            case 16:
                Intent intent16 = new Intent(getActivity().getApplicationContext(), MusicPlayerActivity.class);
                intent16.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent16.putExtra("Audio_name","h_mangalbarterah.mp3");
                intent16.putExtra("Position", position);
                startActivity(intent16);
                break;
            case 17:
                Intent intent17 = new Intent(getActivity().getApplicationContext(), MusicPlayerActivity.class);
                intent17.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent17.putExtra("Audio_name","h_mereromrom.mp3");
                intent17.putExtra("Position", position);
                startActivity(intent17);
                break;
            case 18:
                Intent intent18 = new Intent(getActivity().getApplicationContext(), MusicPlayerActivity.class);
                intent18.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent18.putExtra("Audio_name","h_vandanahanuman.mp3");
                intent18.putExtra("Position", position);
                startActivity(intent18);
                break;
            case 19:
                Intent intent19 = new Intent(getActivity().getApplicationContext(), MusicPlayerActivity.class);
                intent19.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent19.putExtra("Audio_name","h_hanumanbbejmantr.mp3");
                intent19.putExtra("Position", position);
                startActivity(intent19);
                break;
            case 20:
                Intent intent20 = new Intent(getActivity().getApplicationContext(), MusicPlayerActivity.class);
                intent20.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent20.putExtra("Audio_name","h_hanumanaartigulsan.mp3");
                intent20.putExtra("Position", position);
                startActivity(intent20);
                break;
            case 21:
                Intent intent21 = new Intent(getActivity().getApplicationContext(), MusicPlayerActivity.class);
                intent21.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent21.putExtra("Audio_name","h_Balajimaharajaarti.mp3");
                intent21.putExtra("Position", position);
                startActivity(intent21);
                break;
            case 22:
                Intent intent22 = new Intent(getActivity().getApplicationContext(), MusicPlayerActivity.class);
                intent22.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent22.putExtra("Audio_name","h_bajrangidarpehun.mp3");
                intent22.putExtra("Position", position);
                startActivity(intent22);
                // Index 22 is the last row and the last of the five that also load a full-screen
                // ad.
                adfullscreen();
                break;

        }
    }

    /**
     * This lifecycle callback and the other empty ones below only call through to Fragment; the
     * view setup happens in onCreateView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The banner ad is resumed and paused together with the fragment.
        mAdView.resume();
        // Re-checks the shared player on every resume, so after returning from MusicPlayerActivity
        // the button is shown while a track plays and hidden once it has stopped.
        if (MusicPlayerActivity.MyServiceData.mp.isPlaying()){

            playPause.setVisibility(View.VISIBLE);
        }else {
            playPause.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause()
    {
        // The banner is paused before the fragment itself pauses.
        mAdView.pause();
        super.onPause();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onDestroyView()
    {
        // The banner and the player made in onCreateView go with the view.
        mAdView.destroy();
        // Releasing this local player does not affect the shared
        // MusicPlayerActivity.MyServiceData.mp.
        mp.release();
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    /**
     * Replaced by a new instance on each adfullscreen call; showInterstitial checks whichever
     * instance was created last.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Called by playMusic for five rows, after MusicPlayerActivity has been started. It creates an
     * interstitial, starts loading it, and registers a listener that shows it once it has loaded.
     * getContext() must be non-null here, so the fragment must still be attached.
     */
    public void adfullscreen(){
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    private void showInterstitial() {
        // The ad is shown only if loading has finished; onAdLoaded is the only caller, so the
        // check normally passes.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Handles the four buttons registered in onCreateView by their view ids; SocialSharingClass
     * receives the activity saved in context.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rateUs:
                SocialSharingClass.rateUs(context);
                break;
            case R.id.shareus:
                SocialSharingClass.shareMe(context);
                break;
            case R.id.subscribeUs:
                SocialSharingClass.subscribeMe(context);
                break;
            case R.id.playPause:
                // Toggles the shared player: if it is playing, it is paused and the play icon is
                // shown; otherwise it is started and the pause icon is shown.
                if (MusicPlayerActivity.MyServiceData.mp.isPlaying()) {
                    if(MusicPlayerActivity.MyServiceData.mp != null){
                        playPause.setImageResource(R.drawable.btn_play);
                        MusicPlayerActivity.MyServiceData.mp.pause();
                    }
                }else {
                    if(MusicPlayerActivity.MyServiceData.mp != null){
                        playPause.setImageResource(R.drawable.btn_pause);
                        MusicPlayerActivity.MyServiceData.mp.start();
                    }
                }
                break;
        }
    }
}
