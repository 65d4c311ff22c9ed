// Stand-in for Google Play Games: the app never has a signed-in account.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class LeaderboardsClient {
    public void submitScore(String leaderboardId, long score) {
    }

    /**
     * Always a failed task; the real client returns the leaderboard screen intent.
     */
    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return Tasks.forException(new IllegalStateException("not signed in"));
    }
}
