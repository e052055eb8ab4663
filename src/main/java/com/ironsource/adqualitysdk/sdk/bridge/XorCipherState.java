package com.ironsource.adqualitysdk.sdk.bridge;

// Loop state of a string decoder; hold lock while using it.
final class XorCipherState {
    static final Object lock = new Object();
    /**
     * nextKey carries over between decodes until a decode sets it again.
     */
    static int index;
    static char nextKey;
}
