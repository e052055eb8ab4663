/*
 * Turns an ISAdQualitySegment into a JSONObject and passes it, with a decoded name string, to the
 * SegmentSink given at construction. reportSegment calls buildSegmentJson, which starts from the
 * segment's custom data and adds each standard field only when it is set, using decodeString to
 * produce every key. decodeString rebuilds text from byteTable under DecodeState.lock, which it
 * shares with StringDecoder. The static counters stateSeed and stateIndex are advanced modulo 128
 * along the way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import org.json.JSONException;
import org.json.JSONObject;

public final class SegmentReporter {
  /**
   * Must not be null: reportSegment calls send on it directly.
   */
  private final SegmentSink sink;

  public SegmentReporter(SegmentSink segmentSink) {
    this.sink = segmentSink;
  }

  /**
   * buildSegmentJson absorbs its own JSONException, so send can receive an object holding only the
   * fields added before a failure.
   */
  public final void reportSegment(ISAdQualitySegment segment) {
    int i = stateSeed + 121;
    stateIndex = i % 128;
    this.sink.send(decodeString(-2106621190 - View.resolveSizeAndState(0, 0, 0),
            (short) ExpandableListView.getPackedPositionGroup(0L),
            (ViewConfiguration.getLongPressTimeout() >> 16) - 2089202576, (byte) View.combineMeasuredStates(0, 0),
            -118 - View.resolveSize(0, 0)).intern(), buildSegmentJson(segment));
    int i2 = stateSeed + 79;
    stateIndex = i2 % 128;
    if (i2 % 2 != 0) {
      int quotient = 78 / 0;
    }
  }

  private static JSONObject buildSegmentJson(ISAdQualitySegment segment) {
    // Custom data goes in first, so a standard field put later under the same key replaces the
    // custom value.
    JSONObject json = new JSONObject(segment.getCustomData());
    try {
      // A field is written only when it differs from its unset marker: empty text for name and
      // gender, -1 for age and level, null for isPaying, -1.0 for the purchase total and 0 for the
      // creation date.
      if(!TextUtils.isEmpty(segment.getName())) {
        int i = stateIndex + 77;
        stateSeed = i % 128;
        int firstChar = View.MeasureSpec.makeMeasureSpec(0, 0) - 2106621190;
        short delta = (short) (TextUtils.indexOf("", '0') + 1);
        float maxVolume = AudioTrack.getMaxVolume();
        // The start argument, offset by tableBase, selects where in byteTable each key is read.
        json.put(decodeString(firstChar, delta, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 2089202566,
                (byte) Color.red(0), View.MeasureSpec.getSize(0) - 118).intern(), segment.getName());
      }

      if(segment.getAge() != -1) {
        json.put(decodeString(-2106621190 - Gravity.getAbsoluteGravity(0, 0),
                (short) (ViewConfiguration.getPressedStateDuration() >> 16),
                Drawable.resolveOpacity(0, 0) - 2089202561, (byte) (KeyEvent.getMaxKeyCode() >> 16),
                (ViewConfiguration.getScrollBarSize() >> 8) - 118).intern(), segment.getAge());
      }

      if(!TextUtils.isEmpty(segment.getGender())) {
        int firstChar = -2123398406 - Color.rgb(0, 0, 0);
        short delta = (short) (android.os.Process.myTid() >> 22);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        json.put(decodeString(firstChar, delta, -2089202556 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                (byte) KeyEvent.normalizeMetaState(0), (ViewConfiguration.getScrollBarSize() >> 8) - 118)
                .intern(), segment.getGender());
      }

      if(segment.getLevel() != -1) {
        int i = stateIndex + 47;
        stateSeed = i % 128;
        json.put(decodeString(-2106621190 - TextUtils.indexOf("", "", 0, 0), (short) View.MeasureSpec.getSize(0),
                -2089202553 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (byte) (TextUtils.indexOf("", '0', 0) + 1),
                (ViewConfiguration.getLongPressTimeout() >> 16) - 118).intern(), segment.getLevel());
      }

      if(segment.getIsPaying() != null) {
        int i = stateIndex + 51;
        stateSeed = i % 128;
        int firstChar = -2106621190 - (ViewConfiguration.getPressedStateDuration() >> 16);
        short delta = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        json.put(decodeString(firstChar, delta,
                -2089202548 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                (byte) KeyEvent.normalizeMetaState(0), -118 - TextUtils.getTrimmedLength("")).intern(),
                segment.getIsPaying().get());
      }

      // A NaN total is not equal to -1.0, so it reaches put, which throws JSONException for NaN or
      // infinite doubles; the catch then skips the creation date as well.
      if(segment.getInAppPurchasesTotal() != -1.0) {
        int i = stateSeed + 53;
        stateIndex = i % 128;
        json.put(decodeString(-2106621190 - (ViewConfiguration.getPressedStateDuration() >> 16),
                (short) Color.green(0), -2089202545 - Gravity.getAbsoluteGravity(0, 0),
                (byte) KeyEvent.keyCodeFromString(""), -118 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(),
                segment.getInAppPurchasesTotal());
      }

      if(segment.getUserCreationDate() != 0L) {
        json.put(decodeString(TextUtils.getCapsMode("", 0, 0) - 2106621190, (short) KeyEvent.keyCodeFromString(""),
                -2089202540 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (byte) (Color.rgb(0, 0, 0) + 16777216), ExpandableListView.getPackedPositionChild(0L) - 117)
                .intern(), segment.getUserCreationDate());
      }
    } catch(JSONException jex) {
      // The fields added so far are still returned.
    }

    return json;
  }

  // Decodes a string from the byte table, each char built from the previous one.
  private static String decodeString(int firstChar, short delta, int start, byte key, int length) {
    // DecodeState is static scratch state also used by StringDecoder.decodeString, so this lock
    // serialises decodes in both classes.
    synchronized(DecodeState.lock) {
      StringBuilder builder = new StringBuilder();
      int bias = lengthBias;
      // A count of exactly -1 means the length is stored in the table, at tableBase + start, plus
      // lengthBias. Example with lengthBias 117: a length of -118 gives -1 and a table read, while
      // -115 gives a count of 2 directly.
      int count = length + bias;
      int none = 0;
      int lengthFromTable;
      if (count == -1) {
        lengthFromTable = 1;
      } else {
        lengthFromTable = 0;
      }
      if (lengthFromTable != 0) {
        byte[] bytes = byteTable;
        if (bytes != null) {
          count = (byte) (bytes[tableBase + start] + bias);
        } else {
          count = (short) (shortTable[tableBase + start] + bias);
        }
      }

      // A count of zero or below returns the empty string.
      if (count > 0) {
        // Reading starts at the last entry and walks backward; with a table length the extra 1
        // shifts the range past that length entry, so it ends at tableBase + start + 1.
        DecodeState.position = start + count - 2 + tableBase + (lengthFromTable != 0 ? 1 : none);
        DecodeState.key = key;
        // The first char is firstChar + charBase cut to 16 bits, and each later char is built from
        // the one before it.
        DecodeState.current = (char) (firstChar + charBase);
        builder.append(DecodeState.current);
        DecodeState.previous = DecodeState.current;
        DecodeState.count = 1;
        while (DecodeState.count < count) {
          byte[] bytes = byteTable;
          if (bytes != null) {
            byte b = bytes[DecodeState.position--];
            // Each step adds (byte)(b + delta) ^ key to the previous char, so steps can be
            // negative. Example with b 5, delta 0, key 0 and previous 'a' (97): the next char is
            // 'f' (102).
            DecodeState.current = (char) (DecodeState.previous + ((byte) (b + delta) ^ DecodeState.key));
          } else {
            // Same step when byteTable is null, with the sum cut to a short instead of a byte.
            short value = shortTable[DecodeState.position--];
            DecodeState.current = (char) (DecodeState.previous + ((short) (value + delta) ^ DecodeState.key));
          }

          builder.append(DecodeState.current);
          DecodeState.previous = DecodeState.current;
          DecodeState.count++;
        }
      }

      return builder.toString();
    }
  }

  private static int stateIndex;
  private static int stateSeed = 1;
  private static short[] shortTable;
  /**
   * lengthBias, tableBase and charBase are added to the length, start and firstChar arguments, so
   * a start near -2089202576 lands near byteTable index 0.
   */
  private static int lengthBias = 117;
  private static int tableBase = 2089202576;
  private static int charBase = 2106621305;
  private static byte[] byteTable = {-106, 6, 9, -8, 6, 2, -14, 20, -21, 15, -14, -113, -1, 7, -12, -113, -2, 6, -18, -113,
          9, -2, -12, -113, -10, 10, -7, -113, 24, -15, -3, -112, 4, 15, -8, -10, -113, 1, -18, 2};
}
