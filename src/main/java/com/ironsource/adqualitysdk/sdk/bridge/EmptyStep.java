/*
 * Supplies an expression that always evaluates to a Result holding null, shared through
 * getInstance. Its text form comes from decode, which runs a sixteen-round keyed block transform
 * over pairs of ints. The eighteen keys it needs are loaded by initKeys when the class
 * initialises, and the working state lives in BlockDecoder under its lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class EmptyStep extends Expression {

    public EmptyStep() {
        super(SourceInfo.of("", -1));
    }

    /**
     * Built before the static block loads KEYS, which works because the constructor never reaches
     * decode.
     */
    private static EmptyStep INSTANCE = new EmptyStep();

    public static synchronized EmptyStep getInstance() {
        return INSTANCE;
    }

    @Override
    public final Result compute(Scope scope, ExecutionContext context) {
        return new Result(null);
    }

    @Override
    public final String toString() {
        // View.MeasureSpec.getMode(0) is 0, so end is 4: the two ints yield four chars and all of
        // them are kept.
        return decode(new int[]{647592482, 1291348107}, 4 - View.MeasureSpec.getMode(0)).intern();
    }
    private static int[] KEYS;

    // Decodes an obfuscated string constant block by block.
    private static String decode(int[] data, int end) {
        synchronized (BlockDecoder.LOCK) {
            char[] output = new char[4];
            // Each int gives two chars, and the data array must have even length because every
            // pass reads index and index+1.
            char[] result = new char[data.length << 1];

            // Works on a copy, so reverseKeys changes only the clone and never KEYS itself.
            int[] keys = KEYS.clone();
            BlockDecoder.index = 0;

            while (BlockDecoder.index < data.length) {
                output[0] = (char) (data[BlockDecoder.index] >> 16);
                output[1] = (char) data[BlockDecoder.index];
                output[2] = (char) (data[BlockDecoder.index+1] >> 16);
                output[3] = (char) data[BlockDecoder.index+1];
                BlockDecoder.left = (output[0] << 16) + output[1];
                BlockDecoder.right = (output[2] << 16) + output[3];
                BlockDecoder.reverseKeys(keys);
                // Keys 0 to 15 drive sixteen rounds: each XORs a key into left, mixes
                // BlockDecoder.round(left) into right, then swaps the halves.
                for (int i = 0; i < 16; i++) {
                    BlockDecoder.left ^= keys[i];
                    BlockDecoder.right = BlockDecoder.round(BlockDecoder.left) ^ BlockDecoder.right;
                    int tmp = BlockDecoder.left;
                    BlockDecoder.left = BlockDecoder.right;
                    BlockDecoder.right = tmp;
                }

                // Undoes the last round's swap before keys 16 and 17 are XORed into right and
                // left.
                int tmp = BlockDecoder.left;
                BlockDecoder.left = BlockDecoder.right;
                BlockDecoder.right = tmp;
                BlockDecoder.right ^= keys[16];
                BlockDecoder.left ^= keys[17];
                output[0] = (char) (BlockDecoder.left >>> 16);
                output[1] = (char) BlockDecoder.left;
                output[2] = (char) (BlockDecoder.right >>> 16);
                output[3] = (char) BlockDecoder.right;
                BlockDecoder.reverseKeys(keys);

                result[BlockDecoder.index << 1] = output[0];
                result[(BlockDecoder.index << 1) + 1] = output[1];
                result[(BlockDecoder.index << 1) + 2] = output[2];
                result[(BlockDecoder.index << 1) + 3] = output[3];
                BlockDecoder.index += 2;
            }
            // end cuts the result to the caller's length, which may be shorter than two chars per
            // int.
            return new String(result, 0, end);
        }
    }


    static void initKeys() {
        KEYS = new int[]{-256042273, -187362251, -1686391594, -1524102074, 1432423476, 1134391392, -55483616, 1624106325, 312601821, -363466666, 1544727952, -913814818, 192112376, 556532459, -1887286654, -1453502219, 214527436, -1844662998};
    }

    static {
        initKeys();
    }

}
