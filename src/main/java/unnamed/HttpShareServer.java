/*
 * Runs a small HTTP server on one address for a finished run's files. The constructor binds a free
 * port and starts a daemon thread that accepts connections. Each connection gets its own daemon
 * thread, which reads one request, checks the token prefix, and then answers with a listing page,
 * a file streamed from the output tree, or an error before closing. The file set is rebuilt from
 * item's tree and file list on every request. stop closes the listening socket, which ends the
 * accept loop.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Locale;

/**
 * Serves a run's files from its output tree to a browser: /token/ is a listing page with a link
 * per file, /token/name the file's bytes read through the content resolver. Requests without the
 * token are refused. Each connection is answered on its own thread and then closed.
 */
public final class HttpShareServer {
    public final Context context;
    public final ShareItem item;
    public final String token;
    public final ServerSocket socket;
    public final Thread acceptor;

    public HttpShareServer(Context context, InetAddress address, ShareItem item, String token) throws IOException {
        this.context = context;
        this.item = item;
        this.token = token;
        // Port 0 lets the system pick a free port, which getPort reads back; the backlog is 16,
        // and the socket listens only on the given address.
        this.socket = new ServerSocket(0, 16, address);
        this.acceptor = new Thread(this::acceptLoop, "wifi-share-http");
        // A daemon thread does not keep the process alive, and starting it here means the server
        // answers as soon as it is constructed.
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public final int getPort() {
        return socket.getLocalPort();
    }

    /**
     * Closes the port; connections being answered finish on their own. The port is released only
     * once the accepting thread has left accept, so this waits for it.
     */
    public final void stop() {
        try {
            socket.close();
            // Waits at most 2 seconds, so stop can return while the acceptor is still running.
            acceptor.join(2000);
        } catch (IOException ignored) {
        } catch (InterruptedException interrupted) {
            // Restores the interrupt flag that catching InterruptedException cleared, so the
            // caller still sees it.
            Thread.currentThread().interrupt();
        }
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                // Once stop closes the socket, accept throws and the catch below ends the loop.
                Socket client = socket.accept();
                // One new thread per connection, with no limit on how many run at once.
                Thread worker = new Thread(() -> answer(client), "wifi-share-client");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void answer(Socket client) {
        try (Socket connection = client) {
            // A client that stops sending hits the 30 s timeout; the exception is caught below and
            // the connection is closed.
            connection.setSoTimeout(30000);
            InputStream in = new BufferedInputStream(connection.getInputStream());
            OutputStream out = connection.getOutputStream();
            // For example, "GET /tok/a.bin HTTP/1.1" splits into the method, the path and the
            // version.
            String[] request = readLine(in).split(" ");
            // The headers are read and ignored.
            while (readLine(in).length() > 0) {
            }
            // && binds tighter than ||, so this refuses a request line with fewer than two parts,
            // or any method other than GET and HEAD; the refusal always carries its body.
            if (request.length < 2 || !request[0].equals("GET") && !request[0].equals("HEAD")) {
                respond(out, "405 Method Not Allowed", "text/plain", null, bytes("Method not allowed"), true);
                return;
            }
            boolean body = request[0].equals("GET");
            String path = request[1];
            int query = path.indexOf('?');
            if (query >= 0) {
                path = path.substring(0, query);
            }
            String prefix = "/" + token;
            // "/tok" and "/tok/..." pass, while "/tokx" and other paths get 403.
            if (!path.equals(prefix) && !path.startsWith(prefix + "/")) {
                respond(out, "403 Forbidden", "text/plain", null, bytes("Forbidden"), body);
                return;
            }
            // For example, "/tok/sub%2Fb.bin" gives "sub/b.bin", and both "/tok" and "/tok/" give
            // the empty name that selects the listing.
            String name = URLDecoder.decode(path.substring(prefix.length()).replaceFirst("^/", ""), "UTF-8");
            Map<String, FileNode> files = sharedFiles();
            if (name.isEmpty()) {
                respond(out, "200 OK", "text/html; charset=utf-8", null, bytes(listing(files)), body);
                return;
            }
            // Only names in the run's list can be served; any other path, even one that exists in
            // the tree, gets 404.
            FileNode file = files.get(name);
            if (file != null) {
                sendFile(out, name, file, body);
                return;
            }
            respond(out, "404 Not Found", "text/plain", null, bytes("Not found"), body);
        } catch (Exception ignored) {
            // The client went away or the file could not be read; the connection is closed.
        }
    }

    /**
     * The run's files that exist in the output tree, by their path below it (as the run names
     * them, e.g. sub/b.bin), in the run's order.
     */
    private Map<String, FileNode> sharedFiles() {
        Map<String, FileNode> shared = new LinkedHashMap<>();
        FileNode root = FileNode.fromTreeUri(context, item.treeUri);
        for (Object entry : item.files) {
            String name = ((ExtractedFile) entry).name;
            FileNode node = root;
            // Walks the tree one segment at a time. A segment with no match leaves node null,
            // which stays null for the remaining segments.
            for (String segment : name.split("/")) {
                FileNode[] children = node != null ? node.listFiles() : null;
                node = null;
                for (int i = 0; children != null && i < children.length; i++) {
                    if (segment.equals(children[i].getName())) {
                        node = children[i];
                        break;
                    }
                }
            }
            // Names that resolve to a folder or to nothing are left out of the map.
            if (node != null && node.isFile()) {
                shared.put(name, node);
            }
        }
        return shared;
    }

    private String listing(Map<String, FileNode> files) throws IOException {
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>Rostam</title></head><body><ul>");
        for (String name : files.keySet()) {
            // Encoding turns '/' into %2F, and it is put back so nested names stay path segments:
            // "sub/my file.bin" becomes "sub/my%20file.bin".
            page.append("<li><a href=\"/").append(token).append('/').append(encode(name).replace("%2F", "/"))
                    .append("\">").append(escape(name)).append("</a></li>");
        }
        return page.append("</ul></body></html>").toString();
    }

    private void sendFile(OutputStream out, String path, FileNode file, boolean body) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // The extension is lowercased before the lookup, so "a.TS" looks up "ts"; a name without a
        // dot, or an unknown extension, falls back to octet-stream.
        String type = dot >= 0 ? DocumentSessionStore.MIME_TYPES.get(name.substring(dot + 1).toLowerCase(Locale.ROOT)) : null;
        if (type == null || type.isEmpty()) {
            type = "application/octet-stream";
        }
        // The length is sent when the provider knows it; otherwise the closed connection ends the body.
        long size = file.getSize();
        String headers = "Content-Disposition: attachment; filename*=UTF-8''" + encode(name) + "\r\n"
                + (size > 0 ? "Content-Length: " + size + "\r\n" : "");
        try (InputStream in = (InputStream) new ExtractionTask(9, context, file).call()) {
            // A null stream from ExtractionTask's call is answered with 404 before any 200 head is
            // written.
            if (in == null) {
                respond(out, "404 Not Found", "text/plain", null, bytes("Not found"), body);
                return;
            }
            // Content is null here, so respond writes no Content-Length of its own and no body;
            // the bytes are streamed below.
            respond(out, "200 OK", type, headers, null, false);
            if (body) {
                byte[] buffer = new byte[65536];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }
            out.flush();
        }
    }

    /** Writes the head with any extra header lines, then the content when given and wanted. */
    private static void respond(OutputStream out, String status, String type, String headers, byte[] content, boolean body) throws IOException {
        // Connection: close tells the client that each connection carries one request, which
        // matches closing the socket after the answer.
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append("\r\nContent-Type: ").append(type)
                .append("\r\nConnection: close\r\n");
        if (headers != null) {
            head.append(headers);
        }
        if (content != null) {
            head.append("Content-Length: ").append(content.length).append("\r\n");
        }
        // The blank line ends the head.
        out.write(bytes(head.append("\r\n").toString()));
        if (content != null && body) {
            out.write(content);
        }
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        // LF ends a line and CR is dropped, so both CRLF and bare LF line ends work; more than
        // 8192 bytes on one line throws.
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
            if (line.size() > 8192) {
                throw new IOException("line too long");
            }
        }
        return line.toString("UTF-8");
    }

    private static String encode(String text) throws IOException {
        // URLEncoder uses form encoding, which writes spaces as '+'; they become %20 for URL paths
        // and the filename* value.
        return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
    }

    private static String escape(String text) {
        // & is replaced first so that the entities added by the later replacements are not escaped
        // again.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
