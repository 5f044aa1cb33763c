/*
 * Runs the two heartbeat jobs a HeartbeatController schedules on its executor, picked by kind.
 * Kind 0 drains every stored record, turns the records into a JSON payload of agents and their
 * dates tagged version 2, gzips it, Base64-encodes it and returns the text. Any other kind appends
 * one heartbeat stamped with the current time and user agent. Both hold the controller's monitor,
 * so a drain and an append never interleave.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.agent.UserAgentSource;

public final class HeartbeatTask implements Callable {
    public final int kind;
    public final HeartbeatController controller;

    public HeartbeatTask(HeartbeatController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        int kind = this.kind;
        HeartbeatController heartbeatController = this.controller;
        switch (kind) {
            case 0:
                synchronized (heartbeatController) {
                    // Records are read before clear, so the returned header carries everything
                    // stored up to now and the next header starts from an empty store.
                    SplashHost store = (SplashHost) heartbeatController.storeProvider.get();
                    ArrayList records = store.getRecords();
                    store.clear();
                    JSONArray array = new JSONArray();
                    // Example: two records become
                    // {"heartbeats":[{"agent":...,"dates":[...]},{...}],"version":"2"}; with no
                    // records the array is empty but a payload is still built and encoded.
                    for (int i = 0; i < records.size(); i++) {
                        HeartbeatRecord heartbeatRecord = (HeartbeatRecord) records.get(i);
                        JSONObject entry = new JSONObject();
                        entry.put("agent", heartbeatRecord.agent);
                        entry.put("dates", new JSONArray(heartbeatRecord.dates));
                        array.put(entry);
                    }
                    JSONObject payload = new JSONObject();
                    payload.put("heartbeats", array);
                    payload.put("version", "2");
                    // Gzip the JSON, then Base64-encode it into the returned string
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Layering order matters: gzip writes into the Base64 stream, which writes
                    // into the byte buffer, so bytes are compressed first and encoded second.
                    Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                    try {
                        GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream);
                        try {
                            gzipOutputStream.write(payload.toString().getBytes("UTF-8"));
                        } catch (Throwable error) {
                            try {
                                gzipOutputStream.close();
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                            throw error;
                        }
                        // Closing the gzip stream finishes the compressed data and, as a filter
                        // stream close, also closes the Base64 stream beneath it.
                        gzipOutputStream.close();
                    } catch (Throwable error) {
                        try {
                            base64OutputStream.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                    base64OutputStream.close();
                    // Base64 output is ASCII, so reading the buffer as UTF-8 yields the header
                    // text unchanged.
                    return byteArrayOutputStream.toString("UTF-8");
                }
            default:
                // The append runs under the same lock as the drain; the timestamp is wall-clock
                // milliseconds and the agent comes from infoProvider at call time.
                synchronized (heartbeatController) {
                    ((SplashHost) heartbeatController.storeProvider.get()).addHeartbeat(System.currentTimeMillis(), ((UserAgentSource) heartbeatController.infoProvider.get()).getUserAgent());
                }
                // The append has no result to hand back, so the Task completes with null.
                return null;
        }
    }
}
