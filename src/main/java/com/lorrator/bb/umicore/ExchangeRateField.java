/*
 * Field that shows one exchange rate in a green box, with unit and date on the left and the rate
 * and a dollar sign on the right. setExchangeRate copies the values it needs out of the
 * ExchangeRate and invalidates the field, and paint draws only those copies.
 */
package com.lorrator.bb.umicore;

import com.lorrator.bb.umicore.data.ExchangeRate;

import java.util.Calendar;

import net.rim.device.api.system.Display;
import net.rim.device.api.ui.Field;
import net.rim.device.api.ui.Font;
import net.rim.device.api.ui.Graphics;
import net.rim.device.api.ui.decor.Background;
import net.rim.device.api.ui.decor.BackgroundFactory;

public class ExchangeRateField extends Field {

	private static final int MARGIN = 8;
	private static final int FIELD_HEIGHT = 40;

	private ExchangeRate _exchangeRate;
	private String _unitType = "name";
	/**
	 * Until setExchangeRate is called, paint shows the unit placeholder, a null date and a rate of
	 * 0.0.
	 */
	private Calendar _rateDate = null;
	private double _rate = 0.0;
	private int _width = Display.getWidth() - 2 * MARGIN;
	private int _height = FIELD_HEIGHT;

	public ExchangeRateField() {
		Background background = BackgroundFactory.createSolidBackground(0x4D9D60);
		setBackground(background);

	}

	/**
	 * Sets the exchange rate shown by this field.
	 * 
	 * @param er
	 *            The exchange rate to show.
	 */
	public void setExchangeRate(ExchangeRate er) {
		this._exchangeRate = er;

		_unitType = er.getUnitType();
		_rateDate = er.getDate();
		// A value Double.parseDouble cannot read throws here after the unit and date are already
		// replaced, so the field keeps a mixed state and is not invalidated.
		_rate = Double.parseDouble(er.getValue());
		invalidate();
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

	protected void layout(int width, int height) {
		setExtent(_width, _height);
		setMargin(MARGIN * 2 + 4, 0, 0, 0);
	}

	protected void paint(Graphics graphics) {

		Font font = Font.getDefault();
		int h = 19;
		font = font.derive(font.getStyle(), h, 0, 2,
				font.getEffects());
		graphics.setFont(font);
		graphics.setColor(0xFFFFFF);

		graphics.drawText(L.t(_unitType), MARGIN, 4);
		graphics.setFont(font.derive(font.getStyle(), h - 6));
		// The date line sits at y = 23, just under the 19-pixel unit line, in a 13-pixel font.
		graphics.drawText(L.t(_rateDate), MARGIN, h + 4);

		graphics.setFont(font.derive(font.getStyle(), h + 3));
		graphics.drawText(L.t(_rate), 0, MARGIN, 5, _width - MARGIN - 58);
		graphics.drawText("$", _width - MARGIN - 50, MARGIN, 6,
				_width - MARGIN - 50);

		graphics.setColor(0x0C9D3A);
		graphics.drawRect(0, 0, _width, _height);
	}

}
