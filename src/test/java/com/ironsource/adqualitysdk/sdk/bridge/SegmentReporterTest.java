/*
 * Feeds segments to SegmentReporter through a sink that records each event's JSON, then checks
 * which values reach the report. Every set value plus the custom data must arrive, and only the
 * custom data when nothing else is set. When a value cannot go into JSON, only the values written
 * before it may arrive.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SegmentReporterTest {

    private final List<JSONObject> sent = new ArrayList<>();

    /**
     * Requires exactly one send, with a non-empty event name, for each report, and removes the
     * JSON so the list is empty for the next call.
     */
    private JSONObject report(ISAdQualitySegment segment) {
        new SegmentReporter(new SegmentSink() {
            @Override
            public void send(String event, JSONObject data) {
                assertTrue(event.length() > 0);
                sent.add(data);
            }
        }).reportSegment(segment);
        assertEquals(1, sent.size());
        return sent.remove(0);
    }

    /**
     * Collects the values without their keys, so the tests need not know the key names the
     * reporter uses.
     */
    private static List<Object> values(JSONObject json) throws Exception {
        List<Object> values = new ArrayList<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            values.add(json.get(keys.next()));
        }
        return values;
    }

    @Test
    public void reportHoldsEachSetValueAndTheCustomData() throws Exception {
        ISAdQualitySegment segment = new ISAdQualitySegment();
        segment.setName("gold");
        segment.setAge(31);
        segment.setGender("female");
        segment.setLevel(7);
        segment.setIsPaying(true);
        segment.setInAppPurchasesTotal(9.5);
        segment.setUserCreationDate(1700000000000L);
        segment.setCustomData("team", "red");
        JSONObject json = report(segment);
        // Seven set values plus one custom entry give 8.
        assertEquals(8, json.length());
        assertEquals("red", json.getString("team"));
        List<Object> values = values(json);
        // contains compares with equals, so each value must come back as the same boxed type: 31
        // as Integer, 9.5 as Double and the creation value as Long.
        for (Object value : new Object[]{"gold", 31, "female", 7, true, 9.5, 1700000000000L}) {
            assertTrue(String.valueOf(value), values.contains(value));
        }
    }

    @Test
    public void emptySegmentGivesOnlyItsCustomData() throws Exception {
        ISAdQualitySegment segment = new ISAdQualitySegment();
        segment.setCustomData("team", "red");
        JSONObject json = report(segment);
        assertEquals(1, json.length());
        assertEquals("red", json.getString("team"));
    }

    @Test
    public void valueThatCannotGoIntoJsonKeepsWhatCameBefore() throws Exception {
        ISAdQualitySegment segment = new ISAdQualitySegment();
        segment.setName("gold");
        segment.setInAppPurchasesTotal(Double.NaN);
        segment.setUserCreationDate(1700000000000L);
        JSONObject json = report(segment);
        // Only the name, written before the NaN total, remains; the creation value after it is
        // missing too.
        assertEquals(1, json.length());
        assertEquals("gold", values(json).get(0));
    }
}
