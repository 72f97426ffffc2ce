/*
 * Stand-in for Google Mobile Ads: the reward of a watched video. No video is ever watched.
 */
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
