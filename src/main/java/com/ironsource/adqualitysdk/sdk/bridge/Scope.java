package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A scope of a script, nested in its parent; the outermost one has none.
 */
public final class Scope {

    private final Scope parent;

    /**
     * A null parent marks the outermost scope; FilterChain runs its steps in a child scope.
     */
    public Scope(Scope parent) {
        this.parent = parent;
    }

    public Scope getParent() {
        return this.parent;
    }
}
