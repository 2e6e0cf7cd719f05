/*
 * Hosts the game and offers static entry points for ads, leaderboards, alerts and sharing, all
 * reached through the app field that onCreate sets. onCreate builds the ads manager and Games
 * client. The lifecycle callbacks then connect or disconnect the client and pause, resume or
 * destroy ads. Only the ad calls change threads; alerts, scores and shares run on the calling
 * thread.
 */
package org.cocos2dx.javascript;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import org.cocos2dx.lib.Cocos2dxActivity;

import java.io.File;

/** The launcher. BridgeAndroid's calls come on the GL thread, so ad work goes to the UI thread. */
public class AppActivity extends Cocos2dxActivity {
    private static final int REQUEST_LEADERBOARD = 9004;
    /**
     * Assigned only in onCreate and never cleared, so every static method throws
     * NullPointerException if called before the first onCreate.
     */
    public static AppActivity app;
    private AdsManager adsManager;
    private GoogleApiClient googleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        adsManager = new AdsManager(this);
        googleApiClient = new GoogleApiClient.Builder(this).addApi(Games.API).build();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop, which disconnects before super.onStop to mirror this order.
        googleApiClient.connect();
    }

    @Override
    protected void onStop() {
        googleApiClient.disconnect();
        super.onStop();
    }

    @Override
    protected void onPause() {
        // Ads pause before super.onPause and resume after super.onResume, so they stay inside the
        // resumed span.
        adsManager.pauseAds();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adsManager.resumeAds();
    }

    @Override
    protected void onDestroy() {
        adsManager.destroyAds();
        super.onDestroy();
    }

    public static void ShowFullScreenAds() {
        app.runOnUiThread(() -> app.adsManager.showInterstitial());
    }

    public static void FinishLoadGame() {
        // Rewarded video is set up only when the game calls this, not in onCreate.
        app.runOnUiThread(() -> app.adsManager.initVideoAdward(app));
    }

    public static void showVideoAdward() {
        app.runOnUiThread(() -> app.adsManager.showVideoAdward());
    }

    public static void showAlertDialog(String title, String message) {
        // Built and shown on the calling thread, unlike the ad calls; with a null listener, OK
        // only dismisses.
        new AlertDialog.Builder(app).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).show();
    }

    public static void SubmitScore(String leaderboardId, int score) {
        Games.Leaderboards.submitScore(app.googleApiClient, leaderboardId, score);
    }

    public static void ShowLeaderBoad(String leaderboardId) {
        app.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(
                app.googleApiClient, leaderboardId), REQUEST_LEADERBOARD);
    }

    public static void ShareApp(String url) {
        share(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, url));
    }

    public static void ShareAppFile(String path) {
        share(new Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path))));
    }

    private static void share(Intent send) {
        // The chooser has no title and lets the user pick the target app on each share.
        app.startActivity(Intent.createChooser(send, null));
    }
}
