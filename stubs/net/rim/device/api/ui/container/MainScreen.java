package net.rim.device.api.ui.container;

import net.rim.device.api.ui.Screen;

/**
 * Stand-in for the device's main screen: a screen with a title and a menu.
 */
public class MainScreen extends Screen {
	public MainScreen() {
		this(0);
	}

	public MainScreen(long style) {
		super(style);
	}
}
