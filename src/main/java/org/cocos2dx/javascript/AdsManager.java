/*
 * Runs the Google Mobile Ads banner, interstitial and rewarded video for a Cocos2d-x JavaScript
 * game hosted by AppActivity. The constructor builds the banner and the interstitial at once,
 * while the rewarded video exists only after initVideoAdward runs. Ad unit ids come from string
 * resources read through AppActivity.app, so that static must be set before any method here is
 * called. Interstitials and rewarded videos request a fresh ad after one closes. A granted reward
 * is handed back to the game's script through the JavaScript bridge on the GL thread.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.flow.line.free.connectdot.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AdsManager implements  RewardedVideoAdListener {
    /**
     * Null until initVideoAdward runs, which is why destroyAds checks it first.
     */
    private RewardedVideoAd mAdReward ;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    /**
     * The banner is built before the interstitial, and each of the two calls MobileAds.initialize
     * with the same app id before creating its ad.
     */
    AdsManager(Context context){
        initBanner(context);
        initInterstitialAds(context);
    }
    /***************************************************Fullscrn-Ads*************************************************/

    public void initInterstitialAds(Context context){
        MobileAds.initialize(context,AppActivity.app.getResources().getString(R.string.admob_appid));
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(AppActivity.app.getResources().getString(R.string.admob_fullscreen));
        AdRequest adRequest = new AdRequest.Builder()
                        .build();
        mInterstitialAd.loadAd(adRequest);

        // Each close starts a new load, so a shown interstitial is replaced without the game
        // having to ask.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadnewAds();
            }
        });
    }

    /***************************************************Banner*************************************************/
    public void initBanner(Context context){
        //Initialize the SDK
        MobileAds.initialize(context,AppActivity.app.getResources().getString(R.string.admob_appid));

        mAdView = new AdView(context);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(AppActivity.app.getResources().getString(R.string.admob_banner));
        // The banner gets its own container, centred horizontally at the bottom, so it does not
        // depend on the layout of the game view beneath it.
        RelativeLayout adContainer = new RelativeLayout(context);
        adContainer.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        adContainer.addView(mAdView);
        adContainer.bringToFront();
        mAdView.bringToFront();
        // Needs Cocos2dxActivity.mFrameLayout to exist already; the bringToFront calls raise the
        // container and banner both before and after it is attached, over the game surface.
        Cocos2dxActivity.mFrameLayout.addView(adContainer);
        adContainer.bringToFront();
        mAdView.bringToFront();
        // Only this banner request marks the emulator as a test device; the interstitial and video
        // requests carry no test-device setting.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        mAdView.loadAd(adRequest);
    }

    /*************************************************** Ads video-Ads*************************************************/
    public void initVideoAdward(Context context){

        mAdReward= MobileAds.getRewardedVideoAdInstance(context);
        // Registering this object as listener is what routes the reward and lifecycle callbacks
        // below to this class.
        mAdReward.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
    }

    /***************************************************Resume-Ads*************************************************/
    /** Called when leaving the activity */
    public void pauseAds() {
        // Only the banner follows the activity lifecycle. The interstitial and rewarded video are
        // not paused or resumed here; destroyAds destroys the rewarded video too.
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    /** Called when returning to the activity */
    public  void resumeAds() {
        if (mAdView != null) {
            mAdView.resume();
        }
    }
    public  void destroyAds() {
        /** Called before the activity is destroyed */
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (mAdReward != null) {
            mAdReward.destroy(AppActivity.app);
        }
    }
    /**
     * When no interstitial has loaded yet, this requests one and the caller is not told.
     */
    public void showInterstitial() {
        // isLoaded is false while a request is still in flight or after the last ad was shown and
        // closed.
        if (mInterstitialAd.isLoaded()) {
            System.out.println("ShowAddFullScreen:mInterstitialAd.isLoadedmInterstitialAd.isLoaded-------- ");
            mInterstitialAd.show();
        } else {
            loadnewAds();
        }
    }
    /***************************************************Load new Ads*************************************************/
    public void loadnewAds(){
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /*************************************************** Ads video-Ads*************************************************/
    private void loadRewardedVideoAd() {
        System.out.println("ShowAddFullScreen:loadRewardedVideoAd-------- ");
        // The video ad unit id comes from the admob_videoadward string resource.
        mAdReward.loadAd(AppActivity.app.getResources().getString(R.string.admob_videoadward),
                new AdRequest.Builder()
                        .build());
    }
    public void showVideoAdward(){
        System.out.println("----showVideoAdward  showVideoAdward ------------:");
        // With no loaded video the player gets an error dialog and no reward callback follows;
        // mAdReward must already have been created by initVideoAdward.
        if(mAdReward.isLoaded()) mAdReward.show();
        else {
            AppActivity.showAlertDialog("Error","on Rewarded Video Ad Failed To Load");
        }
    }
    @Override
    public void onRewarded(RewardItem reward) {
        // Only a reward amount above 0 loads the next video and tells the game. An amount of 0 or
        // less does neither; onRewardedVideoAdClosed loads it too.
        if(reward.getAmount()>0){
            loadRewardedVideoAd();
            // Notify the running game scene on the GL thread
            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                @Override
                public void run() {
                     // The script takes the first child of the current scene, looks up its
                     // GameScript component and calls finishLoadVideoAds with the fixed string
                     // "100", not the SDK's reward amount; if the component is missing it only
                     // logs an error.
                     Cocos2dxJavascriptJavaBridge.evalString(
                             "var currentsc = cc.director.getScene();\n" +
                                     "var runningScene = currentsc.children[0].getComponent(\"GameScript\");\n"+
                             "if(runningScene==null||typeof (runningScene)==\"undefined\"){\n" +
                             "console.log(\"---error update----\");\n" +
                                     "}else{\n" +
                             "runningScene.finishLoadVideoAds(\"100\");}");
                }
            });
        }
    }

    /**
     * These callbacks show the event name in a short toast.
     */
    @Override
    public void onRewardedVideoAdLeftApplication() {
        Toast.makeText(AppActivity.app, "onRewardedVideoAdLeftApplication", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Toast.makeText(AppActivity.app, "onRewardedVideoAdClosed", Toast.LENGTH_SHORT).show();
        // Reloading on every close keeps a video requested for the next showVideoAdward, whether
        // or not a reward was granted.
        loadRewardedVideoAd();
    }

    /**
     * Nothing retries here. loadRewardedVideoAd is called only from initVideoAdward, onRewarded
     * and onRewardedVideoAdClosed.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

        Toast.makeText(AppActivity.app, "onRewardedVideoAdFailedToLoad", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Toast.makeText(AppActivity.app, "onRewardedVideoAdLoaded", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onRewardedVideoAdOpened() {
        Toast.makeText(AppActivity.app, "onRewardedVideoAdOpened", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoStarted() {
        Toast.makeText(AppActivity.app, "onRewardedVideoStarted", Toast.LENGTH_SHORT).show();
    }
}
