package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * What a run of a script carries from step to step; the steps here only pass it on.
 */
public class ExecutionContext {
}
