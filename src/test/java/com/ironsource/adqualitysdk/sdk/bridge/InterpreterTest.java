/*
 * Drives FilterChain, StepWrapper and EmptyStep with fake steps and expressions that give fixed
 * Results. Each fake step logs its name and the scope it ran in. From that log the tests check the
 * order steps run in and that a chain runs them all in one child scope of the scope it is given.
 * They also check that a chain stops after the first return, break or continue, and how chains
 * compare and print.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterpreterTest {

    /**
     * JUnit makes a fresh instance for each test, so these logs start empty; only the loop over
     * flows has to clear ran itself.
     */
    private final List<String> ran = new ArrayList<>();
    private final List<Scope> scopes = new ArrayList<>();

    private Step step(final String name, final Result result) {
        return new Step() {
            @Override
            public Result execute(Scope scope, ExecutionContext context) {
                ran.add(name);
                scopes.add(scope);
                return result;
            }

            @Override
            public String toString() {
                return name;
            }
        };
    }

    /**
     * Ignores scope and context and hands back the fixed result, so a wrapper's answer can be
     * checked by identity.
     */
    private static Expression expression(final Result result) {
        return new Expression(SourceInfo.of("test", 0)) {
            @Override
            public Result compute(Scope scope, ExecutionContext context) {
                return result;
            }
        };
    }

    @Test
    public void blockRunsStepsInOrderInANestedScope() {
        Scope outer = new Scope(null);
        Result last = new Result("b");
        Result got = new FilterChain(Arrays.asList(step("a", new Result("a")), step("b", last)))
                .execute(outer, new ExecutionContext());
        assertSame(last, got);
        assertEquals(Arrays.asList("a", "b"), ran);
        // The first step ran in a child of outer and the second step shared it, so the chain opens
        // one scope for all its steps.
        assertSame(outer, scopes.get(0).getParent());
        assertSame(scopes.get(0), scopes.get(1));
    }

    @Test
    public void blockStopsAtReturnBreakOrContinue() {
        for (Result.Flow flow : new Result.Flow[]{Result.Flow.RETURN, Result.Flow.BREAK, Result.Flow.CONTINUE}) {
            ran.clear();
            Result stop = new Result(1, flow);
            // Step b would give a normal result, but the chain must hand back a's stopping Result
            // itself and never run b.
            Result got = new FilterChain(Arrays.asList(step("a", stop), step("b", new Result(2))))
                    .execute(new Scope(null), new ExecutionContext());
            assertSame(stop, got);
            assertEquals(Arrays.asList("a"), ran);
        }
    }

    @Test
    public void blocksOfEqualStepsAreEqual() {
        // Null results are enough because these steps never run. Equality is checked against a
        // copied list, so it has to rest on the steps, not on the list object.
        List<Step> steps = Arrays.asList(step("a", null), step("b", null));
        assertEquals(new FilterChain(steps), new FilterChain(new ArrayList<>(steps)));
        assertEquals(new FilterChain(steps).hashCode(), new FilterChain(steps).hashCode());
    }

    @Test
    public void statementGivesItsExpressionsResult() {
        Result result = new Result("x");
        assertSame(result, new StepWrapper(expression(result)).execute(new Scope(null), new ExecutionContext()));
        // A wrapper with no expression still gives a Result: a null value and normal flow.
        Result none = new StepWrapper(null).execute(new Scope(null), new ExecutionContext());
        assertNull(none.getValue());
        assertTrue(!none.isReturn() && !none.isBreak() && !none.isContinue());
    }

    @Test
    public void emptyExpressionGivesNullFromOneInstance() {
        assertSame(EmptyStep.getInstance(), EmptyStep.getInstance());
        Result result = new StepWrapper(EmptyStep.getInstance()).execute(new Scope(null), new ExecutionContext());
        assertNull(result.getValue());
        assertTrue(!result.isReturn() && !result.isBreak() && !result.isContinue());
    }

    @Test
    public void printingHoldsEachPartInOrder() {
        String block = new FilterChain(Arrays.asList(step("first", null), step("second", null))).toString();
        assertTrue(block.indexOf("first") >= 0 && block.indexOf("first") < block.indexOf("second"));
        assertTrue(new StepWrapper(EmptyStep.getInstance()).toString().startsWith(EmptyStep.getInstance().toString()));
    }
}
