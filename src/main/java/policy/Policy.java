/*
 * Per-request capture policy: mode, metadata option, related requests, and a callback when the
 * capture completes.
 */
package policy;

import java.util.List;

import graph.CameraRequest;
import options.Option;

public interface Policy {
    Mode getMode(CameraRequest request);

    Option getRequestMetadata(CameraRequest request);

    List getRelatedRequests(CameraRequest request);

    void onCaptureCompleted(CameraRequest request);
}
