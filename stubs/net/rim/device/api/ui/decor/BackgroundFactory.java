package net.rim.device.api.ui.decor;

import net.rim.device.api.system.Bitmap;

/**
 * Stand-in for the device's background factory; backgrounds don't show in text.
 */
public class BackgroundFactory {
	/**
	 * The arguments are ignored here; the device builds the background from them.
	 */
	public static Background createBitmapBackground(Bitmap bitmap) {
		return new Background();
	}

	public static Background createSolidBackground(int color) {
		return new Background();
	}

	public static Background createLinearGradientBackground(int topLeft, int topRight,
			int bottomRight, int bottomLeft) {
		return new Background();
	}
}
