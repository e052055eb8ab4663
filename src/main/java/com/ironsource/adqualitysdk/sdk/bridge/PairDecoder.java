package com.ironsource.adqualitysdk.sdk.bridge;

// Loop state of a string decoder; hold LOCK while using it.
final class PairDecoder {
    static final Object LOCK = new Object();
    /**
     * Static fields hold one decode's pair positions; a concurrent decode would overwrite them.
     */
    static int index;
    static char first;
    static char second;
    static int firstRow;
    static int firstCol;
    static int secondRow;
    static int secondCol;
}
