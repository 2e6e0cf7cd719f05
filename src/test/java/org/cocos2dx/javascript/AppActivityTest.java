/*
 * Drives AppActivity under Robolectric through BridgeAndroid and checks what reaches the stubbed
 * SDKs. The stubs record calls as tagged log lines, toasts, dialogs and started intents. Each test
 * gets a freshly set-up activity, and logs() reads one stub's messages in order. The rewarded
 * video tests must idle the main looper, because that stub delivers loads as posted messages.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private ActivityController<AppActivity> controller;

    @Before
    public void start() {
        // setup() runs create, start and resume, so the banner has already logged loadAd and then
        // resume.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).toList();
    }

    @Test
    public void startShowsBannerAndRequestsAds() {
        RelativeLayout container = (RelativeLayout) Cocos2dxActivity.mFrameLayout.getChildAt(0);
        // The banner sits in a RelativeLayout, which is the frame layout's first child, pinned
        // bottom centre.
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, container.getGravity());
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals("loadAd", logs("AdView").get(0));
        assertEquals(List.of("loadAd"), logs("InterstitialAd"));
    }

    @Test
    public void lifecycleReachesBanner() {
        controller.pause().resume().pause().stop().destroy();
        // setup() gives loadAd and resume; pause, resume and pause add three entries; stop adds
        // none to the banner; destroy adds the last.
        assertEquals(List.of("loadAd", "resume", "pause", "resume", "pause", "destroy"), logs("AdView"));
    }

    @Test
    public void testShowAlertShowsInterstitialAndRequestsNext() {
        BridgeAndroid.TestShowAlert("msg", "title");
        // The stub's show closes the ad synchronously, so the reload after the close appears as
        // the second loadAd.
        assertEquals(List.of("loadAd", "show", "loadAd"), logs("InterstitialAd"));
    }

    @Test
    public void rewardedVideoTellsGameAndRequestsNext() {
        BridgeAndroid.FinishLoadGame();
        // The load was posted to the main looper, so idling here marks the ad loaded before it is
        // shown.
        ShadowLooper.idleMainLooper();
        BridgeAndroid.showVideoAdward();
        ShadowLooper.idleMainLooper();
        assertTrue(logs("Cocos2dxJavascriptJavaBridge").get(0).contains("finishLoadVideoAds(\"100\")"));
        // loaded, opened, started, closed, then loaded on the reward and on the close
        assertEquals(6, ShadowToast.shownToastCount());
        // The last toast is a load callback, so a reload finished after the close.
        assertEquals("onRewardedVideoAdLoaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notLoadedShowsErrorAndRewardAboveZeroTellsGame() {
        BridgeAndroid.FinishLoadGame();
        // There is no idle after FinishLoadGame, so the posted load has not run and showing gives
        // this dialog.
        BridgeAndroid.showVideoAdward();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error", shadowOf(dialog).getTitle());
        assertEquals("on Rewarded Video Ad Failed To Load", shadowOf(dialog).getMessage());
        int amount = RewardedVideoAd.rewardAmount;
        // Each pass idles to finish pending loads, then shows with reward 0 and then 1. A single
        // logged script means the zero reward sent nothing.
        for (int reward : new int[] {0, 1}) {
            RewardedVideoAd.rewardAmount = reward;
            ShadowLooper.idleMainLooper();
            BridgeAndroid.showVideoAdward();
        }
        // rewardAmount is static, so its default of 10 is restored for the other tests.
        RewardedVideoAd.rewardAmount = amount;
        assertEquals(1, logs("Cocos2dxJavascriptJavaBridge").size());
    }

    @Test
    public void submitScoreReachesLeaderboardAndRejectsNonInteger() {
        BridgeAndroid.SubmitScore("lb", "42");
        // "12.5" throws, so the score string is parsed as an integer, and only "lb 42" is logged.
        assertThrows(NumberFormatException.class, () -> BridgeAndroid.SubmitScore("lb", "12.5"));
        assertEquals(List.of("lb 42"), logs("Leaderboards"));
    }

    @Test
    public void showLeaderBoardStartsItsIntent() {
        BridgeAndroid.ShowLeaderBoard("lb");
        // The stub intent carries the id as the leaderboardId extra.
        assertEquals("lb", shadowOf(AppActivity.app).getNextStartedActivity().getStringExtra("leaderboardId"));
    }

    private Intent sentThroughChooser() {
        // Unwraps the chooser and returns the ACTION_SEND intent inside it.
        Intent chooser = shadowOf(AppActivity.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void shareAppUrlSendsText() {
        BridgeAndroid.ShareAppURL("http://a.b/c");
        Intent send = sentThroughChooser();
        assertEquals("text/plain", send.getType());
        assertEquals("http://a.b/c", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareImgSendsFileStream() {
        BridgeAndroid.shareIMG("/sdcard/shot.png");
        assertEquals(Uri.parse("file:///sdcard/shot.png"),
                sentThroughChooser().getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void takeScreenShotReachesEngineLibrary() {
        // No assertion: the test passes as long as the call throws nothing.
        BridgeAndroid.takeScreenShot();
    }
}
