/* Stand-in: the obfuscated name under which the app calls Universal Image Loader's FailReason; holds the real one. */
package com.b.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

public class b {
	final FailReason reason;

	public b(FailReason reason) {
		this.reason = reason;
	}
}
