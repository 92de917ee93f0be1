package com.midaria.findjobinsingapore;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import storeserver.StoreServer;

/**
 * Starts the admin panel's server stand-in on the shipped data, with a test's own settings over
 * it, and points the JVM's HTTP proxy at it, so the app's own URLs reach it.
 */
public class StoreServerRule extends ExternalResource {
    private final Properties data = new Properties();
    private StoreServer server;
    private Path dir;

    public StoreServerRule() {
        try (Reader in = Files.newBufferedReader(Paths.get("stubs/server/stores.properties"), StandardCharsets.UTF_8)) {
            data.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets an app setting (banner_ads, interstitial_ads, ...) of app 191; call before start(). */
    public StoreServerRule setting(String key, String value) {
        data.setProperty("settings.191." + key, value);
        return this;
    }

    public void start() throws IOException {
        if (dir == null) {
            dir = Files.createTempDirectory("stores");
            Files.createSymbolicLink(dir.resolve("store"), Paths.get("stubs/server/store").toAbsolutePath());
        }
        Path file = dir.resolve("stores.properties");
        try (Writer out = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
            data.store(out, null);
        }
        server = new StoreServer(file, 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    /** Stops the server, so the app's requests fail as with a server that does not answer. */
    public void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    @Override
    protected void after() {
        stop();
        if (dir != null) {
            try {
                Files.delete(dir.resolve("store"));
                Files.deleteIfExists(dir.resolve("stores.properties"));
                Files.delete(dir);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Runs the main looper, and its clock, until the condition holds (the app's background work
     * posts to it; drawing and layout come with the clock).
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen did not settle in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
