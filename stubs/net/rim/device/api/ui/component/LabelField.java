package net.rim.device.api.ui.component;

import net.rim.device.api.ui.Field;
import net.rim.device.api.ui.Graphics;

/**
 * Stand-in for the device's label: shows its text.
 */
public class LabelField extends Field {
	private Object _text;

	public LabelField(Object text) {
		this(text, 0);
	}

	public LabelField(Object text, long style) {
		super(style);
		_text = text;
	}

	public void setText(Object text) {
		_text = text;
		invalidate();
	}

	protected void layout(int width, int height) {
		// Fills offered width; the device label fits its text.
		setExtent(width, getFont().getHeight());
	}

	protected void paint(Graphics graphics) {
		graphics.drawText(String.valueOf(_text), 0, 0);
	}
}
