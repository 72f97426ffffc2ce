/*
 * Taps the rate, share and subscribe buttons on the audio tab of a launched TabMainActivity and
 * checks the intents SocialSharingClass starts. A second case makes Robolectric refuse intents
 * that no activity handles and registers only a browser for the web store page. rateUs must then
 * fall back from the market URI.
 */
package com.dalterix.chalisa.bhajan;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.dalterix.chalisa.bhajan.TabMainActivity.TabMainActivity;
import com.dalterix.chalisa.bhajan.TabMainActivity.TabMainActivityTest;
import com.dalterix.chalisa.bhajan.audio.AudioMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SocialSharingClassTest {

    /**
     * Equals storeAddress for the package com.dalterix.chalisa.bhajan, the id these tests expect
     * the app to run under.
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.dalterix.chalisa.bhajan";
    Application app = RuntimeEnvironment.getApplication();
    View audioTab;

    @Before
    public void start() {
        // Gives every data source a 180-second length, so the shadow MediaPlayer can prepare any
        // track the screens set up.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(180000, 0));
        TabMainActivity activity = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        audioTab = TabMainActivityTest.tab(activity, AudioMainActivity.class).getView();
    }

    /**
     * Clicks a button on the audio tab and pops the next intent started through the application,
     * so successive taps each return their own intent.
     */
    Intent tap(int button) {
        audioTab.findViewById(button).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void audioTabButtonsRateShareAndSubscribe() {
        // By default Robolectric records the market intent without resolving it, so rateUs
        // succeeds on its first try.
        Intent rate = tap(R.id.rateUs);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=com.dalterix.chalisa.bhajan"), rate.getData());

        Intent chooser = tap(R.id.shareus);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));

        Intent subscribe = tap(R.id.subscribeUs);
        assertEquals(Intent.ACTION_VIEW, subscribe.getAction());
        assertEquals(Uri.parse(SocialSharingClass.CHANNEL_URL), subscribe.getData());
    }

    @Test
    public void rateUsOpensTheWebPageWhenNoStoreAppIsThere() {
        ShadowApplication shadowApp = shadowOf(app);
        // From here startActivity throws ActivityNotFoundException for any intent that no
        // registered activity resolves, and the market URI is one of those.
        shadowApp.checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);

        assertEquals(Uri.parse(STORE_PAGE), tap(R.id.rateUs).getData());
    }
}
