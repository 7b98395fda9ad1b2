/*
 * Accepts every request for routing but never for zooming, and does nothing when a request is
 * routed to it.
 */
package com.obrenex.frame.photocollageart.showimagezoomrouter;

public class DefaultZoomRouteHandler implements ZoomRouteHandler {
    @Override
    public boolean canZoom(ZoomRequest request) {
        return false;
    }

    @Override
    public boolean canRoute(ZoomRequest request) {
        return true;
    }

    @Override
    public void onRoute(ZoomRequest request) {

    }
}
