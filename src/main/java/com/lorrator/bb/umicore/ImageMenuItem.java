/*
 * Base for menu items that carry an icon loaded from a bitmap resource; subclasses supply run.
 */
package com.lorrator.bb.umicore;

import net.rim.device.api.system.Bitmap;
import net.rim.device.api.ui.MenuItem;
import net.rim.device.api.ui.image.Image;
import net.rim.device.api.ui.image.ImageFactory;

abstract class ImageMenuItem extends MenuItem {

	ImageMenuItem(String label, String iconName) {
		super(label, 0, 0);

		Bitmap bitmap = Bitmap.getBitmapResource(iconName);
		// A missing resource leaves the item text-only instead of failing.
		if (bitmap == null) {
			return;
		}
		Image image = ImageFactory.createImage(bitmap);
		this.setIcon(image);
	}
}
