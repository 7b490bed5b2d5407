/*
 * Draws one price as a single row of fixed height: the price type at the left, the value in the
 * middle and the unit in a 50-pixel column at the right, each passed through L.t first.
 */
package com.lorrator.bb.umicore;

import com.lorrator.bb.umicore.data.Price;

import net.rim.device.api.system.Display;
import net.rim.device.api.ui.Field;
import net.rim.device.api.ui.Font;
import net.rim.device.api.ui.Graphics;

public class PriceField extends Field {
	private int HEIGHT = 21;
	private Price _price;
	private int _width;

	public PriceField(Price price) {
		this._price = price;
		// Display width less 16 pixels; a 320-pixel display gives a 304-pixel field. The width
		// ignores the space offered to layout.
		_width = Display.getWidth() - 6 * 2 - 4;
	}

	protected void layout(int width, int height) {
		setExtent(_width, HEIGHT);
	}

	protected void paint(Graphics g) {
		Font f = Font.getDefault();
		f = f.derive(f.getStyle(), 19, 0, 2, f.getEffects());

		g.setFont(f);
		g.drawText(L.t(_price.getPriceType()), 0, 3);

		g.drawText(L.t(_price.getValue()), 0, 3, 5, _width - 50 - 8);

		// The unit starts 50 pixels from the right edge, and the value's box ends 8 pixels before
		// that column so the two never overlap.
		g.drawText(L.t(_price.getUnitType()), _width - 50, 3, 6, _width - 50);
	}

}
