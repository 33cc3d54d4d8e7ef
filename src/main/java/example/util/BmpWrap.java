/*
 * Pairs an integer id, fixed at construction, with a bitmap set later.
 */
package example.util;

import android.graphics.Bitmap;

class BmpWrap {

	public int id;

	public Bitmap bmp;

	BmpWrap(int i) {
		id = i;
	}
}
