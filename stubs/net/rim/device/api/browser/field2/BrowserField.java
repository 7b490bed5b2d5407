package net.rim.device.api.browser.field2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import net.rim.device.api.ui.Field;
import net.rim.device.api.ui.Graphics;

/**
 * Stand-in for the device's browser field: it fetches a page through Connector and shows its
 * text, tags dropped, in the page's charset (ISO-8859-1 when it names none).
 */
public class BrowserField extends Field {
	private String _content = "";

	public void requestContent(String url) {
		try {
			HttpConnection c = Connector.open(url);
			try {
				if (c.getResponseCode() != HttpConnection.HTTP_OK)
					throw new IOException("HTTP response code: " + c.getResponseCode());
				InputStream in = c.openInputStream();
				ByteArrayOutputStream page = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int n;
				while ((n = in.read(buffer)) != -1)
					page.write(buffer, 0, n);
				String type = String.valueOf(c.getType());
				int charset = type.toLowerCase().indexOf("charset=");
				String html = page.toString(charset < 0 ? "ISO-8859-1" : type.substring(charset + 8)
						.trim());
				// Entities such as &amp; stay as written here, whereas the device's field renders
				// them.
				_content = html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
			} finally {
				c.close();
			}
		} catch (IOException e) {
			_content = "The page can't be shown: " + e.getMessage();
		}
		invalidate();
	}

	protected void layout(int width, int height) {
		setExtent(width, height);
	}

	protected void paint(Graphics graphics) {
		graphics.drawText(_content, 0, 0);
	}
}
