package com.dalterix.chalisa.bhajan;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Rate us, share and subscribe buttons of the audio and video tabs.
 */
public class SocialSharingClass {

    /**
     * The channel page that subscribeMe opens.
     */
    public static final String CHANNEL_URL = "https://www.youtube.com/channel/YOUR_CHANNEL_ID";

    static String storeAddress(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    /**
     * Opens the app's page in the store app, or its web address when no store app is there.
     */
    public static void rateUs(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeAddress(context))));
        }
    }

    public static void shareMe(Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, storeAddress(context));
        context.startActivity(Intent.createChooser(share, "Share via"));
    }

    public static void subscribeMe(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CHANNEL_URL)));
    }
}
