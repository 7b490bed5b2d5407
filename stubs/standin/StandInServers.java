package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the three servers that the app fetches from and that can't be had here: the
 * price feed (mobileadmin.pricefeed.example), the news portal (mobileadmin.newsportal.example)
 * and the chart service (chart.googleapis.com). One HTTP server, on the port given on the
 * command line, serves all three from one data file and tells them apart by the request's Host;
 * the app reaches it as its HTTP proxy. Text goes out in ISO-8859-1, the device's encoding.
 *
 * Usage: java standin.StandInServers PORT [DATA_FILE]
 */
public class StandInServers implements HttpHandler {
	private static final String PRICE_FEED = "mobileadmin.pricefeed.example";
	private static final String NEWS_PORTAL = "mobileadmin.newsportal.example";
	private static final String CHART_SERVICE = "chart.googleapis.com";

	private JSONObject _data;

	private StandInServers(JSONObject data) {
		_data = data;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/servers-data.json");
		System.err.println("stand-in servers on port " + args[0]);
	}

	/** Serves the data file on the port (0: a free one) of this machine. */
	public static HttpServer start(int port, String dataFile) throws IOException {
		String data = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new StandInServers(new JSONObject(data)));
		server.start();
		return server;
	}

	public void handle(HttpExchange exchange) throws IOException {
		String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
		String path = exchange.getRequestURI().getPath();
		try {
			if (host.equals(PRICE_FEED) && path.startsWith("/api/"))
				priceFeed(exchange, path.substring("/api/".length()));
			else if (host.equals(NEWS_PORTAL) && path.startsWith("/mobile/news/"))
				newsPage(exchange, path.substring("/mobile/news/".length()));
			else if (host.equals(CHART_SERVICE) && path.equals("/chart"))
				chart(exchange, exchange.getRequestURI().getRawQuery());
			else
				send(exchange, 404, "text/plain", "not found");
		} catch (RuntimeException e) {
			send(exchange, 500, "text/plain", e.toString());
		}
	}

	private void priceFeed(HttpExchange exchange, String request) throws IOException {
		JSONArray answer = new JSONArray();
		if (request.equals("metals")) {
			JSONArray metals = _data.getJSONArray("metals");
			for (int i = 0; i < metals.length(); i++) {
				JSONObject metal = new JSONObject(metals.getJSONObject(i), "metal_type", "date",
						"price_categories");
				answer.put(new JSONObject().put("metal", metal));
			}
		} else if (request.equals("exchange-rates")) {
			JSONArray rates = _data.getJSONArray("exchange_rates");
			for (int i = 0; i < rates.length(); i++)
				answer.put(new JSONObject().put("exchange_rate", rates.getJSONObject(i)));
		} else if (request.startsWith("graph/")) {
			JSONObject metal = find("metals", "metal_type", request.substring("graph/".length()));
			if (metal != null) {
				send(exchange, 200, "application/json", history(metal.getJSONArray("history")).toString());
				return;
			}
		} else if (request.startsWith("news/")) {
			String language = request.substring("news/".length());
			JSONArray news = _data.getJSONArray("news");
			for (int i = 0; i < news.length(); i++) {
				JSONObject item = news.getJSONObject(i);
				if (item.getString("lang").equals(language))
					answer.put(new JSONObject().put("news",
							new JSONObject(item, "id", "title", "published_at")));
			}
		}
		if (answer.isEmpty())
			send(exchange, 404, "text/plain", "not found");
		else
			send(exchange, 200, "application/json", answer.toString());
	}

	/** The values, with the least and the greatest of them as min and max. */
	private static JSONObject history(JSONArray values) {
		String min = values.getString(0);
		String max = min;
		for (int i = 1; i < values.length(); i++) {
			String value = values.getString(i);
			if (Double.parseDouble(value) < Double.parseDouble(min))
				min = value;
			if (Double.parseDouble(value) > Double.parseDouble(max))
				max = value;
		}
		return new JSONObject().put("min", min).put("max", max).put("values", values);
	}

	private void newsPage(HttpExchange exchange, String id) throws IOException {
		JSONObject item = find("news", "id", id);
		if (item == null) {
			send(exchange, 404, "text/plain", "not found");
			return;
		}
		send(exchange, 200, "text/html", "<html><body><h1>" + item.getString("title") + "</h1><p>"
				+ item.getString("published_at") + "</p><p>" + item.getString("text")
				+ "</p></body></html>");
	}

	private JSONObject find(String list, String key, String value) {
		JSONArray items = _data.getJSONArray(list);
		for (int i = 0; i < items.length(); i++) {
			if (items.getJSONObject(i).getString(key).equals(value))
				return items.getJSONObject(i);
		}
		return null;
	}

	/**
	 * A PNG of chs=WxH pixels with the values of chd=t:V1,V2,... drawn as a line, scaled between
	 * chds=MIN,MAX (0 to 100 when it is missing); 400 when chs or chd is missing or isn't numbers.
	 */
	private void chart(HttpExchange exchange, String query) throws IOException {
		// Only chs, chd and chds are read; cht and every other parameter are ignored and a line is
		// always drawn, whereas the public chart service draws the chart type that cht names.
		Map parameters = new HashMap();
		String[] pairs = String.valueOf(query).split("&");
		for (int i = 0; i < pairs.length; i++) {
			String[] pair = pairs[i].split("=", 2);
			if (pair.length == 2)
				parameters.put(pair[0], URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
		}
		double[] size;
		double[] values;
		double[] range;
		try {
			size = numbers((String) parameters.get("chs"), "x");
			String data = (String) parameters.get("chd");
			values = numbers(data.startsWith("t:") ? data.substring(2) : null, ",");
			range = parameters.containsKey("chds") ? numbers((String) parameters.get("chds"), ",")
					: new double[] { 0, 100 };
		} catch (RuntimeException e) {
			send(exchange, 400, "text/plain", "bad chart request: " + e);
			return;
		}
		int width = (int) size[0];
		int height = (int) size[1];
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, width, height);
		g.setColor(new Color(0x006699));
		g.setStroke(new BasicStroke(2));
		double span = range[1] > range[0] ? range[1] - range[0] : 1;
		for (int i = 1; i < values.length; i++) {
			g.drawLine((i - 1) * (width - 1) / (values.length - 1),
					(int) ((height - 1) * (range[1] - values[i - 1]) / span),
					i * (width - 1) / (values.length - 1),
					(int) ((height - 1) * (range[1] - values[i]) / span));
		}
		g.dispose();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		send(exchange, 200, "image/png", png.toByteArray());
	}

	private static double[] numbers(String text, String separator) {
		String[] parts = text.split(separator);
		double[] numbers = new double[parts.length];
		for (int i = 0; i < parts.length; i++)
			numbers[i] = Double.parseDouble(parts[i]);
		return numbers;
	}

	private static void send(HttpExchange exchange, int status, String type, String text)
			throws IOException {
		send(exchange, status, type + "; charset=ISO-8859-1",
				text.getBytes(StandardCharsets.ISO_8859_1));
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body)
			throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
