/*
 * Runs three static yes/no checks on string maps and strings. isParamMissing asks mapHasDecodedKey
 * to set its size threshold, and matchesDecoded compares its argument with a string that
 * decodeChars builds from keyChars. Each method advances the shared counters stateSeed and
 * stateIndex modulo 128, and their parity picks which argument set a decode uses, so decoded
 * strings can depend on earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.Map;

public final class ParamChecker {

    /**
     * Returns true only when key is absent and the map holds at least 5 entries, or 6 if
     * mapHasDecodedKey finds its key; a present key gives false. Example: five entries without key
     * give limit 5 and true, but if one of them is the decoded key the limit is 6 and the result
     * is false.
     */
    public static boolean isParamMissing(Map<String, String> map, String key) {
        int i = stateSeed + 97;
        // The stateIndex stored here feeds the parity test in mapHasDecodedKey, which runs next.
        stateIndex = i % 128;
        if (!map.containsKey(key)) {
            int size = map.size();
            int limit;
            if (mapHasDecodedKey(map)) {
                limit = 1;
            } else {
                limit = 0;
            }
            limit += 5;
            if (size >= limit) {
                int i3 = stateIndex + 109;
                int i4 = stateSeed = i3 % 128;
                int i6 = i4 + 83;
                stateIndex = i6 % 128;
                return true;
            }
            return false;
        }
        int i2 = stateIndex + 95;
        stateSeed = i2 % 128;
        return false;
    }

    private static boolean mapHasDecodedKey(Map<String, String> map) {
        int i = stateIndex + 113;
        stateSeed = i % 128;
        // The parity of stateIndex + 113 picks one of two argument sets; the decoded string is
        // interned and then looked up as a key.
        return map.containsKey((i % 2 == 0
                ? decodeChars((char) TextUtils.getOffsetAfter("", 0), 16777229 >> Color.rgb(0, 0, 0), Color.red(1))
                : decodeChars((char) TextUtils.getOffsetAfter("", 0), Color.rgb(0, 0, 0) + 16777229, Color.red(0))).intern());
    }

    /**
     * A null value gives false, because String.equals rejects null.
     */
    public static boolean matchesDecoded(String value) {
        int i = stateIndex + 41;
        stateSeed = i % 128;
        char initial;
        int length;
        int offset;
        if (i % 2 != 0) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            initial = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            length = 13 - (ViewConfiguration.getLongPressTimeout() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
        } else {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            initial = (char) (0 >>> (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            length = (ViewConfiguration.getLongPressTimeout() + 32) * 94;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            offset = -1 << (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1);
        }
        return decodeChars(initial, length, offset).intern().equals(value);
    }

    /**
     * Both strings must pass LengthChecker.isWithinLength with limit 64; other is not checked if
     * str fails.
     */
    public static boolean areBothValid(String str, String other) {
        int i = stateIndex + 59;
        stateSeed = i % 128;
        if (LengthChecker.isWithinLength(str, 64)) {
            int i2 = stateIndex + 45;
            stateSeed = i2 % 128;
            if (LengthChecker.isWithinLength(other, 64)) {
                int i4 = stateIndex + 65;
                stateSeed = i4 % 128;
                return true;
            }
        }
        return false;
    }

    // Decodes a string from the key table by xor with the position and the initial char.
    private static String decodeChars(char initial, int length, int offset) {
        // The loop index is the shared static DecodeGuard.index, so the whole decode must hold
        // DecodeGuard.lock, or concurrent decodes would move each other's index.
        synchronized (DecodeGuard.lock) {
            char[] buffer = new char[length];
            DecodeGuard.index = 0;
            while (DecodeGuard.index < length) {
                // Precedence gives keyChars[index + offset] ^ (index * keyMultiplier) ^ initial,
                // computed as a long and cut to 16 bits; index + offset must stay inside the 13
                // keyChars.
                buffer[DecodeGuard.index] = (char) (keyChars[DecodeGuard.index + offset]
                    ^ DecodeGuard.index * keyMultiplier ^ initial);
                DecodeGuard.index++;
            }
            return new String(buffer);
        }
    }

    /**
     * Each update reduces these modulo 128, and only their parity steers branches.
     */
    private static int stateSeed = 1;
    private static int stateIndex;
    private static char[] keyChars = {'a', '\u683e', '\ud0c5', '\u3951', '\ua101', '\u09ac', '\u7275', '\uda02', '\u428f',
            '\uab48', '\u13e8', '\u7bb1', '\ue45a'};
    private static long keyMultiplier = -7742002117330638758L;
}
