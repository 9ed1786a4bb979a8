package com.zh.pocket.ads.reward_video;

/**
 * 激励视频广告事件回调，由调用方实现
 */
public interface RewardVideoADListener {
}
