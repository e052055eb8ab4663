/*
 * Adapts an Expression so it can run as a Step, with execute delegating to the expression's
 * evaluate and a null expression yielding an empty Result. equals and hashCode follow the wrapped
 * expression and treat null as a value. toString appends a one-char suffix from decode, which maps
 * each input char through a small table under TableDecoder's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.View;

public class StepWrapper extends Step {

    private Expression expression;

    public StepWrapper(Expression expression) {
        this.expression = expression;
    }

    final Expression getExpression() {
        return this.expression;
    }

    @Override
    public Result execute(Scope scope, ExecutionContext context) {
        // With no expression, a fresh Result holding null is returned instead of failing.
        return this.expression != null ? this.expression.evaluate(scope, context) : new Result(null);
    }

    @Override
    public String toString() {
        if (this.expression != null) {
            // Color.green(0) and View.getDefaultSize(0, 0) both give 0, so both branches pass the
            // same start and get the same suffix.
            return this.expression + decode(null, 127 - Color.green(0), null, "\u0081").intern();
        } else {
            return decode(null, 127 - View.getDefaultSize(0, 0), null, "\u0081").intern();
        }
    }

    @Override
    public boolean equals(Object anObject) {
        if (this == anObject) {
            return true;
        }

        // Exact classes are compared, so a subclass instance never equals a plain StepWrapper.
        if (anObject == null || getClass() != anObject.getClass()) {
            return false;
        }

        StepWrapper that = (StepWrapper) anObject;

        // Two wrappers with null expressions are equal, which matches hashCode returning 0 for
        // null.
        return this.expression != null ? this.expression.equals(that.expression) : that.expression == null;
    }

    @Override
    public int hashCode() {
        return this.expression != null ? this.expression.hashCode() : 0;
    }

    private static boolean useFirst = true;

    private static boolean useSecond = true;


    // Decodes an obfuscated string constant through the lookup table.
    private static String decode(String string, int start, int[] data, String salt) {
        try {
            byte[] saltBytes = salt != null ? salt.getBytes("ISO-8859-1") : null;
            char[] chars = string != null ? string.toCharArray() : null;
            synchronized (TableDecoder.LOCK) {
                char[] res;
                // The flags pick the source: the salt's ISO-8859-1 bytes, the string's chars, or
                // the data ints.
                if (useFirst) {
                    res = new char[TableDecoder.length = saltBytes.length];
                    for (TableDecoder.index = 0; TableDecoder.index < TableDecoder.length; TableDecoder.index++) {
                        // Reads the source backwards; each signed byte plus start indexes table,
                        // and MASK is subtracted to give the output char.
                        res[TableDecoder.index] = (char) (table[saltBytes[TableDecoder.length - 1 - TableDecoder.index] + start] - MASK);
                    }

                    return new String(res);
                } else if (useSecond) {
                    res = new char[TableDecoder.length = chars.length];
                    for (TableDecoder.index = 0; TableDecoder.index < TableDecoder.length; TableDecoder.index++) {
                        res[TableDecoder.index] = (char) (table[chars[TableDecoder.length - 1 - TableDecoder.index] - start] - MASK);
                    }

                    return new String(res);
                } else {
                    res = new char[TableDecoder.length = data.length];
                    for (TableDecoder.index = 0; TableDecoder.index < TableDecoder.length; TableDecoder.index++) {
                        res[TableDecoder.index] = (char) (table[data[TableDecoder.length - 1 - TableDecoder.index] - start] - MASK);
                    }

                    return new String(res);
                }
            }
        } catch (Throwable t) {
            // getBytes can throw a checked UnsupportedEncodingException; rethrow passes it on
            // unchanged and never returns.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static int MASK;
    private static char[] table;
    static {
        MASK = 205;
        table = new char[]{'\u0108'};
    }


}
