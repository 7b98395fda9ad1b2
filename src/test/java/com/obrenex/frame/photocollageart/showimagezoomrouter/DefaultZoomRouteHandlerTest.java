/*
 * Pins DefaultZoomRouteHandler's answers for a bare ZoomRequest: canRoute true, canZoom false, and
 * onRoute returning without throwing.
 */
package com.obrenex.frame.photocollageart.showimagezoomrouter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DefaultZoomRouteHandlerTest {

	@Test
	public void routesEveryRequestButNeverZooms() {
		ZoomRouteHandler handler = new DefaultZoomRouteHandler();
		ZoomRequest request = new ZoomRequest();
		assertTrue(handler.canRoute(request));
		assertFalse(handler.canZoom(request));
		handler.onRoute(request);
	}
}
