package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageHandler extends BridgeObject implements BridgeHandler {

    private String deviceId;
    
    private String sessionId;
    
    private String userAgent;
    
    private String appVersion;
    
    private String platform;
    
    private String osVersion;
    
    private String networkType;
    
    private String carrier;
    
    private String timezone;
    
    private String countryCode;
    
    private String packageName;

    private String locale;
    

    private static int opCounter = 1;

    private static int stateIndex = 0;

    // Decodes an obfuscated string by offsetting, rotating and optionally reversing its characters.
    private static String decryptShifted(String input, int length, int shift, boolean reverse, int modifier) {
        char[] textChars = (input != null) ? input.toCharArray() : null;

        synchronized (ShiftCipherState.lock) {
            char[] output = new char[length];
            for (ShiftCipherState.index = 0; ShiftCipherState.index < length; ShiftCipherState.index++) {
                ShiftCipherState.current = textChars[ShiftCipherState.index];
                output[ShiftCipherState.index] = (char) (ShiftCipherState.current + modifier);
                output[ShiftCipherState.index] -= shiftKey;
            }

            if (shift > 0) {
                ShiftCipherState.rotation = shift;
                char[] temp = new char[length];
                System.arraycopy(output, 0, temp, 0, length);
                System.arraycopy(temp, 0, output, length - ShiftCipherState.rotation, ShiftCipherState.rotation);
                System.arraycopy(temp, ShiftCipherState.rotation, output, 0, length - ShiftCipherState.rotation);
            }

            if (reverse) {
                char[] temp = new char[length];
                for (ShiftCipherState.index = 0; ShiftCipherState.index < length; ShiftCipherState.index++) {
                    temp[ShiftCipherState.index] = output[length - ShiftCipherState.index - 1];
                }
                output = temp;
            }

            return new String(output);
        }
    }

    // Decodes an obfuscated string with a rolling XOR key.
    private static String decryptXor(String input, char key, int seed, String seedCharsStr, String keyCharsStr) {
        char[] keyChars = (keyCharsStr != null) ? keyCharsStr.toCharArray() : null;
        char[] seedChars = (seedCharsStr != null) ? seedCharsStr.toCharArray() : null;
        char[] textChars = (input != null) ? input.toCharArray() : null;

        synchronized (XorCipherState.lock) {
            char[] state = keyChars.clone();
            char[] seedState = seedChars.clone();

            // Apply initial modifications
            state[0] = (char) (key ^ state[0]);
            seedState[2] += (char) seed;

            char[] output = new char[textChars.length];

            for (XorCipherState.index = 0; XorCipherState.index < output.length; XorCipherState.index++) {
                int readSlot = (XorCipherState.index + 2) % 4;
                int writeSlot = (XorCipherState.index + 3) % 4;

                XorCipherState.nextKey = (char) ((state[XorCipherState.index % 4] * 32718 + seedState[readSlot]) % 65535);
                seedState[writeSlot] = (char) ((state[writeSlot] * 32718 + seedState[readSlot]) / 65535);
                state[writeSlot] = XorCipherState.nextKey;

                output[XorCipherState.index] = (char) (textChars[XorCipherState.index] ^ state[writeSlot] ^ seedIndex ^ seedLong ^ xorKey);
            }

            return new String(output);
        }
    }

    private static int shiftKey = 65;
    private static int seedIndex = 0;
    private static long seedLong = 0;
    private static char xorKey = '\uc163';

    
    private String getCountryCode() {
        int next = stateIndex + 93;
        opCounter = next % 128;
        String result = countryCode;

        if (next % 2 == 0) {
            int ignored = 1 / 0;
        }
        next = opCounter + 109;
        stateIndex = next % 128;
        return result;
    }

    private void setCountryCode(String countryCode) {
        int next = stateIndex + 31;
        opCounter = next % 128;
        boolean even = next % 2 == 0;
        this.countryCode = countryCode;

        if (even) {
            ((MessageHandler) null).callSuperHashCode();
            throw null;
        }
    }

    
    private void setTimezone(String timezone) {
        int next = stateIndex + 83;
        opCounter = next % 128;
        this.timezone = timezone;

        next = opCounter + 125;
        stateIndex = next % 128;
    }

    private String getTimezone() {
        int next = opCounter + 73;
        stateIndex = next % 128;
        String result = timezone;

        if (next % 2 != 0) {
            int ignored = 5 / 0;
        }
        return result;
    }

    
    private void setLocale(String locale) {
        int next = stateIndex + 57;
        opCounter = next % 128;
        this.locale = locale;

        next = opCounter + 27;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    
    private String getLocale() {
        int counter = opCounter;
        stateIndex = (counter + 89) % 128;
        String result = locale;

        stateIndex = (counter + 17) % 128;
        return result;
    }

    @Override
    public final Object dispatch(String name, List<Object> args, BridgeCallback promise) {
        int next = opCounter + 17;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int caseValue = -1;
            switch (name.hashCode()) {
                case -2118395364:
                    if (name.equals(decryptXor("",
                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 60829),
                            1763161011 - KeyEvent.getDeadChar(0, 0), "\u0000\u0000\u0000\u0000", "").intern())) {
                        int step = opCounter + 91;
                        stateIndex = step % 128;
                        caseValue = 7;
                    }
                    break;
                case -2061646392: {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(decryptShifted("",
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11,
                            3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), false,
                            169 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                        caseValue = 12;
                    }
                    break;
                }
                case -1670022962: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (name.equals(decryptXor("",
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 355093533,
                            "\u0000\u0000\u0000\u0000", "").intern())) {
                        caseValue = 20;
                    }
                    break;
                }
                case -1616003519: {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (name.equals(decryptShifted("",
                            14 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            11 - ExpandableListView.getPackedPositionChild(0L), true,
                            (ViewConfiguration.getScrollBarSize() >> 8) + 164).intern())) {
                        caseValue = 3;
                    }
                    break;
                }
                case -1585083924:
                    if (name.equals(decryptShifted("",
                            TextUtils.lastIndexOf("", '0') + 16,
                            13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), false,
                            AndroidCharacter.getMirror('0') + 120).intern())) {
                        caseValue = 4;
                    }
                    break;
                case -1581443134:
                    if (name.equals(decryptShifted("",
                            11 - KeyEvent.normalizeMetaState(0), 7 - TextUtils.lastIndexOf("", '0', 0, 0), false,
                            163 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                        caseValue = 21;
                    }
                    break;
                case -1448564938:
                    if (name.equals(decryptXor("",
                            (char) (KeyEvent.getDeadChar(0, 0) + 60618), -1 - android.os.Process.getGidForName(""),
                            "\u0000\u0000\u0000\u0000", "").intern())) {
                        caseValue = 19;
                    }
                    break;
                case -1295434132:
                    if (name.equals(decryptShifted("",
                            14 - View.getDefaultSize(0, 0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7,
                            false, 168 - KeyEvent.getDeadChar(0, 0)).intern())) {
                        caseValue = 22;
                    }
                    break;
                case -1207642840:
                    if (name.equals(decryptXor("",
                            (char) (Color.argb(0, 0, 0, 0) + 35846), 115154348 - Drawable.resolveOpacity(0, 0),
                            "\u0000\u0000\u0000\u0000", "").intern())) {
                        caseValue = 6;
                    }
                    break;
                case -1027873480:
                    if (name.equals(decryptXor("",
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            ViewConfiguration.getJumpTapTimeout() >> 16, "\u0000\u0000\u0000\u0000", "").intern())) {
                        int step = opCounter + 75;
                        stateIndex = step % 128;
                        caseValue = step % 2 != 0 ? 69 : 10;
                    }
                    break;
                case -869156349: {
                    int length = 6 - TextUtils.getOffsetAfter("", 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    float minVolume = AudioTrack.getMinVolume();
                    if (name.equals(decryptShifted("", length,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4, false,
                            171 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                        caseValue = 24;
                    }
                    break;
                }
                case -841872307:
                    if (name.equals(decryptShifted("",
                            13 - TextUtils.indexOf("", ""), 13 - (ViewConfiguration.getTouchSlop() >> 8), false,
                            165 - (android.os.Process.myTid() >> 22)).intern())) {
                        caseValue = 2;
                    }
                    break;
                case -587837303:
                    if (name.equals(decryptXor("",
                            (char) (KeyEvent.normalizeMetaState(0) + 23194), KeyEvent.normalizeMetaState(0),
                            "\u0000\u0000\u0000\u0000", "").intern())) {
                        caseValue = 16;
                    }
                    break;
                case -75693804: {
                    char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (name.equals(decryptXor("", key,
                            -1633684941 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            "\u0000\u0000\u0000\u0000", "").intern())) {
                        caseValue = 1;
                    }
                    break;
                }
                case 476302072: {
                    int length = TextUtils.lastIndexOf("", '0') + 15;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (name.equals(decryptShifted("", length,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1, true,
                            166 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                        caseValue = 23;
                    }
                    break;
                }
                case 684328276: {
                    float minVolume = AudioTrack.getMinVolume();
                    if (name.equals(decryptXor("",
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), Color.red(0),
                            "\u0000\u0000\u0000\u0000", "").intern())) {
                        caseValue = 13;
                    }
                    break;
                }
                case 1014959530:
                    if (name.equals(decryptShifted("",
                            (byte) KeyEvent.getModifierMetaStateMask() + 17, 9 - MotionEvent.axisFromString(""), true,
                            165 - TextUtils.indexOf("", "")).intern())) {
                        caseValue = 18;
                    }
                    break;
                case 1076166944: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int length = 12 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    int shift = Color.red(0) + 9;
                    float minVolume = AudioTrack.getMinVolume();
                    if (name.equals(decryptShifted("", length, shift, true,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 165).intern())) {
                        caseValue = 9;
                    }
                    break;
                }
                case 1243605525: {
                    int length = 16 - Drawable.resolveOpacity(0, 0);
                    int shift = View.MeasureSpec.getSize(0) + 1;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (name.equals(decryptShifted("", length, shift, true,
                            166 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                        caseValue = 17;
                    }
                    break;
                }
                case 1330288580:
                    if (name.equals(decryptShifted("",
                            (android.os.Process.myTid() >> 22) + 10, 2 - Gravity.getAbsoluteGravity(0, 0), false,
                            165 - MotionEvent.axisFromString("")).intern())) {
                        int step = opCounter + 117;
                        stateIndex = step % 128;
                        caseValue = step % 2 != 0 ? 25 : 11;
                    }
                    break;
                case 1390601082: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (name.equals(decryptXor("",
                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            ExpandableListView.getPackedPositionType(0L), "\u0000\u0000\u0000\u0000", "").intern())) {
                        int step = stateIndex + 67;
                        opCounter = step % 128;
                        caseValue = 14;
                    }
                    break;
                }
                case 1799130848: {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (name.equals(decryptXor("",
                            (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 24021), android.os.Process.getGidForName("") + 1119893520,
                            "\u0000\u0000\u0000\u0000", "").intern())) {
                        caseValue = 5;
                    }
                    break;
                }
                case 1850298156: {
                    char key = (char) (9008 - ExpandableListView.getPackedPositionType(0L));
                    float minVolume = AudioTrack.getMinVolume();
                    if (name.equals(decryptXor("", key,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 652129566,
                            "\u0000\u0000\u0000\u0000", "").intern())) {
                        int step = stateIndex + 99;
                        opCounter = step % 128;
                        caseValue = 8;
                    }
                    break;
                }
                case 1951713542: {
                    int length = View.MeasureSpec.getMode(0) + 8;
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (name.equals(decryptShifted("", length,
                            5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), false,
                            163 - TextUtils.getOffsetBefore("", 0)).intern())) {
                        int step = stateIndex + 29;
                        opCounter = step % 128;
                        caseValue = 15;
                    }
                    break;
                }
                case 1984415776: {
                    int length = 7 - TextUtils.indexOf("", "", 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (name.equals(decryptShifted("", length,
                            3 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), true,
                            (ViewConfiguration.getTouchSlop() >> 8) + 160).intern())) {
                        int step = opCounter + 61;
                        stateIndex = step % 128;
                        if (step % 2 != 0) {
                            caseValue = 1;
                            break;
                        }
                        caseValue = 0;
                    }
                    break;
                }
                default:
                    break;
            }
            switch (caseValue) {
                case 0:
                    setDeviceId(getArgument(args, 0, String.class));
                    break;
                case 1:
                    return getDeviceId();
                case 2:
                    setUserAgent(getArgument(args, 0, String.class));
                    break;
                case 3:
                    return getUserAgent();
                case 4:
                    setLocale(getArgument(args, 0, String.class));
                    break;
                case 5:
                    return getLocale();
                case 6:
                    setSessionId(getArgument(args, 0, String.class));
                    break;
                case 7:
                    return getSessionId();
                case 8:
                    setAppVersion(getArgument(args, 0, String.class));
                    break;
                case 9:
                    return getAppVersion();
                case 10:
                    setPlatform(getArgument(args, 0, String.class));
                    break;
                case 11:
                    return getPlatform();
                case 12:
                    setOsVersion(getArgument(args, 0, String.class));
                    break;
                case 13:
                    return getOsVersion();
                case 14:
                    setNetworkType(getArgument(args, 0, String.class));
                    break;
                case 15:
                    return getNetworkType();
                case 16:
                    setCarrier(getArgument(args, 0, String.class));
                    break;
                case 17:
                    return getCarrier();
                case 18:
                    setTimezone(getArgument(args, 0, String.class));
                    break;
                case 19:
                    return getTimezone();
                case 20:
                    setCountryCode(getArgument(args, 0, String.class));
                    break;
                case 21:
                    return getCountryCode();
                case 22:
                    setPackageName(getArgument(args, 0, String.class));
                    break;
                case 23:
                    return getPackageName();
                case 24:
                    return toJson();
                default:
                    break;
            }
            return null;
        }
        name.hashCode();
        throw null;
    }

    private JSONObject toJson() {
        JSONObject result = new JSONObject();

        try {
            result.putOpt(JsonKeys.DEVICE_ID, this.deviceId);
            result.putOpt(JsonKeys.SESSION_ID, this.sessionId);
            result.putOpt(JsonKeys.USER_AGENT, this.userAgent);
            result.putOpt(JsonKeys.APP_VERSION, this.appVersion);
            result.putOpt(JsonKeys.PLATFORM, this.platform);
            result.putOpt(JsonKeys.OS_VERSION, this.osVersion);
            result.putOpt(JsonKeys.NETWORK_TYPE, this.networkType);
            result.putOpt(JsonKeys.CARRIER, this.carrier);
            result.putOpt(JsonKeys.TIMEZONE, this.timezone);
            result.putOpt(JsonKeys.COUNTRY_CODE, this.countryCode);
            result.putOpt(JsonKeys.PACKAGE_NAME, this.packageName);
            result.putOpt(JsonKeys.LOCALE, this.locale);
        } catch (JSONException ignored) {
            return result;
        }
        int next = opCounter + 119;
        stateIndex = next % 128;
        return result;
    }

    
    private void setPackageName(String packageName) {
        int next = opCounter + 5;
        stateIndex = next % 128;
        boolean odd = next % 2 != 0;
        this.packageName = packageName;

        if (odd) {
            int ignored = 10 / 0;
        }
    }

    
    private String getPackageName() {
        int counter = stateIndex;
        opCounter = (counter + 7) % 128;
        String result = packageName;

        opCounter = (counter + 109) % 128;
        return result;
    }

    
    private void setAppVersion(String appVersion) {
        int next = stateIndex + 33;
        opCounter = next % 128;
        boolean even = next % 2 == 0;
        this.appVersion = appVersion;

        if (!even) {
            next = opCounter + 17;
            stateIndex = next % 128;
            return;
        }
        ((MessageHandler) null).callSuperHashCode();
        throw null;
    }

    private String getAppVersion() {
        int next = opCounter + 17;
        stateIndex = next % 128;

        if (next % 2 == 0) {
            return appVersion;
        }
        ((MessageHandler) null).callSuperHashCode();
        throw null;
    }

    private void setPlatform(String platform) {
        int counter = stateIndex;
        opCounter = (counter + 99) % 128;
        this.platform = platform;

        int next = counter + 83;
        opCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    private String getPlatform() {
        int next = stateIndex + 13;
        opCounter = next % 128;

        if (next % 2 != 0) {
            return platform;
        }
        ((MessageHandler) null).callSuperHashCode();
        throw null;
    }

    
    private void setOsVersion(String osVersion) {
        int next = opCounter + 53;
        stateIndex = next % 128;

        this.osVersion = osVersion;
        next = stateIndex + 93;
        opCounter = next % 128;
    }

    
    private String getOsVersion() {
        int next = stateIndex + 37;
        opCounter = next % 128;
        String result = osVersion;

        if (next % 2 == 0) {
            int ignored = 39 / 0;
        }
        return result;
    }

    
    private void setNetworkType(String networkType) {
        int next = opCounter + 11;
        stateIndex = next % 128;
        boolean odd = next % 2 != 0;

        this.networkType = networkType;

        if (odd) {
            throw null;
        }
    }

    
    private String getNetworkType() {
        int next = stateIndex + 67;
        opCounter = next % 128;

        if (next % 2 != 0) {
            return networkType;
        }
        ((MessageHandler) null).callSuperHashCode();
        throw null;
    }

    
    private void setCarrier(String carrier) {
        int next = opCounter + 101;
        stateIndex = next % 128;

        this.carrier = carrier;
        next = stateIndex + 79;
        opCounter = next % 128;
    }

    
    private String getCarrier() {
        int next = stateIndex + 21;
        opCounter = next % 128;

        if (next % 2 != 0) {
            return carrier;
        }
        throw null;
    }

    
    private void setSessionId(String sessionId) {
        int counter = stateIndex;
        opCounter = (counter + 63) % 128;

        this.sessionId = sessionId;
        int next = counter + 65;
        opCounter = next % 128;

        if (next % 2 != 0) {
            return;
        }
        ((MessageHandler) null).callSuperHashCode();
        throw null;
    }

    
    private String getSessionId() {
        int next = opCounter + 9;
        stateIndex = next % 128;
        String result = sessionId;

        next = stateIndex + 111;
        opCounter = next % 128;
        return result;
    }

    
    private void setUserAgent(String userAgent) {
        int next = stateIndex + 27;
        opCounter = next % 128;
        boolean even = next % 2 == 0;

        this.userAgent = userAgent;

        if (even) {
            throw null;
        }
    }

    private String getUserAgent() {
        int next = opCounter + 51;
        stateIndex = next % 128;
        String result = userAgent;

        next = stateIndex + 123;
        opCounter = next % 128;
        if (next % 2 == 0) {
            int ignored = 16 / 0;
        }
        return result;
    }

    
    private void setDeviceId(String deviceId) {
        int next = stateIndex + 15;
        opCounter = next % 128;

        this.deviceId = deviceId;

        next = opCounter + 125;
        stateIndex = next % 128;
    }

    private String getDeviceId() {
        int counter = opCounter;
        int next = counter + 105;
        stateIndex = next % 128;

        if (next % 2 != 0) {
            throw null;
        }
        String result = deviceId;
        counter += 19;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            int ignored = 16 / 0;
        }
        return result;
    }

    private int callSuperHashCode() {
        return super.hashCode();
    }

}
