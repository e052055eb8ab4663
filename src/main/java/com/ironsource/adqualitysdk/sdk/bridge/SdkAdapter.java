package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;
import java.util.Map;

/**
 * The base of an adapter that lets scripts reach an ad SDK's classes and methods by name.
 */
public abstract class SdkAdapter {

    private final String name;

    public SdkAdapter(String name) {
        this.name = name;
    }

    /**
     * Package-private, so only adapters in this package can implement it; OguryAdapter gives null
     * for unknown names.
     */
    abstract Class resolveClass(String name);

    abstract Map<String, MethodHandler> getHandlers();

    public abstract String getVersion();

    public interface MethodHandler {

        Object handle(List<Object> args, CallContext context);
    }
}
