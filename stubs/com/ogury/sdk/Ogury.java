// Stand-in for the Ogury ad SDK, which no registry here serves: only the members this project calls.
package com.ogury.sdk;

public final class Ogury {

    // The stand-in's own version.
    private static final String SDK_VERSION = "0.0.0-stand-in";

    /**
     * Fixed here; the real Ogury gives its actual SDK version.
     */
    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    private Ogury() {
    }
}
