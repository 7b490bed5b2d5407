/*
 * A fixed-size list row that paints a metal's name, date, and opening fabricated sales price with
 * its unit. setMetal copies these values out of a Metal and repaints. Clicking the row opens the
 * detail screen for the stored metal. Until setMetal is called, the row shows placeholder text and
 * a click does nothing but return true.
 */
package com.lorrator.bb.umicore;

import com.lorrator.bb.umicore.data.Metal;
import com.lorrator.bb.umicore.data.Price;
import com.lorrator.bb.umicore.data.PriceCategory;

import java.util.Calendar;

import net.rim.device.api.system.Display;
import net.rim.device.api.ui.Field;
import net.rim.device.api.ui.Font;
import net.rim.device.api.ui.Graphics;
import net.rim.device.api.ui.decor.Background;
import net.rim.device.api.ui.decor.BackgroundFactory;

public class MetalField extends Field {
	private static final int MARGIN = 8;
	private static final int FIELD_HEIGHT = 40;

	private Metal _metal;
	private String _metalName = "name";
	private Calendar _rateDate = null;
	private double _rate = 0;
	private String _unit_type = "unit";
	private int _width;
	private int _height;

	MetalField() {
		super(18014398509481984L);

		// Leaves MARGIN on both sides; for example, a 360-pixel display gives a width of 344.
		_width = Display.getWidth() - 2 * MARGIN;
		_height = FIELD_HEIGHT;

		Background background = BackgroundFactory
				.createSolidBackground(0xffffff);
		this.setBackground(background);
	}

	public void setMetal(Metal metal) {
		_metal = metal;

		_metalName = metal.getMetalType();
		_rateDate = metal.getDate();
		// Only the opening category's fabricated sales price is shown. Without that price the rate
		// becomes 0, which L.t(double) renders as the NN resource string, and the unit "n/n" is
		// not in L's map, so it displays as "[n/n]".
		PriceCategory pc = metal.getPriceCategory("opening");
		Price price = pc.getPrice("salesprice_fabricated");
		if (price != null) {
			_rate = price.getValue();
			_unit_type = price.getUnitType();
		} else {
			_rate = 0;
			_unit_type = "n/n";
		}

		invalidate(); // force repaint, as the underlying object changed
	}

	public int getPreferredWidth() {
		/* prevent Screen from allowing Fields to take the full width
		 * by providing their own optimal width
		 */
		return _width;
	}
	public int getPreferredHeight() {
		return _height;
	}

	// this sets the extent of this Field based on calculations in getPreferredWidths/Height
	protected void layout(int width, int height) {
		// Takes the fixed width and height regardless of the space offered.
		setExtent(_width, _height);
	}

	/**
	 * Returns true even with no metal, so the click is consumed in both cases.
	 */
	protected boolean trackwheelClick(int status, int time) {
		if (_metal != null) {
			UmicoreApp.umicore().showMetalDetails(_metal);
		}

		return true;
	}

	protected void paint(Graphics graphics) {
		Font font = Font.getDefault();

		// The three sizes derive from 19: the name at 19, the date at 13 drawn at y=23 below it,
		// and the rate and unit at 22.
		int font_size = 19;
		font = font.derive(font.getStyle(), font_size, 0,
				2, font.getEffects());
		graphics.setFont(font);
		graphics.drawText(L.t(_metalName), MARGIN, 4);

		graphics.setFont(font.derive(font.getStyle(), font_size - 6));
		// -4 vs. +4 for ascender clearance
		graphics.drawText(L.t(_rateDate), MARGIN, font_size + 4);

		graphics.setFont(font.derive(font.getStyle(), font_size + 3));

		// approximation: rate is smaller by 1/6... rate_field = _width-8 - unit_field - margin
		graphics.drawText(L.t(_rate), 0, MARGIN, 5, _width
				- MARGIN - 58);
		graphics.drawText(L.t(_unit_type), _width - MARGIN - 50, MARGIN,
				6, _width - MARGIN - 50);

		// The gray border is drawn last, over the full extent.
		graphics.setColor(0xAAAAAA);
		graphics.drawRect(0, 0, _width, _height);
	}
}
