package com.ironsource.adqualitysdk.sdk.bridge;

// Loop state of a string decoder; hold lock while using it.
final class StringDecodeState {
    static final Object lock = new Object();
    /**
     * Static fields, so one decode at a time; leftovers stay until overwritten.
     */
    static int index;
    static char first;
    static char second;
    static int rowA;
    static int colA;
    static int rowB;
    static int colB;
}
