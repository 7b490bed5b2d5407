package net.rim.device.api.ui.component;

import net.rim.device.api.ui.Field;
import net.rim.device.api.ui.Graphics;

/**
 * Stand-in for the device's separator: a rule, which doesn't show in text.
 */
public class SeparatorField extends Field {
	protected void layout(int width, int height) {
		setExtent(width, 1);
	}

	protected void paint(Graphics graphics) {
	}
}
