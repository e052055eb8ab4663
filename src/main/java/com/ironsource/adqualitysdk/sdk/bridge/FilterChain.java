package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.List;

public final class FilterChain extends Step {

    private Step[] steps;

    public FilterChain(List<Step> steps) {
        this.steps = new Step[steps.size()];
        steps.toArray(this.steps);
    }

    @Override
    public final Result execute(Scope scope, ExecutionContext context) {
        Result result = new Result(null);
        Scope innerScope = new Scope(scope);
        for (Step step : this.steps) {
            result = step.execute(innerScope, context);
            // Stop at the first step that ends the normal flow.
            if (result.isReturn() || result.isBreak()
                    || result.isContinue()) {
                break;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(decode(2 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 79), "\u0001\0").intern());
        for (Step step : this.steps) {
            int prefixLength = ExpandableListView.getPackedPositionType(0L) + 4;
            float maxVolume = AudioTrack.getMaxVolume();
            builder.append(decode(prefixLength, (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 63), "````").intern()).append(step.toString()).append(decode(TextUtils.getOffsetBefore("", 0) + 1, (byte) (ExpandableListView.getPackedPositionGroup(0L) + 119), "\u0081").intern());
        }
        return builder.append(decode(1 - (ViewConfiguration.getEdgeSlop() >> 16), (byte) (72 - View.MeasureSpec.makeMeasureSpec(0, 0)), "\u00c5").intern()).toString();
    }

    @Override
    public final boolean equals(Object anObject) {
        if (this != anObject) {
            if (anObject == null || getClass() != anObject.getClass()) {
                return false;
            }
            FilterChain filterChain = (FilterChain) anObject;
            return Arrays.equals(this.steps, filterChain.steps);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.steps);
    }

    // Decodes an obfuscated string constant pair by pair.
    private static String decode(int size, byte key, String text) {
        synchronized (PairDecoder.LOCK) {
            char[] alphabet = ALPHABET;
            char shift = SHIFT;
            char[] symbols = text != null ? text.toCharArray() : null;
            char[] data = new char[size];

            if (size % 2 != 0) {
                data[--size] = (char) (symbols[size] - key);
            }

            if (size > 1) {
                PairDecoder.index = 0;
                while (PairDecoder.index < size) {
                    PairDecoder.first = symbols[PairDecoder.index];
                    PairDecoder.second = symbols[PairDecoder.index + 1];

                    if (PairDecoder.first == PairDecoder.second) {
                        data[PairDecoder.index] = (char) (PairDecoder.first - key);
                        data[PairDecoder.index + 1] = (char) (PairDecoder.second - key);
                    } else {
                        PairDecoder.firstRow = PairDecoder.first / shift;
                        PairDecoder.firstCol = PairDecoder.first % shift;
                        PairDecoder.secondRow = PairDecoder.second / shift;
                        PairDecoder.secondCol = PairDecoder.second % shift;

                        if (PairDecoder.firstCol == PairDecoder.secondCol) {
                            PairDecoder.firstRow = (PairDecoder.firstRow + shift - 1) % shift;
                            PairDecoder.secondRow = (PairDecoder.secondRow + shift - 1) % shift;
                            int firstPos = PairDecoder.firstRow * shift + PairDecoder.firstCol;
                            int secondPos = PairDecoder.secondRow * shift + PairDecoder.secondCol;
                            data[PairDecoder.index] = alphabet[firstPos];
                            data[PairDecoder.index + 1] = alphabet[secondPos];
                        } else if (PairDecoder.firstRow == PairDecoder.secondRow) {
                            PairDecoder.firstCol = (PairDecoder.firstCol + shift - 1) % shift;
                            PairDecoder.secondCol = (PairDecoder.secondCol + shift - 1) % shift;
                            int firstPos = PairDecoder.firstRow * shift + PairDecoder.firstCol;
                            int secondPos = PairDecoder.secondRow * shift + PairDecoder.secondCol;
                            data[PairDecoder.index] = alphabet[firstPos];
                            data[PairDecoder.index + 1] = alphabet[secondPos];
                        } else {
                            int firstPos = PairDecoder.firstRow * shift + PairDecoder.secondCol;
                            int secondPos = PairDecoder.secondRow * shift + PairDecoder.firstCol;
                            data[PairDecoder.index] = alphabet[firstPos];
                            data[PairDecoder.index + 1] = alphabet[secondPos];
                        }
                    }
                    PairDecoder.index += 2;
                }
            }
            return new String(data);
        }
    }

    private static char[] ALPHABET;
    private static char SHIFT;

    static {
        SHIFT = 2;
        ALPHABET = new char[]{123, 10, 32, 125};
    }
}
