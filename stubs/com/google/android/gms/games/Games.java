// Stand-in for Google Play Games services.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public class Games {
    public static final Object API = new Object();
    public static final Leaderboards Leaderboards = new Leaderboards();

    public static class Leaderboards {
        public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            // Only logs; the real call sends the score to Play Games.
            Log.i("Leaderboards", leaderboardId + " " + score);
        }

        public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            return new Intent("SHOW_LEADERBOARD").putExtra("leaderboardId", leaderboardId);
        }
    }
}
