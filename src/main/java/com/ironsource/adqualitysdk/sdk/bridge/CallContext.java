package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * What a call of an adapter's method carries; the handlers here only take it.
 */
public class CallContext {
}
