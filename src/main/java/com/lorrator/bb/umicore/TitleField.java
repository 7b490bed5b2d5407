/*
 * Draws a title bar as tall as FIELD_HEIGHT across the display width, with a gradient background
 * set once in the constructor. The text is drawn in a bold copy of the default font, one pixel
 * taller.
 */
package com.lorrator.bb.umicore;

import net.rim.device.api.system.Display;
import net.rim.device.api.ui.Field;
import net.rim.device.api.ui.Font;
import net.rim.device.api.ui.Graphics;
import net.rim.device.api.ui.decor.Background;
import net.rim.device.api.ui.decor.BackgroundFactory;

public class TitleField extends Field {
	private static final int FIELD_HEIGHT = 30;

	private int _width = Display.getWidth();
	private int _height = FIELD_HEIGHT;
	private String _title;

	public TitleField(String title) {
		_title = title;

		Background bg = BackgroundFactory.createLinearGradientBackground(0x356EC8, 0x356EC8, 0x053A7E, 0x053A7E);
		setBackground(bg);
	}

	/**
	 * The preferred size matches the extent set in layout, so a manager that asks first gets the
	 * same numbers.
	 */
	public int getPreferredWidth() {
		return _width;
	}

	public int getPreferredHeight() {
		return _height;
	}

	protected void layout(int width, int height) {
		setExtent(_width, _height);
	}

	protected void paint(Graphics g) {
		Font f = Font.getDefault();
		// Derives from the current default font each paint, so a change to the default font shows
		// on the next repaint.
		f = f.derive(f.getStyle() | Font.BOLD, f.getHeight() + 1, 0, 2, f.getEffects());

		g.setFont(f);
		g.setColor(0xFFFFFF);
		// The y coordinate is half the height, 15 pixels for the default 30.
		g.drawText(_title, 0, _height / 2, 36, _width);
	}

}
