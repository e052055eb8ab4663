/*
 * Joins a decoded key, a decoded middle string and a caller's value, and returns decoded keys
 * directly. The static block calls initTables to load byteTable and its offsets before any decode;
 * instance field initializers and the constructor then decode nameKey, trackKey and sessionKey
 * through decodeString. prefixed and suffixed pass nameKey or trackKey to concat, which decodes
 * the middle string on each call. Decodes share DecodeState and its lock with SegmentReporter, and
 * the methods advance stateSeed and stateIndex modulo 128, whose parity picks branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class StringDecoder {
  /**
   * Instance initializers run after the static block, so the tables this decode reads are already
   * set.
   */
  private String nameKey = decodeString(TextUtils.getTrimmedLength("") - 799325130,
          (short) (93 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), Color.alpha(0) - 2026859176,
          (byte) (KeyEvent.getDeadChar(0, 0) - 121), (ViewConfiguration.getJumpTapTimeout() >> 16) - 57).intern();
  private String trackKey = decodeString(android.os.Process.getGidForName("") - 799325129,
          (short) ((ViewConfiguration.getLongPressTimeout() >> 16) - 97),
          -2026859142 - (android.os.Process.myTid() >> 22),
          (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 127),
          android.os.Process.getGidForName("") - 56).intern();
  /**
   * Filled in the constructor body, after nameKey and trackKey have been decoded.
   */
  private String sessionKey;

  public StringDecoder() {
    int firstChar = View.MeasureSpec.getMode(0) - 799325130;
    short delta = (short) (TextUtils.getOffsetAfter("", 0) - 63);
    float maxVolume = AudioTrack.getMaxVolume();
    this.sessionKey = decodeString(firstChar, delta, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 2026859109,
            (byte) (-17 - Color.alpha(0)), -58 - TextUtils.lastIndexOf("", '0', 0)).intern();
    long uptimeMillis = SystemClock.uptimeMillis();
    float maxVolume1 = AudioTrack.getMaxVolume();
    decodeString(-799325117 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
            (short) (-105 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1)),
            -2026859074 - (ViewConfiguration.getScrollBarSize() >> 8),
            (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 104),
            -77 - TextUtils.getOffsetBefore("", 0)).intern();
  }

  /**
   * Sets the four statics that decodeString reads; this must happen before any decode, because
   * each decode indexes byteTable through tableBase and builds its first char from charBase.
   */
  static void initTables() {
    tableBase = 2026859176;
    lengthBias = 92;
    charBase = 799325234;
    // Decodes in this class read index tableBase + start, so a start near -2026859176 lands near
    // index 0.
    byteTable = new byte[]{
            28, 46, 85, -16, 89, -32, 37, 47, 31, 33, 99, -22, 27, 36, 21, 55, 34, 37, 27, 34, 91, -35, 45, 39, 86, -26, 96, 42, 21, -29, 39, 30, 42, 46, -32, -18, 21, -84, 17, -100, -27, -21, -37, -39, 39, -94, -33, -24, -43, -13, -38, -27, -33, -38, 31, -99, -19, -29, 22, -96, 34, -30, -43, -89, -29, -34, -30, -18, 80, 34, 25, 100, 29, -108, 41, 35, 83, 85, -25, 110, 79, 40, 89, 59, 86, 41, 79, 86, 15, -111, 33, 43, 26, 98, 28, 46, 89, 103, 43, 82, 46, 34, -48, 24, -118, -3, 15, -59, -6, 4, -47, -49, 4, 4, -31, -48, 60, -22, 58, -30, 68, 53, 1, 63, 27, -24, 68, 43, -26, 20, 0, 0, 0, 0, 0, 0           };
  }

  /**
   * When stateSeed + 121 is even, returns nameKey, then the middle string, then value.
   */
  public final String prefixed(String value) {
    int i = stateSeed + 121;
    stateIndex = i % 128;
    if (i % 2 == 0) {
      return concat(this.nameKey, value);
    }
    concat(this.nameKey, value);
    throw null;
  }

  /**
   * Joins trackKey, the middle string and value in that order when stateIndex + 67 is odd.
   */
  public final String suffixed(String value) {
    int i = stateIndex + 67;
    stateSeed = i % 128;
    if (i % 2 != 0) {
      String result = concat(this.trackKey, value);
      int i1 = stateIndex + 13;
      stateSeed = i1 % 128;
      return result;
    }
    concat(this.trackKey, value);
    ((StringDecoder) null).superHashCode();
    throw null;
  }

  /**
   * Null on either side becomes the empty string, so concat(null, "x") returns the middle string
   * followed by x.
   */
  private static String concat(String string1, String string2) {
    StringBuilder builder = new StringBuilder();
    if (string1 != null) {
      int i = stateSeed + 69;
      stateIndex = i % 128;
    } else {
      int i = stateIndex + 5;
      stateSeed = i % 128;
      string1 = "";
    }
    // The middle string is decoded again on every call, not cached.
    StringBuilder withSeparator = builder.append(string1)
            .append(decodeString(Color.argb(0, 0, 0, 0) - 799325187, (short) (Drawable.resolveOpacity(0, 0) - 112),
            -2026859061 - MotionEvent.axisFromString(""), (byte) (20 - Color.green(0)),
            -91 - View.MeasureSpec.getMode(0)).intern());
    if (string2 != null) {
      int i = stateIndex + 69;
      stateSeed = i % 128;
    } else {
      int i = stateIndex + 65;
      stateSeed = i % 128;
      string2 = "";
    }
    return withSeparator.append(string2).toString();
  }

  /**
   * Returns the sessionKey decoded in the constructor when stateIndex + 103 is odd.
   */
  public final String getSessionKey() {
    int i = stateIndex;
    int i1 = i + 103;
    stateSeed = i1 % 128;
    if (i1 % 2 != 0) {
      String result = this.sessionKey;
      i += 3;
      stateSeed = i % 128;
      return result;
    }
    throw null;
  }

  /**
   * Returns nameKey when stateSeed + 95 is even.
   */
  public final String getNameKey() {
    int i = stateSeed + 95;
    stateIndex = i % 128;
    if (i % 2 == 0) {
      return this.nameKey;
    }
    throw null;
  }

  /**
   * Decodes on every call; intern makes equal results share one String instance.
   */
  public static String decodeKeyConstant() {
    int i = stateIndex + 51;
    stateSeed = i % 128;
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    int firstChar = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 799325117;
    short delta = (short) (-106 - (ViewConfiguration.getScrollBarSize() >> 8));
    int start = -2026859074 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
    byte key = (byte) (-104 - View.MeasureSpec.makeMeasureSpec(0, 0));
    float length = PointF.length(0.0F, 0.0F);
    String result = decodeString(firstChar, delta, start, key, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 77).intern();
    int i4 = stateSeed + 1;
    stateIndex = i4 % 128;
    if (i4 % 2 == 0) {
      return result;
    }
    int quotient = 0 / 0;
    return result;
  }

  // Decodes a string from the byte table, each char built from the previous one.
  private static String decodeString(int firstChar, short delta, int start, byte key, int length) {
    // Same scheme as SegmentReporter.decodeString, but over this class's table. With lengthBias
    // 92, a length of -93 gives count -1 and reads the count from byteTable, while -57 gives 35
    // chars directly.
    synchronized(DecodeState.lock) {
      StringBuilder builder = new StringBuilder();
      int bias = lengthBias;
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

      if (count > 0) {
        // The extra 1 for a table length skips that length entry, so chars come from the entries
        // after it, read from the highest index down.
        DecodeState.position = start + count - 2 + tableBase + (lengthFromTable != 0 ? 1 : none);
        DecodeState.key = key;
        DecodeState.current = (char) (firstChar + charBase);
        builder.append(DecodeState.current);
        DecodeState.previous = DecodeState.current;
        DecodeState.count = 1;
        // The loop reads count - 1 entries; a position outside the table throws
        // ArrayIndexOutOfBoundsException.
        while (DecodeState.count < count) {
          byte[] bytes = byteTable;
          if (bytes != null) {
            byte b = bytes[DecodeState.position--];
            DecodeState.current = (char) (DecodeState.previous + ((byte) (b + delta) ^ DecodeState.key));
          } else {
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
  /**
   * These statics have no initializers, so the values initTables sets in the static block stay in
   * place.
   */
  private static byte[] byteTable;
  private static int lengthBias;
  private static int charBase;

  private static short[] shortTable;
  private static int tableBase;

  static {
    // Must run first: this decode and every instance initializer read the tables it sets.
    initTables();
    decodeString((android.os.Process.getThreadPriority(0) + 20 >> 6) - 799325185, (short) (-8 - View.resolveSize(0, 0)),
            (ViewConfiguration.getPressedStateDuration() >> 16) - 2026859060, (byte) (63 - Color.green(0)),
            Color.blue(0) - 77).intern();
    int i = stateSeed + 29;
    stateIndex = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
  }

  /**
   * Returns Object's identity-based hash for this instance.
   */
  private int superHashCode() {
    return super.hashCode();
  }
}
