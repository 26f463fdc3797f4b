/*
 * Logs each request before a subclass answers it: serve, which NanoHTTPD calls on its request
 * threads, records the method, path, query and client address through received and only then calls
 * answer. The log is a copy-on-write list, so await can scan it while those threads append; await
 * polls every 20 ms and checks at least once, even for a timeout of 0.
 */
package standin;

import com.google.gson.JsonElement;

import fi.iki.elonen.NanoHTTPD;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/**
 * What the two stand-in programs (StandInTv, StandInImageSearch) share: an HTTP server on a host and
 * port of this machine, a log of every request it received (printed to stdout as it comes, and
 * readable by a test that runs the stand-in in-process), options from the command line, and solid
 * colour PNG images made here.
 */
abstract class StandIn extends NanoHTTPD {
    /** Every request received, in order of arrival. */
    public final List<String> log = new CopyOnWriteArrayList<>();
    private final String tag;

    StandIn(String tag, String host, int port) {
        super(host, port);
        this.tag = tag;
    }

    /** Logs and prints something this stand-in received. */
    final void received(String line) {
        log.add(line);
        System.out.println("[" + tag + "] <- " + line);
    }

    /** Prints something this stand-in sent or did. */
    final void said(String line) {
        System.out.println("[" + tag + "] -> " + line);
    }

    /** Waits up to timeoutMs for a logged request that contains part; returns it, or null. */
    public final String await(String part, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        do {
            for (String line : log) {
                if (line.contains(part)) {
                    return line;
                }
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    /** The address that clients reach this machine by, for the bind host. */
    static String reachable(String host) throws IOException {
        return "0.0.0.0".equals(host) ? InetAddress.getLocalHost().getHostAddress() : host;
    }

    /** Logs the request line, then answers it. */
    @Override
    public final Response serve(IHTTPSession session) {
        String query = session.getQueryParameterString();
        received("HTTP " + session.getMethod() + " " + session.getUri() + (query == null ? "" : "?" + query)
                + " from " + session.getRemoteIpAddress());
        return answer(session);
    }

    abstract Response answer(IHTTPSession session);

    static Response json(JsonElement body) {
        return newFixedLengthResponse(Response.Status.OK, "application/json; charset=utf-8", body.toString());
    }

    static Response notFound() {
        return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
    }

    /** A PNG of width x height pixels in one colour (0xRRGGBB). */
    static byte[] png(int width, int height, int rgb) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(rgb));
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The value after --name in args, or fallback. */
    static String option(String[] args, String name, String fallback) {
        int at = Arrays.asList(args).indexOf("--" + name);
        return at >= 0 && at + 1 < args.length ? args[at + 1] : fallback;
    }

    /** Keeps a program running until it is stopped (Ctrl-C), then stops the stand-in. */
    static void runUntilStopped(NanoHTTPD standIn) throws InterruptedException {
        Runtime.getRuntime().addShutdownHook(new Thread(standIn::stop));
        Thread.currentThread().join();
    }
}
