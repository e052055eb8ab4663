package com.ironsource.adqualitysdk.sdk.bridge;

// Loop state of a string decoder; hold lock while using it.
final class ShiftCipherState {
    static final Object lock = new Object();
    /**
     * Static, so index and rotation carry over from one decode to the next.
     */
    static int index;
    static char current;
    static int rotation;
}
