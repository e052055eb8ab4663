package com.ironsource.adqualitysdk.sdk.bridge;

// Loop state of a string decoder; hold lock while using it.
final class StringDecodeBuffer {
    static final Object lock = new Object();
    /**
     * Static, shared by all callers; keeps its value between decodes.
     */
    static int index;
}
