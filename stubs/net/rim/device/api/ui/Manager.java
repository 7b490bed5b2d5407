package net.rim.device.api.ui;

import java.util.Vector;

import net.rim.device.api.system.Display;

/**
 * Stand-in for the device's field manager: holds fields and paints them in order, each as a
 * line of its screen.
 */
public abstract class Manager extends Field {
	private Vector _fields = new Vector();

	protected Manager(long style) {
		super(style);
	}

	public void add(Field field) {
		_fields.addElement(field);
		field.setManager(this);
	}

	protected void layout(int width, int height) {
		setExtent(width, height);
	}

	protected void paint(Graphics graphics) {
		for (int i = 0; i < _fields.size(); i++) {
			Field field = (Field) _fields.elementAt(i);
			field.layout(Display.getWidth(), Display.getHeight());
			if (field instanceof Manager)
				field.paint(graphics);
			else
				graphics.paintField(field, true);
		}
	}
}
