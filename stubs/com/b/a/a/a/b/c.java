/* Stand-in: the obfuscated name under which the app calls Universal Image Loader's Md5FileNameGenerator: the real one. */
package com.b.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c extends Md5FileNameGenerator {
}
