package net.rim.device.api.ui;

import java.util.Vector;

import net.rim.device.api.system.Bitmap;

/**
 * Stand-in for the device's graphics context. It draws text, not pixels: each field's drawings
 * become one line, its drawText strings in order and "[image WxH]" for a bitmap. Colours,
 * fonts, positions and rectangles don't show.
 */
public class Graphics {
	private Vector _lines;
	private Vector _fields;
	private StringBuffer _text = new StringBuffer();

	public Graphics() {
		this(new Vector(), new Vector());
	}

	private Graphics(Vector lines, Vector fields) {
		_lines = lines;
		_fields = fields;
	}

	public void setColor(int rgb) {
	}

	public void setFont(Font font) {
	}

	public void drawText(String text, int x, int y) {
		append(text);
	}

	public int drawText(String text, int x, int y, int flags, int width) {
		append(text);
		// Always 0 here; the device returns the drawn text's advance in pixels.
		return 0;
	}

	public void drawBitmap(int x, int y, int width, int height, Bitmap bitmap, int left, int top) {
		append("[image " + bitmap.getWidth() + "x" + bitmap.getHeight() + "]");
	}

	public void drawRect(int x, int y, int width, int height) {
	}

	private void append(String text) {
		if (_text.length() > 0)
			_text.append(" | ");
		_text.append(text);
	}

	/** Paints the field as a line of its own; a numbered one can be clicked by its number. */
	void paintField(Field field, boolean numbered) {
		Graphics g = new Graphics(_lines, _fields);
		field.paint(g);
		if (g._text.length() == 0)
			return;
		String line = g._text.toString();
		if (numbered) {
			_fields.addElement(field);
			line = _fields.size() + ". " + line;
		}
		_lines.addElement(line.replace("\n", "\n   "));
	}

	/** The fields of the numbered lines, in their order. */
	Vector getFields() {
		return _fields;
	}

	/** All lines, what was drawn on the screen itself last. */
	public String toString() {
		StringBuffer s = new StringBuffer();
		for (int i = 0; i < _lines.size(); i++)
			s.append(_lines.elementAt(i)).append('\n');
		if (_text.length() > 0)
			s.append(_text).append('\n');
		return s.toString();
	}
}
