package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The value a step gives, and whether it ends the normal flow by a return, break or continue.
 */
public final class Result {

    /**
     * Any flow but NORMAL makes a block stop and give this Result back unchanged.
     */
    public enum Flow { NORMAL, RETURN, BREAK, CONTINUE }

    private final Object value;

    private final Flow flow;

    /**
     * NORMAL flow, so an enclosing block goes on to its next step.
     */
    public Result(Object value) {
        this(value, Flow.NORMAL);
    }

    /**
     * A null flow reads as none of return, break or continue.
     */
    public Result(Object value, Flow flow) {
        this.value = value;
        this.flow = flow;
    }

    public Object getValue() {
        return this.value;
    }

    public boolean isReturn() {
        return this.flow == Flow.RETURN;
    }

    public boolean isBreak() {
        return this.flow == Flow.BREAK;
    }

    public boolean isContinue() {
        return this.flow == Flow.CONTINUE;
    }
}
