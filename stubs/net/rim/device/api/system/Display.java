package net.rim.device.api.system;

/**
 * Stand-in for the device's display: one fixed portrait screen.
 */
public class Display {
	public static int getWidth() {
		// Fixed here; the device gives its own screen's size.
		return 360;
	}

	public static int getHeight() {
		return 480;
	}
}
