/*
 * Calculator screen that takes an amount typed by the user and shows a saving computed from
 * rhodium and ruthenium prices. Each edit of the amount field is parsed and passed to setValue,
 * which stores it in a static shared by all instances and invalidates the screen. OutputField
 * reads that static when it repaints, while its prices are looked up only once, when it is built.
 */
package com.lorrator.bb.umicore;

import com.lorrator.bb.umicore.data.MetalList;
import com.lorrator.bb.umicore.data.Price;

import net.rim.device.api.system.Display;
import net.rim.device.api.ui.Field;
import net.rim.device.api.ui.Font;
import net.rim.device.api.ui.Graphics;
import net.rim.device.api.ui.component.LabelField;
import net.rim.device.api.ui.component.Menu;
import net.rim.device.api.ui.component.SeparatorField;
import net.rim.device.api.ui.component.TextField;
import net.rim.device.api.ui.container.VerticalFieldManager;
import net.rim.device.api.ui.decor.Background;
import net.rim.device.api.ui.decor.BackgroundFactory;

public class CalculatorScreen extends MenuMainScreen {

	private TextField _input;
	private OutputField _output;
	/**
	 * Static, so every CalculatorScreen shares one amount, and a newly built screen's output
	 * starts from the last amount entered.
	 */
	private static double _value = 0;

	public CalculatorScreen() {
		super(3458764513820540928L);

		setTitle(L.get(UmicoreResResource.CALCULATOR_TITLE));

		VerticalFieldManager scrollingRegion = new VerticalFieldManager(
				3459063580983296000L);
		scrollingRegion.setPadding(0, 8, 0, 8);

		LabelField lf = new LabelField(L.t("CALCULATOR_EXPLAIN"));
		Font font = Font.getDefault();
		lf.setFont(font.derive(font.getStyle(), font.getHeight() - 2));
		scrollingRegion.add(new SkipField(8));
		scrollingRegion.add(lf);
		scrollingRegion.add(new SeparatorField());
		scrollingRegion.add(new LabelField(L.t("CALCULATOR_LABEL")));

		_output = new OutputField(this);
		_input = new AmountTextField(this);

		scrollingRegion.add(_input);
		scrollingRegion.add(_output);
		scrollingRegion.add(new DisclaimerField());
		add(scrollingRegion);
	}

	protected void makeMenu(Menu menu, int instance) {
		makeUmicoreMenu(menu, instance, CALCULATOR_VIEW);
		super.makeMenu(menu, instance);
	}

	/**
	 * Invalidating the whole screen makes OutputField repaint with the new amount.
	 */
	protected void setValue(double d) {
		CalculatorScreen._value = d;
		this.invalidate();

	}

	static class AmountTextField extends TextField {

		final CalculatorScreen screen;

		public AmountTextField(CalculatorScreen screen) {
			super(2201170739200L);
			this.screen = screen;
			setLabel("in kg: ");
		}

		/**
		 * 
		 * @see net.rim.device.api.ui.Field#fieldChangeNotify(int)
		 */
		protected void fieldChangeNotify(int context) {
			super.fieldChangeNotify(context);
			// Any text Double.parseDouble rejects, including an empty field, leaves the amount at
			// 0 rather than raising.
			double nv = 0;
			try {
				nv = Double.parseDouble(toString() == null ? "0" : toString());
			} catch (Exception e) {
			}
			try {
				screen.setValue(nv);
			} catch (Exception e) {
			}
			setDirty(false);
		}

	}

	static class OutputField extends Field {

		private static final int MARGIN = 8;
		private static final int FIELD_HEIGHT = 100;

		private Price _rhodiumPrice;
		private Price _rutheniumPrice;

		private int _width;
		private int _height;

		final CalculatorScreen screen;

		OutputField(CalculatorScreen screen) {

			this.screen = screen;

			_width = Display.getWidth() - 2 * MARGIN;
			_height = FIELD_HEIGHT;

			_rhodiumPrice = MetalList.getPriceFor("rhodium");
			_rutheniumPrice = MetalList.getPriceFor("ruthenium");
			Background background = BackgroundFactory
					.createSolidBackground(0x4D9D60);
			setBackground(background);
		}

		protected void layout(int width, int height) {
			// Ignores the offered width and height; the extent is always the display width less
			// both margins by a fixed 100 pixels.
			setExtent(_width, _height);
			setMargin(12, 0, 0, 0);
		}

		protected void paint(Graphics graphics) {

			graphics.setColor(0xFFFFFF);
			Font font = Font.getDefault();
			int h = 20;
			graphics.setFont(font);
			graphics.setFont(font.derive(font.getStyle(), h));

			graphics.drawText(L.get(UmicoreResResource.CALCULATOR_SAVING), 8, 4);

			graphics.setFont(font.derive(font.getStyle(), h + 2));
			// Worked example: amount 2, rhodium 100, ruthenium 20 gives op = 200000 and sp = 1000
			// × (5 + 75) × 2 = 160000, shown as 40000; the difference always reduces to 250 ×
			// (rhodium − ruthenium) × amount.
			double op = 1000 * _rhodiumPrice.getValue() * _value;
			double sp = 1000
					* (0.25 * _rutheniumPrice.getValue() + 0.75 * _rhodiumPrice
							.getValue()) * CalculatorScreen._value;

			graphics.drawText(L.t(op - sp) + " €", 8, MARGIN + h + 3,
					4, _width - 2 * MARGIN);

			// price text
			font = font.derive(font.getStyle(), h - 4);
			graphics.setFont(font);

			// With h = 20 the two price rows fall at y = 56 and y = 76, below the 20- and 22-pixel
			// lines drawn above.
			int y1 = MARGIN + 2 * h + 3 + 5;
			int y2 = MARGIN + 3 * h + 3 + 5;

			String t = L.get(UmicoreResResource.CURRENT_RHODIUM);
			int w = font.getAdvance(t) + 1;
			graphics.drawText(t, 8, y1, 4, w);
			graphics.drawText(L.t(_rhodiumPrice.getValue()) + " "
					+ L.t(_rhodiumPrice.getUnitType()), 8, y2, 4,
					w);

			t = L.get(UmicoreResResource.CURRENT_RUTHENIUM);
			w = font.getAdvance(t) + 1;
			// The ruthenium block is right-aligned: its x is the field width less the margin and
			// the label's own advance, and its price is drawn within that same label width.
			graphics.drawText(t, _width - MARGIN - w, y1, 4, w);
			graphics.drawText(L.t(_rutheniumPrice.getValue()) + " "
					+ L.t(_rutheniumPrice.getUnitType()), _width - MARGIN - w,
					y2, 4, w);

			graphics.setColor(0xAAAAAA);
			graphics.drawRect(0, 0, _width, _height);
		}

	}

}
