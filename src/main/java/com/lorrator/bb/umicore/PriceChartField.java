package com.lorrator.bb.umicore;

import com.lorrator.bb.umicore.data.Metal;

import net.rim.device.api.system.Bitmap;
import net.rim.device.api.system.Display;
import net.rim.device.api.ui.Field;
import net.rim.device.api.ui.Graphics;

public class PriceChartField extends Field {
	private int _width;
	private int _height;
	Bitmap _bitmap;

	public PriceChartField(Metal metal) {
		super(18014398509481984L);

		// Width leaves 8 pixels per side, matching the manager padding; height is 55% of that,
		// e.g. 320 gives 304 by 167.
		double width = Display.getWidth() - 16;
		double height = 0.55 * width;

		_width = (int) width;
		_height = (int) height;

		// The chart is fetched synchronously while the details screen is built.
		_bitmap = DataMiner.getChartForMetal(metal, _width, _height);

		this.setMargin(8, 0, 8, 0);
	}

	public int getPreferredHeight() {
		return _height;
	}

	// this sets the extent of this Field based on calculations in getPreferredWidths/Height
	protected void layout(int width, int height) {
		setExtent(_width, _height);
	}

	protected void paint(Graphics graphics) {
		// Draws the fetched bitmap; a chart that failed to download leaves the field empty.
		if (_bitmap != null)
			graphics.drawBitmap(0, 0, _width, _height, _bitmap, 0, 0);
	}
}
