/*
 * Start-up overview screen with one MetalField per Metal.TYPES entry and one exchange-rate row. A
 * full-screen splash image covers these rows until data arrives. A Timer task calls loadData,
 * which fetches metals and exchange rates through DataMiner. Then, holding the UI event lock, it
 * fills each row, sets the eur_usd rate and clears the splash flag. paint draws the splash over
 * the content while that flag is set.
 */
package com.lorrator.bb.umicore;

import com.lorrator.bb.umicore.data.ExchangeRate;
import com.lorrator.bb.umicore.data.Metal;
import com.lorrator.bb.umicore.data.MetalList;

import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import net.rim.device.api.system.Bitmap;
import net.rim.device.api.system.Display;
import net.rim.device.api.ui.Graphics;
import net.rim.device.api.ui.UiApplication;
import net.rim.device.api.ui.component.Menu;
import net.rim.device.api.ui.container.VerticalFieldManager;

public class MetalsListingScreen extends MenuMainScreen {
	private Bitmap _splashImage;
	private boolean _displaySplash;

	private MetalList _metals;
	private Vector _exchangeRates;
	private MetalField[] _metalFields;
	private ExchangeRateField[] _exchangeRateFields;

	public MetalsListingScreen() {
		super(3461579263587647488L);
		this.setTitle(L.t("METALS_OVERVIEW"));

		Bitmap splashBitmap;

		// Portrait displays get the tall splash; landscape and square ones get the wide one.
		// Either is scaled to the full display.
		if (Display.getWidth() < Display.getHeight()) {
			splashBitmap = Bitmap.getBitmapResource("SplashScreen.png");
		} else {
			splashBitmap = Bitmap.getBitmapResource("SplashScreenWide.png");
		}
		_splashImage = new Bitmap(Display.getWidth(), Display.getHeight());
		splashBitmap.scaleInto(_splashImage, 2);
		_displaySplash = true;

		_metals = null;
		// Rows are indexed like Metal.TYPES, and switchToMetals relies on that to pair each type
		// with its field.
		_metalFields = new MetalField[Metal.TYPES.length];

		VerticalFieldManager scrollingRegion = new VerticalFieldManager(
				3459063580983296000L);
		scrollingRegion.setPadding(0, 8, 0, 8);
		scrollingRegion.add(new NoneField());
		scrollingRegion.add(new SkipField(8));

		for (int i = 0; i < Metal.TYPES.length; i++) {
			MetalField mf = new MetalField();
			scrollingRegion.add(mf);
			_metalFields[i] = mf;
		}

		_exchangeRateFields = new ExchangeRateField[2];
		_exchangeRateFields[0] = new ExchangeRateField();
		_exchangeRateFields[1] = new ExchangeRateField();

		scrollingRegion.add(_exchangeRateFields[0]);
		scrollingRegion.add(new DisclaimerField());
		scrollingRegion.add(new SkipField(35));

		scrollingRegion.add(new NoneField());

		this.add(scrollingRegion);

		// load the data after the splash has been shown
		final Timer splashTimer = new Timer();
		TimerTask splashTask = new TimerTask() {
			public void run() {
				loadData();
				splashTimer.cancel();
			}
		};
		// Data loads on a Timer thread 500 ms later so the splash paints first; the load runs off
		// the UI thread and the field updates under the event lock. The timer ends after it.
		splashTimer.schedule(splashTask, 500);
	}

	protected void makeMenu(Menu menu, int instance) {
		makeUmicoreMenu(menu, instance, METALS_VIEW);
		super.makeMenu(menu, instance);
	}

	final void loadData() {
		// If either fetch returns null, its rows keep their placeholders, but the splash is still
		// removed.
		_metals = DataMiner.getMetals();
		_exchangeRates = DataMiner.getExchangeRates();

		synchronized (UiApplication.getEventLock()) {
			switchToMetals();
		}
	}

	private void switchToMetals() {
		// _metals only decides whether the rows are filled; each metal itself is looked up by name
		// through the static MetalList.getMetal.
		if (_metals != null) {
			for (int i = 0; i < Metal.TYPES.length; i++) {
				String name = Metal.TYPES[i];
				Metal m = MetalList.getMetal(name);
				if (m == null)
					throw new RuntimeException("asas");
				_metalFields[i].setMetal(m);
			}
		}
		if (_exchangeRates != null) {
			// Every rate whose unit type is eur_usd is written to the first row, so the last match
			// wins; with no match the row keeps its initial content.
			for (int i = 0; i < _exchangeRates.size(); i++) {
				ExchangeRate er = (ExchangeRate) _exchangeRates.elementAt(i);
				if (er.getUnitType().equals("eur_usd")) {
					_exchangeRateFields[0].setExchangeRate(er);
				}
			}
		}

		// Cleared only after all rows are filled, so the splash never shows a half-populated list.
		_displaySplash = false;
		// force repaint of screen, removing splash:
		invalidate();
	}

	/**
	 * The splash is drawn after super.paint, so it covers the fields instead of lying beneath
	 * them.
	 */
	protected void paint(Graphics graphics) {
		super.paint(graphics);
		if (_displaySplash) {
			graphics.drawBitmap(0, 0, Display.getWidth(), Display.getHeight(),
					_splashImage, 0, 0);
		}
	}
}
