/*
 * Gathers twelve JSON key names as package-private constants for the JSON built from device, app
 * and session values. The private constructor keeps the class from being instantiated, so the keys
 * are read only as static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The keys of the JSON that a bridge object gives of its values.
 */
final class JsonKeys {

    static final String DEVICE_ID = "deviceId";
    static final String SESSION_ID = "sessionId";
    static final String USER_AGENT = "userAgent";
    static final String APP_VERSION = "appVersion";
    static final String PLATFORM = "platform";
    static final String OS_VERSION = "osVersion";
    static final String NETWORK_TYPE = "networkType";
    static final String CARRIER = "carrier";
    static final String TIMEZONE = "timezone";
    static final String COUNTRY_CODE = "countryCode";
    static final String PACKAGE_NAME = "packageName";
    static final String LOCALE = "locale";

    private JsonKeys() {
    }
}
