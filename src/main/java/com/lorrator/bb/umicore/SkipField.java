/*
 * Reserves empty space of a set height across the full display width, as a spacer between other
 * fields.
 */
package com.lorrator.bb.umicore;

import net.rim.device.api.system.Display;
import net.rim.device.api.ui.Field;
import net.rim.device.api.ui.Graphics;

public class SkipField extends Field {
	private int _height;
	private int _width;

	public SkipField(int height) {
		_height = height;
		_width = Display.getWidth();
	}

	protected void layout(int width, int height) {
		setExtent(_width, _height);
	}

	/**
	 * Left empty on purpose, so only the reserved space shows.
	 */
	protected void paint(Graphics g) {

	}

}
