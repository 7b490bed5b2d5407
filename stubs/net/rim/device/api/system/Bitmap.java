package net.rim.device.api.system;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the device's bitmap, held as a java.awt image.
 */
public class Bitmap {
	private BufferedImage _image;

	public Bitmap(int width, int height) {
		this(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB));
	}

	private Bitmap(BufferedImage image) {
		_image = image;
	}

	/** The PNG of that name among the app's resources; null when there is none. */
	public static Bitmap getBitmapResource(String name) {
		InputStream in = Bitmap.class.getResourceAsStream("/" + name);
		if (in == null)
			return null;
		try {
			return read(in);
		} finally {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
	}

	/** Decodes the PNG in data from offset, length bytes long or to the end when length is -1. */
	public static Bitmap createBitmapFromPNG(byte[] data, int offset, int length) {
		if (length < 0)
			length = data.length - offset;
		return read(new ByteArrayInputStream(data, offset, length));
	}

	private static Bitmap read(InputStream in) {
		try {
			BufferedImage image = ImageIO.read(in);
			if (image == null)
				throw new IllegalArgumentException("not a PNG");
			return new Bitmap(image);
		} catch (IOException e) {
			throw new IllegalArgumentException(e.toString());
		}
	}

	public void scaleInto(Bitmap destination, int filterType) {
		Graphics2D g = destination._image.createGraphics();
		// filterType is ignored: always bilinear, where the device filters as filterType names.
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.drawImage(_image, 0, 0, destination.getWidth(), destination.getHeight(), null);
		g.dispose();
	}

	public int getWidth() {
		return _image.getWidth();
	}

	public int getHeight() {
		return _image.getHeight();
	}
}
