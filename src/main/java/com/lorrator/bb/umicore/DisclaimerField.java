/*
 * Fixed-size field that paints a small grey disclaimer hint beside an info icon and, when clicked,
 * asks the application to show the full disclaimer.
 */
package com.lorrator.bb.umicore;

import net.rim.device.api.system.Bitmap;
import net.rim.device.api.system.Display;
import net.rim.device.api.ui.Field;
import net.rim.device.api.ui.Font;
import net.rim.device.api.ui.Graphics;

/**
 * Field showing the disclaimer hint; a click opens the disclaimer
 * 
 */
public class DisclaimerField extends Field {

	private static final int MARGIN = 8;
	private static final int FIELD_HEIGHT = 31;

	private int _width = Display.getWidth() - 2 * MARGIN;
	private int _height = FIELD_HEIGHT;

	public DisclaimerField() {
		super(0x40000000000000L);

	}

	/**
	 * 
	 * @see net.rim.device.api.ui.Field#getPreferredWidth()
	 */
	public int getPreferredWidth() {
		return _width;
	}

	/**
	 * 
	 * @see net.rim.device.api.ui.Field#getPreferredHeight()
	 */
	public int getPreferredHeight() {
		return _height;
	}

	/**
	 * The offered width and height are ignored; the field is always the display width less two
	 * margins by 31 pixels.
	 */
	protected void layout(int width, int height) {
		setExtent(_width, _height);
		setMargin(MARGIN, 0, 0, 0);
	}

	/**
	 * 
	 * @see net.rim.device.api.ui.Field#trackwheelClick(int, int)
	 */
	protected boolean trackwheelClick(int status, int time) {
		// Returning true consumes the click after handing it to the application object.
		UmicoreApp.umicore().showDisclaimer();
		return true;
	}

	protected void paint(Graphics graphics) {

		Font font = Font.getDefault();
		int h = 14;
		font = font.derive(font.getStyle(), h, 0, 2,
				font.getEffects());
		graphics.setFont(font);
		graphics.setColor(0xBBBBBB);
		// Text starts at x = 30 to clear the 19-pixel icon drawn at x = 6, and is limited to the
		// width left after the right margin.
		graphics.drawText(L.t("DISCLAIMER"), 30, 6, 6, _width - (30 + MARGIN));

		// draw info icon
		Bitmap icon = Bitmap.getBitmapResource("information-i.png");
		graphics.drawBitmap(6, 6, 19, 19, icon, 0, 0);

	}

}
