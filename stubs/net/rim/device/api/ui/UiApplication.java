package net.rim.device.api.ui;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

import net.rim.device.api.system.Display;
import net.rim.device.api.ui.component.Menu;
import net.rim.device.api.ui.component.TextField;

/**
 * Stand-in for the device's UI application and its event loop. The device shows the active
 * screen as text, a numbered line for each field that shows something, and takes the user's
 * commands from standard input, one a line: "click N", "type TEXT", "menu", "menu K", "back".
 */
public class UiApplication {
	private static final String HELP = "commands: click N, type TEXT, menu, menu K, back\n";

	private static UiApplication _application;

	private Vector _screens = new Vector();
	private Vector _input = new Vector();
	/** The fields of the numbered lines last shown. */
	private Vector _shown = new Vector();
	private boolean _dirty;

	protected UiApplication() {
		_application = this;
	}

	public static UiApplication getUiApplication() {
		return _application;
	}

	/** The lock that the event loop holds while it runs the user's commands and paints. */
	public static Object getEventLock() {
		return _application;
	}

	public synchronized void pushScreen(Screen screen) {
		// No event-lock check here; the device throws IllegalStateException when the UI is touched
		// without the event lock.
		_screens.addElement(screen);
	}

	public synchronized void popScreen(Screen screen) {
		_screens.removeElement(screen);
	}

	public synchronized Screen getActiveScreen() {
		return _screens.isEmpty() ? null : (Screen) _screens.lastElement();
	}

	public synchronized int getScreenCount() {
		return _screens.size();
	}

	synchronized void invalidated(Screen screen) {
		if (screen == getActiveScreen()) {
			_dirty = true;
			notifyAll();
		}
	}

	private synchronized void post(String line) {
		_input.addElement(line);
		notifyAll();
	}

	/**
	 * Shows the active screen, then runs the commands read from standard input until the last
	 * screen is closed or the input ends. A screen that the app invalidates in between is shown
	 * again once the invalidations stop for a tenth of a second.
	 */
	public void enterEventDispatcher() {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true,
				StandardCharsets.UTF_8);
		Thread reader = new Thread() {
			public void run() {
				BufferedReader in = new BufferedReader(new InputStreamReader(System.in,
						StandardCharsets.UTF_8));
				try {
					String line;
					while ((line = in.readLine()) != null)
						post(line);
				} catch (IOException e) {
				}
				post(null);
			}
		};
		reader.setDaemon(true);
		reader.start();
		out.print(show() + HELP);
		synchronized (this) {
			try {
				while (getScreenCount() > 0) {
					if (!_input.isEmpty()) {
						String line = (String) _input.elementAt(0);
						_input.removeElementAt(0);
						if (line == null)
							break;
						out.print(command(line));
					} else if (_dirty) {
						_dirty = false;
						wait(100);
						if (!_dirty)
							out.print(show());
					} else {
						wait();
					}
				}
			} catch (InterruptedException e) {
			}
		}
		System.exit(0);
	}

	/** Runs the user's command and returns what the device shows after it. */
	public synchronized String command(String line) {
		String[] words = line.trim().split(" ", 2);
		String argument = words.length > 1 ? words[1] : "";
		String shown = "";
		try {
			Screen screen = getActiveScreen();
			if (words[0].equals("click")) {
				int n = Integer.parseInt(argument.trim());
				if (n < 1 || n > _shown.size())
					return "no field " + n + "\n";
				Field field = (Field) _shown.elementAt(n - 1);
				screen.setFocus(field);
				field.trackwheelClick(0, 0);
			} else if (words[0].equals("type")) {
				if (!(screen.getFocus() instanceof TextField))
					return "no edit field has the focus\n";
				((TextField) screen.getFocus()).setText(argument);
				screen.getFocus().fieldChangeNotify(0);
			} else if (words[0].equals("menu")) {
				Menu menu = new Menu();
				screen.makeMenu(menu, 0);
				if (argument.length() == 0) {
					for (int i = 0; i < menu.getSize(); i++)
						shown += (i + 1) + ") " + menu.getItem(i) + "\n";
					return shown;
				}
				int k = Integer.parseInt(argument.trim());
				if (k < 1 || k > menu.getSize())
					return "no menu item " + k + "\n";
				menu.getItem(k - 1).run();
			} else if (words[0].equals("back")) {
				popScreen(screen);
			} else {
				return HELP;
			}
		} catch (Throwable e) {
			shown = "Uncaught exception: " + e + "\n";
		}
		if (getScreenCount() == 0)
			return shown + "(the app has ended)\n";
		return shown + show();
	}

	/** The active screen as the device shows it. */
	public synchronized String show() {
		Screen screen = getActiveScreen();
		Graphics graphics = new Graphics();
		screen.layout(Display.getWidth(), Display.getHeight());
		screen.paint(graphics);
		_shown = graphics.getFields();
		_dirty = false;
		return "\n" + graphics;
	}
}
