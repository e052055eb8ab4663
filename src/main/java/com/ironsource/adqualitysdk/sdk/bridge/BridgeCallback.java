package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * What the caller of a bridge method hands in to be answered through.
 */
public interface BridgeCallback {
}
