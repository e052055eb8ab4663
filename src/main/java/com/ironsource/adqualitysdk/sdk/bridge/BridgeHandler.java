package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Runs the method a script names, with its arguments.
 */
public interface BridgeHandler {

    /**
     * MessageHandler takes a null callback and gives null for a name it lacks.
     */
    Object dispatch(String name, List<Object> args, BridgeCallback callback);
}
