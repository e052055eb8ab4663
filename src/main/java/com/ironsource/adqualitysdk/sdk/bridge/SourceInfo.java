package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Where a part of a script stands in its source: a name and a position.
 */
public final class SourceInfo {

    private final String name;

    private final int position;

    private SourceInfo(String name, int position) {
        this.name = name;
        this.position = position;
    }

    /**
     * Name and position are kept as given, null and negative included.
     */
    public static SourceInfo of(String name, int position) {
        return new SourceInfo(name, position);
    }
}
