package plugin.adsdk.service;

import common.AdCompletionCallback;

// Runs once the ad flow before an action has ended, whether or not an ad was shown.
public interface AdCallback extends AdCompletionCallback {
}
