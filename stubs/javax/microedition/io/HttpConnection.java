/*
 * A class, unlike Java ME's interface, passing each call to HttpURLConnection.
 */
package javax.microedition.io;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Stand-in for Java ME's HTTP connection, over java.net.HttpURLConnection.
 */
public class HttpConnection {
	public static final int HTTP_OK = 200;

	private HttpURLConnection _connection;

	HttpConnection(HttpURLConnection connection) {
		_connection = connection;
	}

	public int getResponseCode() throws IOException {
		return _connection.getResponseCode();
	}

	public InputStream openInputStream() throws IOException {
		return _connection.getInputStream();
	}

	public String getType() {
		return _connection.getContentType();
	}

	public long getLength() {
		return _connection.getContentLengthLong();
	}

	public void close() {
		_connection.disconnect();
	}
}
