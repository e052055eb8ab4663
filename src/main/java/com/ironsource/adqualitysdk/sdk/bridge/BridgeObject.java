package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * The base of an object that scripts call by name.
 */
public abstract class BridgeObject {

    protected static <T> T getArgument(List<Object> args, int index, Class<T> type) {
        // Out of range throws, a wrong type throws ClassCastException, null passes through.
        return type.cast(args.get(index));
    }
}
