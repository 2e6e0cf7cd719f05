/*
 * Static entry points called from the game's JavaScript, most of them forwarding to a static
 * method of AppActivity, while ShowAddFullScreen only logs and ReloadAds does nothing.
 */
package org.cocos2dx.javascript;

public class BridgeAndroid
{
    /**
     * Logs msg, ignores title, and shows the fullscreen ad through AppActivity.
     */
    public static void TestShowAlert(String msg,String title){
        System.out.println("----FFFF  dong nay duocj in ra tu android ------------:" + msg);
       AppActivity.ShowFullScreenAds();
    };

    public static void SubmitScore(String str_lbid, String strscore){
        System.out.println("ShowAddFullScreen:------- SubmitScore");
        // A non-numeric or empty score string makes parseInt throw NumberFormatException, so
        // nothing is submitted.
        int score	= Integer.parseInt(strscore);
        AppActivity.SubmitScore(str_lbid,score);
    };

    public static void ShowLeaderBoard(String str_leaderboad_i){
        AppActivity.ShowLeaderBoad(str_leaderboad_i);
   	};

    public static void ShowAddFullScreen(){
        System.out.println("ShowAddFullScreen:ShowAddFullScreen ");
    };

    public static void ReloadAds(){
	};

    public static void ShareAppURL(String str_urlshare){
        AppActivity.ShareApp(str_urlshare);
	};
    public static void shareIMG(String str_urlshare){
        AppActivity.ShareAppFile(str_urlshare);
    };

    public static void FinishLoadGame(){
        AppActivity.FinishLoadGame();
    };
    /**
     * Implemented in native code; takeScreenShot is the Java-side trigger for it.
     */
    public native static void BeginTakeScreenShot(String json);
    public static void takeScreenShot(){
        String json = "";
        BeginTakeScreenShot(json);
    }
    public static void showVideoAdward(){
        AppActivity.showVideoAdward();
    }
}
