// Stand-in for the Ogury ad SDK, which no registry here serves: only the members this project calls.
package com.ogury.ad;

public class OguryInterstitialAd {

    private OguryInterstitialAdListener listener;

    public void setListener(OguryInterstitialAdListener listener) {
        this.listener = listener;
    }

    public OguryInterstitialAdListener getListener() {
        return listener;
    }
}
