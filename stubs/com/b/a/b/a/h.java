/* Stand-in: the obfuscated name under which the app calls Universal Image Loader's QueueProcessingType. */
package com.b.a.b.a;

public enum h {
	LIFO
}
