/*
 * Field that draws nothing and takes no space, because layout sets no extent; its preferred width
 * of 20 is never applied.
 */
package com.lorrator.bb.umicore;

import net.rim.device.api.ui.Field;
import net.rim.device.api.ui.Graphics;

public class NoneField extends Field {
	NoneField() {
		super(18014398509481984L);
	}

	public int getPreferredWidth() {
		return 20;
	}
	public int getPreferredHeight() {
		return 0;
	}

	// invisible placeholder: no extent is set
	protected void layout(int width, int height) {
	}

	protected void paint(Graphics graphics) {

	}
}
