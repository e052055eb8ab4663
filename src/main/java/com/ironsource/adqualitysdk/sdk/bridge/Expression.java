package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A script expression, tied to the place in the source that it came from.
 */
public abstract class Expression {

    private final SourceInfo source;

    public Expression(SourceInfo source) {
        this.source = source;
    }

    public abstract Result compute(Scope scope, ExecutionContext context);

    /**
     * Callers use evaluate; subclasses put the work in compute, which evaluate runs unchanged.
     */
    public Result evaluate(Scope scope, ExecutionContext context) {
        return compute(scope, context);
    }
}
