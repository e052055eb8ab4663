package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Takes the events a reporter sends; the reporter's caller hands it in.
 */
public interface SegmentSink {

    /**
     * SegmentReporter calls this once per report, with a non-empty event name.
     */
    void send(String event, JSONObject data);
}
