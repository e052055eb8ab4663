package com.ironsource.adqualitysdk.sdk.bridge;

final class LengthChecker {

    // Whether value is there and at most max chars long.
    static boolean isWithinLength(String value, int max) {
        // Null is never within length; an empty string is, for any max of 0 or more.
        return value != null && value.length() <= max;
    }

    private LengthChecker() {
    }
}
