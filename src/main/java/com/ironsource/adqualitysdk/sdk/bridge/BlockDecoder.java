package com.ironsource.adqualitysdk.sdk.bridge;

// Loop state of a string decoder; hold LOCK while using it.
final class BlockDecoder {
    static final Object LOCK = new Object();
    static int index;
    static int left;
    static int right;

    // Reverses keys in place.
    static void reverseKeys(int[] keys) {
        // An empty or one-element array is left as is; in odd lengths the middle stays put.
        for (int i = 0, j = keys.length - 1; i < j; i++, j--) {
            int tmp = keys[i];
            keys[i] = keys[j];
            keys[j] = tmp;
        }
    }

    // The round function has no table here, so it gives back its argument.
    static int round(int value) {
        return value;
    }
}
