/*
 * Checks the bridge helpers under Robolectric. Dispatching an unknown method name must give null.
 * The Ogury adapter must report the SDK's version, put listeners on interstitial and rewarded ads
 * and resolve no unknown class. The parameter checks must keep their size and length limits, and
 * the string decoder's keys must end with the value they wrap.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.sdk.Ogury;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {

    @Test
    public void dispatchOfAnUnknownNameGivesNull() {
        // The callback is null, so an unknown name has to be settled without answering through it.
        assertNull(new MessageHandler().dispatch("noSuchMethod", Collections.<Object>singletonList("x"), null));
    }

    @Test
    public void oguryAdapterReportsVersionSetsListenersAndResolvesNoUnknownClass() {
        OguryAdapter adapter = new OguryAdapter("ogury");
        assertEquals(Ogury.getSdkVersion(), adapter.getVersion());

        OguryInterstitialAd interstitial = new OguryInterstitialAd();
        OguryInterstitialAdListener interstitialListener = new OguryInterstitialAdListener() { };
        OguryAdapter.applyInterstitialListener(interstitial, interstitialListener);
        // assertSame requires that this very listener object was stored, not merely an equal one.
        assertSame(interstitialListener, interstitial.getListener());

        OguryRewardedAd rewarded = new OguryRewardedAd();
        OguryRewardedAdListener rewardedListener = new OguryRewardedAdListener() { };
        OguryAdapter.applyRewardedListener(rewarded, rewardedListener);
        assertSame(rewardedListener, rewarded.getListener());

        assertNull(adapter.resolveClass("NoSuchClass"));
    }

    @Test
    public void paramIsMissingOnlyFromFiveEntriesWithoutTheKey() {
        Map<String, String> map = new HashMap<>();
        // Four entries without the key, k0 to k3, do not count as missing; the fifth entry, k4,
        // does; adding the key itself clears it again.
        for (int i = 0; i < 4; i++) {
            map.put("k" + i, "v");
        }
        assertFalse(ParamChecker.isParamMissing(map, "key"));
        map.put("k4", "v");
        assertTrue(ParamChecker.isParamMissing(map, "key"));
        map.put("key", "v");
        assertFalse(ParamChecker.isParamMissing(map, "key"));
    }

    @Test
    public void bothValidOnlyForTwoStringsOfUpTo64Chars() {
        // Sixty-four NUL chars turned into 'a' give a string at exactly the limit, and one more
        // char makes either side fail.
        String max = new String(new char[64]).replace('\0', 'a');
        assertTrue(ParamChecker.areBothValid(max, "b"));
        assertFalse(ParamChecker.areBothValid(max + "a", "b"));
        assertFalse(ParamChecker.areBothValid("a", max + "a"));
        assertFalse(ParamChecker.areBothValid(null, "b"));
        assertFalse(ParamChecker.areBothValid("a", null));
    }

    @Test
    public void keysEndWithTheirValue() {
        StringDecoder decoder = new StringDecoder();
        String prefixed = decoder.prefixed("value");
        String suffixed = decoder.suffixed("value");
        assertTrue(prefixed.endsWith("value"));
        assertTrue(suffixed.endsWith("value"));
        // Both forms end with the value, so they have to differ in what comes before it.
        assertFalse(prefixed.equals(suffixed));
        assertTrue(prefixed.startsWith(decoder.getNameKey()));
        assertFalse(decoder.getSessionKey().isEmpty());
        assertFalse(StringDecoder.decodeKeyConstant().isEmpty());
    }
}
