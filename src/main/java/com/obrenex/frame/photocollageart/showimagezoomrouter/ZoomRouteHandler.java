/*
 * Contract for handlers that check zoom requests and act on routed ones.
 */
package com.obrenex.frame.photocollageart.showimagezoomrouter;

public interface ZoomRouteHandler {
    boolean canZoom(ZoomRequest request);

    boolean canRoute(ZoomRequest request);

    void onRoute(final ZoomRequest request);

}
