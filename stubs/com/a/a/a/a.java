/*
 * Stand-in for the app's hidden-string decoder. The hidden strings stay hidden: nothing is decoded
 * here, and the string that is given comes back as it is.
 */
package com.a.a.a;

public class a {
	public static String b(String s) {
		return s;
	}
}
