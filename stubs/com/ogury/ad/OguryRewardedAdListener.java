// Stand-in for the Ogury ad SDK, which no registry here serves: only the members this project calls.
package com.ogury.ad;

public interface OguryRewardedAdListener {
}
