package com.obrenex.frame.photocollageart.showimagezoomrouter;

/**
 * A request handed to a ZoomRouteHandler. Its callers use no member of it yet.
 */
public class ZoomRequest {
}
