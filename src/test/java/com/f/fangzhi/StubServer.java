package com.f.fangzhi;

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
}
