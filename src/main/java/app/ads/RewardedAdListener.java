/*
 * Acts as both the paid-event listener and the earned-reward listener of a rewarded ad. The reward
 * is a RequestBuilder that runs when the user earns it, and kind is stored but neither callback
 * branches on it.
 */
package app.ads;

import android.util.Log;

import app.rewarded.RequestBuilder;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Listeners of the rewarded ad: kind 20 logs its paid event, kind 21 grants the reward once the
 * user earned it.
 */
public final class RewardedAdListener implements OnPaidEventListener, OnUserEarnedRewardListener {
    public final RequestBuilder reward;
    public final int kind;

    public RewardedAdListener(RequestBuilder reward, int kind) {
        this.reward = reward;
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        Log.d("Admod", "onPaidEvent " + adValue);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Granting is handed wholly to the RequestBuilder; nothing here checks the RewardItem's
        // type or amount.
        reward.run();
    }
}
