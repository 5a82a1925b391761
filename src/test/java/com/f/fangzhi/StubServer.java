package com.f.fangzhi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test helper: makes sure the backend stand-in answers on 127.0.0.1:80 and :443, where stubs/hosts (set by
 * surefire's argLine) points the app's server names. The stand-in is stubs/server/Server.java, a test
 * source root; it is loaded by the system class loader, so it is one server per test JVM whatever
 * Robolectric sandbox calls this. When another stand-in already holds the ports (the README's start
 * command), that one is used. Its state lasts as long as it runs: tests tell theirs apart by
 * registering their own accounts.
 */
public final class StubServer {

    private StubServer() {
    }

    /** Starts the stand-in unless one is running; cheap to call before every test. */
    public static void start() {
        try {
            Class.forName("Server", true, ClassLoader.getSystemClassLoader()).getMethod("start").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the backend stand-in did not start", e.getCause() != null ? e.getCause() : e);
        }
    }

    /** Calls the stand-in's API directly (what a test sets up or checks on the server). */
    public static String api(String query) throws Exception {
        try (InputStream in = new URL(new URL("http://www.reader.example/app/mobilereader/"), query).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** Taps with the network failing (every request refused by a proxy nobody answers), until failed holds. */
    public static void offline(Runnable tap, BooleanSupplier failed) throws Exception {
        int closed;
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(closed));
        try {
            tap.run();
            until(failed);
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    /** Runs the main looper, as a device would, until done holds (a request answered, a page shown). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("in time; last toast " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }
}
