package net.rim.blackberry.api.browser;

/**
 * Stand-in for the device's browser: it prints the address that it opens.
 */
public class Browser {
	private static final Browser DEFAULT_SESSION = new Browser();

	public static Browser getDefaultSession() {
		return DEFAULT_SESSION;
	}

	public void displayPage(String url) {
		System.out.println("(the browser opens " + url + ")");
	}
}
