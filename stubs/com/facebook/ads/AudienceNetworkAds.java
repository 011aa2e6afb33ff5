// Stand-in for Audience Network's SDK entry: serves no ads.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
    }

    InitListener listener;

    public static AudienceNetworkAds buildInitSettings(Context context) {
        return new AudienceNetworkAds();
    }

    public AudienceNetworkAds withInitListener(InitListener listener) {
        this.listener = listener;
        return this;
    }

    public void initialize() {
        // Passes null where the real SDK passes an InitResult.
        listener.onInitialized(null);
    }
}
