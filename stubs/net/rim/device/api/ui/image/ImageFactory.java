package net.rim.device.api.ui.image;

import net.rim.device.api.system.Bitmap;

/**
 * Stand-in for the device's image factory.
 */
public class ImageFactory {
	public static Image createImage(Bitmap bitmap) {
		// The bitmap is ignored here; the device's factory makes the image from it.
		return new Image();
	}
}
