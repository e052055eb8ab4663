package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * One step of a script: running it in a scope gives a Result.
 */
public abstract class Step {

    /**
     * Give a Result with non-NORMAL flow to make an enclosing block stop after this step.
     */
    public abstract Result execute(Scope scope, ExecutionContext context);
}
