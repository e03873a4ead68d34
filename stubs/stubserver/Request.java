package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** One HTTP request as the endpoints see it: form fields (urlencoded or multipart text parts) and uploads. */
public final class Request {
    public final Map<String, String> headers = new LinkedHashMap<>();   // lower-case names
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> fields = new LinkedHashMap<>();
    public final Map<String, Upload> files = new LinkedHashMap<>();     // part name -> last part with that name

    /** The form field, else the query parameter, else "". */
    public String field(String name) {
        String v = fields.get(name);
        if (v == null) v = query.get(name);
        return v == null ? "" : v;
    }

    public int intField(String name, int dflt) {
        String v = field(name).trim();
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(v);   // the app sends some page numbers as "2.0"
            } catch (NumberFormatException e2) {
                return dflt;
            }
        }
    }

    static Request parse(HttpExchange ex) throws IOException {
        Request r = new Request();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet())
            if (!h.getValue().isEmpty()) r.headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) parseUrlEncoded(q, r.query);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = r.headers.getOrDefault("content-type", "");
        String lower = type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("application/x-www-form-urlencoded"))
            parseUrlEncoded(new String(body, StandardCharsets.ISO_8859_1), r.fields);
        else if (lower.startsWith("multipart/form-data"))
            parseMultipart(body, param(type, "boundary"), r);
        return r;
    }

    /** a=1&b=x+y%20z, UTF-8 percent-escapes, '+' as space. */
    static void parseUrlEncoded(String s, Map<String, String> out) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static void parseMultipart(byte[] body, String boundary, Request r) throws IOException {
        if (boundary == null || boundary.isEmpty()) throw new IOException("multipart without boundary");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        if (pos < 0) return;
        pos += delim.length;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            pos = skipLine(body, pos);                       // rest of the delimiter line
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (headEnd < 0) break;
            Map<String, String> ph = new LinkedHashMap<>();
            for (String line : new String(body, pos, headEnd - pos, StandardCharsets.UTF_8).split("\r\n")) {
                int c = line.indexOf(':');
                if (c > 0) ph.put(line.substring(0, c).trim().toLowerCase(Locale.ROOT), line.substring(c + 1).trim());
            }
            int start = headEnd + 4, end = indexOf(body, next, start);
            if (end < 0) break;
            byte[] content = java.util.Arrays.copyOfRange(body, start, end);
            String disp = ph.getOrDefault("content-disposition", ""), ctype = ph.get("content-type");
            String name = param(disp, "name"), filename = param(disp, "filename");
            if (name != null) {
                if (filename != null) {
                    r.files.put(name, new Upload(filename, ctype, content));
                } else {
                    String cs = ctype == null ? null : param(ctype, "charset");
                    r.fields.put(name, new String(content, cs == null ? StandardCharsets.UTF_8 : Charset.forName(cs)));
                }
            }
            pos = end + next.length;
        }
    }

    /** A parameter of a header value such as {@code form-data; name="a"; filename="b.jpg"}; null if absent. */
    static String param(String header, String key) {
        int i = 0, n = header.length();
        while ((i = header.indexOf(';', i)) >= 0) {
            i++;
            while (i < n && header.charAt(i) == ' ') i++;
            int eq = header.indexOf('=', i);
            if (eq < 0) return null;
            String k = header.substring(i, eq).trim();
            int j = eq + 1;
            StringBuilder v = new StringBuilder();
            if (j < n && header.charAt(j) == '"') {
                for (j++; j < n && header.charAt(j) != '"'; j++) {
                    if (header.charAt(j) == '\\' && j + 1 < n) j++;
                    v.append(header.charAt(j));
                }
            } else {
                for (; j < n && header.charAt(j) != ';'; j++) v.append(header.charAt(j));
            }
            if (k.equalsIgnoreCase(key)) return v.toString().trim();
            i = j;
        }
        return null;
    }

    private static int skipLine(byte[] b, int pos) {
        while (pos < b.length && b[pos] != '\n') pos++;
        return pos + 1;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
