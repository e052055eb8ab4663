package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OguryAdapter extends SdkAdapter {
    private static int flipIndex;
    private static int flipStep = 1;
    private static char decodeKey = '\u0005';
    private static char[] decodeTable = {};
    private static char mixKeyA = '\uce55';
    private static char mixKeyB = '\u26f2';
    private static char mixKeyC = '\u6dec';
    private static char mixKeyD = '\ud5a6';

    static void applyInterstitialListener(OguryInterstitialAd ad, OguryInterstitialAdListener listener) {
        int step = flipStep + 11;
        flipIndex = step % 128;
        boolean odd = step % 2 != 0;
        setInterstitialListener(ad, listener);
        if (!odd) {
            return;
        }
        ((OguryAdapter) null).superHashCode();
        throw null;
    }

    static void applyRewardedListener(OguryRewardedAd ad, OguryRewardedAdListener listener) {
        int step = flipIndex + 43;
        flipStep = step % 128;
        boolean odd = step % 2 != 0;
        setRewardedListener(ad, listener);
        if (odd) {
            int next = flipStep + 41;
            flipIndex = next % 128;
            if (next % 2 == 0) {
                return;
            }
            int quotient = 6 / 0;
            return;
        }
        ((OguryAdapter) null).superHashCode();
        throw null;
    }

    public OguryAdapter(String name) {
        super(name);
    }

    @Override
    final Class resolveClass(String name) {
        int hashCode = name.hashCode();
        int target = 5;
        switch (hashCode) {
            case -1704786309:
                if (name.equals(decryptText("",
                        (byte) KeyEvent.getModifierMetaStateMask() + 21).intern())) {
                    int step = flipIndex + 21;
                    flipStep = step % 128;
                    target = 1;
                    break;
                }
                target = -1;
                break;
            case -734879533:
                if (!name.equals(decryptText("",
                        (ViewConfiguration.getEdgeSlop() >> 16) + 11).intern())) {
                    target = -1;
                    break;
                }
                target = 7;
                break;
            case 76142724:
                {
                    int length = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    if (!name.equals(unscrambleText(length, (byte) (9 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                            "").intern())) {
                        target = -1;
                        break;
                    }
                    int step = flipStep + 117;
                    flipIndex = step % 128;
                    target = 2;
                    break;
                }
            case 82913255:
                if (name.equals(unscrambleText((ViewConfiguration.getKeyRepeatDelay() >> 16) + 27,
                        (byte) (57 - (android.os.Process.myPid() >> 22)),
                        "")
                        .intern())) {
                    int step = flipIndex + 11;
                    flipStep = step % 128;
                    target = 4;
                    break;
                }
                target = -1;
                break;
            case 186993737:
                {
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (!name.equals(decryptText("",
                            (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 22).intern())) {
                        target = -1;
                        break;
                    }
                    int step = flipStep + 21;
                    flipIndex = step % 128;
                    target = 6;
                    break;
                }
            case 1169123445:
                if (name.equals(decryptText("",
                        15 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                    break;
                }
                target = -1;
                break;
            case 1789379091:
                if (name.equals(unscrambleText(19 - (ViewConfiguration.getTouchSlop() >> 8),
                        (byte) (71 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                        "").intern())) {
                    target = 3;
                    break;
                }
                target = -1;
                break;
            case 1866202823:
                {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (name.equals(unscrambleText((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 49,
                            (byte) (TextUtils.lastIndexOf("", '0', 0) + 118),
                            "")
                            .intern())) {
                        target = 0;
                        break;
                    }
                    target = -1;
                    break;
                }
            default:
                target = -1;
                break;
        }
        switch (target) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
                return Ogury.class;
            case 3:
                return OguryInterstitialAd.class;
            case 4:
                return OguryInterstitialAdListener.class;
            case 5:
                return OguryRewardedAd.class;
            case 6:
                {
                    int step = flipStep + 41;
                    flipIndex = step % 128;
                    if (step % 2 == 0) {
                        return OguryRewardedAdListener.class;
                    }
                    throw null;
                }
            case 7:
                return OguryReward.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, SdkAdapter.MethodHandler> getHandlers() {
        Map<String, SdkAdapter.MethodHandler> handlers = new HashMap<>();
        handlers.put(decryptText("",
                (byte) KeyEvent.getModifierMetaStateMask() + 26).intern(), new SdkAdapter.MethodHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callback) {
                OguryAdapter.applyInterstitialListener((OguryInterstitialAd) args.get(0), (OguryInterstitialAdListener) args.get(1));
                return null;
            }
        });
        handlers.put(decryptText("",
                20 - TextUtils.indexOf("", '0')).intern(), new SdkAdapter.MethodHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callback) {
                OguryAdapter.applyRewardedListener((OguryRewardedAd) args.get(0), (OguryRewardedAdListener) args.get(1));
                return null;
            }
        });
        int step = flipIndex + 45;
        flipStep = step % 128;
        if (step % 2 != 0) {
            return handlers;
        }
        throw null;
    }

    @Override
    public final String getVersion() {
        int step = flipStep + 3;
        flipIndex = step % 128;
        boolean odd = step % 2 != 0;
        String sdkVersion;
        try {
            if (odd) {
                Ogury.getSdkVersion();
                throw null;
            }
            sdkVersion = Ogury.getSdkVersion();
        } catch (Throwable th) {
            return null;
        }
        int next = flipIndex + 119;
        flipStep = next % 128;
        return sdkVersion;
    }

    private static void setInterstitialListener(OguryInterstitialAd ad, OguryInterstitialAdListener listener) {
        int step = flipStep + 5;
        flipIndex = step % 128;
        boolean even = step % 2 == 0;
        ad.setListener(listener);
        if (even) {
            int next = flipStep + 123;
            flipIndex = next % 128;
            return;
        }
        ((OguryAdapter) null).superHashCode();
        throw null;
    }

    private static void setRewardedListener(OguryRewardedAd ad, OguryRewardedAdListener listener) {
        int step = flipIndex + 115;
        flipStep = step % 128;
        boolean even = step % 2 == 0;
        ad.setListener(listener);
        if (!even) {
            int next = flipStep + 105;
            flipIndex = next % 128;
            return;
        }
        ((OguryAdapter) null).superHashCode();
        throw null;
    }

    // Decodes an obfuscated string pairwise through a square substitution table.
    private static String unscrambleText(int length, byte shift, String text) {
        char[] input = text != null ? text.toCharArray() : null;
        String result;
        synchronized (StringDecodeState.lock) {
            char[] table = decodeTable;
            char key = decodeKey;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                StringDecodeState.index = 0;
                while (StringDecodeState.index < length) {
                    StringDecodeState.first = input[StringDecodeState.index];
                    StringDecodeState.second = input[StringDecodeState.index + 1];
                    if (StringDecodeState.first == StringDecodeState.second) {
                        output[StringDecodeState.index] = (char) (StringDecodeState.first - shift);
                        output[StringDecodeState.index + 1] = (char) (StringDecodeState.second - shift);
                    } else {
                        StringDecodeState.rowA = StringDecodeState.first / key;
                        StringDecodeState.colA = StringDecodeState.first % key;
                        StringDecodeState.rowB = StringDecodeState.second / key;
                        StringDecodeState.colB = StringDecodeState.second % key;
                        if (StringDecodeState.colA == StringDecodeState.colB) {
                            StringDecodeState.rowA = (StringDecodeState.rowA + key - 1) % key;
                            StringDecodeState.rowB = (StringDecodeState.rowB + key - 1) % key;
                            int firstIndex = StringDecodeState.rowA * key + StringDecodeState.colA;
                            int secondIndex = StringDecodeState.rowB * key + StringDecodeState.colB;
                            output[StringDecodeState.index] = table[firstIndex];
                            output[StringDecodeState.index + 1] = table[secondIndex];
                        } else if (StringDecodeState.rowA == StringDecodeState.rowB) {
                            StringDecodeState.colA = (StringDecodeState.colA + key - 1) % key;
                            StringDecodeState.colB = (StringDecodeState.colB + key - 1) % key;
                            int firstIndex = StringDecodeState.rowA * key + StringDecodeState.colA;
                            int secondIndex = StringDecodeState.rowB * key + StringDecodeState.colB;
                            output[StringDecodeState.index] = table[firstIndex];
                            output[StringDecodeState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = StringDecodeState.rowA * key + StringDecodeState.colB;
                            int secondIndex = StringDecodeState.rowB * key + StringDecodeState.colA;
                            output[StringDecodeState.index] = table[firstIndex];
                            output[StringDecodeState.index + 1] = table[secondIndex];
                        }
                    }
                    StringDecodeState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    // Decrypts an obfuscated string with a 16-round TEA-style block cipher over char pairs.
    private static String decryptText(String text, int length) {
        char[] input = text != null ? text.toCharArray() : null;
        String result;
        synchronized (StringDecodeBuffer.lock) {
            char[] output = new char[input.length];
            StringDecodeBuffer.index = 0;
            char[] block = new char[2];
            while (StringDecodeBuffer.index < input.length) {
                block[0] = input[StringDecodeBuffer.index];
                block[1] = input[StringDecodeBuffer.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    char newRight = (char) (right - (left + sum ^ (left << 4) + mixKeyA ^ (left >>> 5) + mixKeyC));
                    block[1] = newRight;
                    int mixed = newRight + sum ^ (newRight << 4) + mixKeyD;
                    block[0] = (char) (left - ((newRight >>> 5) + mixKeyB ^ mixed));
                    sum -= 40503;
                }
                output[StringDecodeBuffer.index] = block[0];
                output[StringDecodeBuffer.index + 1] = block[1];
                StringDecodeBuffer.index += 2;
            }
            result = new String(output, 0, length);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
