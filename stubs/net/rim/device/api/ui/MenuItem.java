package net.rim.device.api.ui;

import net.rim.device.api.ui.image.Image;

/**
 * Stand-in for the device's menu item: a label that the device lists, and what it runs.
 */
public abstract class MenuItem implements Runnable {
	private String _text;

	public MenuItem(String text, int ordinal, int priority) {
		// Ordinal and priority are ignored; the device orders items by ordinal.
		_text = text;
	}

	/** Icons don't show in text. */
	public void setIcon(Image icon) {
	}

	public String toString() {
		return _text;
	}
}
