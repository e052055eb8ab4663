package com.ironsource.adqualitysdk.sdk.bridge;

// Loop state of a string decoder; hold lock while using it.
final class DecodeState {
    static final Object lock = new Object();
    /**
     * Every field is static; values from an earlier decode stay until overwritten.
     */
    static int position;
    static byte key;
    static char current;
    static char previous;
    static int count;
}
