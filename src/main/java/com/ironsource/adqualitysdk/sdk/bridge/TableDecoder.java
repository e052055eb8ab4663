package com.ironsource.adqualitysdk.sdk.bridge;

// Loop state of a string decoder; hold LOCK while using it.
final class TableDecoder {
    static final Object LOCK = new Object();
    /**
     * index and length are static and keep their last values between decodes.
     */
    static int index;
    static int length;
}
