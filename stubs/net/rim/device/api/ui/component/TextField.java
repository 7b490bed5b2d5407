package net.rim.device.api.ui.component;

import net.rim.device.api.ui.Field;
import net.rim.device.api.ui.Graphics;

/**
 * Stand-in for the device's edit field: shows its label and the text typed into it.
 */
public class TextField extends Field {
	private String _label = "";
	private String _text = "";

	public TextField(long style) {
		super(style);
	}

	public void setLabel(String label) {
		_label = label;
	}

	public void setText(String text) {
		_text = text;
	}

	public String toString() {
		return _text;
	}

	protected void layout(int width, int height) {
		setExtent(width, getFont().getHeight());
	}

	protected void paint(Graphics graphics) {
		graphics.drawText(_label + _text, 0, 0);
	}
}
