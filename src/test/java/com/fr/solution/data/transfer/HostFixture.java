/*
 * Gives the tests a running host and direct access to both databases. The constructor writes the
 * given settings files into a new temporary env folder, starts the host on it, and keeps a base
 * URL built from the port the started server reports back. get fetches one query from that base
 * and parses the whole reply as JSON, and read returns a settings file from the same env.
 * platformSQL goes through the host's platform connection, while targetCount opens its own
 * connection to the in-memory database at TARGET_URL.
 */
package com.fr.solution.data.transfer;

import com.fr.base.ConfigManager;
import com.fr.start.HostStart;
import org.json.JSONObject;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Scanner;

/**
 * Starts the host with this plug-in in-process, on a temporary env and a free port.
 */
public class HostFixture {
    public static final String TARGET_URL = "jdbc:hsqldb:mem:target";
    /**
     * Query-string fragment that tests append after cmd=test. Its values are joined with & and are
     * not URL-encoded, so none of them may contain & or =.
     */
    public static final String TARGET = "driver=org.hsqldb.jdbc.JDBCDriver&url=" + TARGET_URL + "&username=SA&password=secret";

    public final File env;
    private final String base;

    /**
     * Settings come in pairs of file name and file contents, so an odd count throws
     * ArrayIndexOutOfBoundsException. For example, ("fsconfig.xml", "<FSConfig
     * controlType=\"1\"/>") writes one file. The files are written before the host starts, so they
     * are in place from its first read.
     */
    public HostFixture(String... settings) throws Exception {
        env = Files.createTempDirectory("env").toFile();
        for (int i = 0; i < settings.length; i += 2) {
            Files.write(new File(env, settings[i]).toPath(), settings[i + 1].getBytes("UTF-8"));
        }
        // Passes 0 as the port and reads back the port actually bound from the returned URI. The
        // trailing "/?" lets get append its query directly.
        base = "http://localhost:" + HostStart.start("plugin.xml", env, 0).getURI().getPort() + "/?";
    }

    public JSONObject get(String query) throws Exception {
        Scanner scanner = new Scanner(new URL(base + query).openStream(), "UTF-8");
        try {
            // With the \A delimiter, next() returns the whole stream as one token. An empty reply
            // makes it throw NoSuchElementException.
            return new JSONObject(scanner.useDelimiter("\\A").next());
        } finally {
            scanner.close();
        }
    }

    public String read(String fileName) throws Exception {
        return new String(Files.readAllBytes(new File(env, fileName).toPath()), "UTF-8");
    }

    public static void platformSQL(String... statements) throws Exception {
        // Runs the statements in order on one connection. A failing statement stops the ones after
        // it, and the finally block closes the connection either way.
        Connection conn = ConfigManager.getProviderInstance().getPlatformConnection().createConnection();
        try {
            for (String sql : statements) {
                conn.createStatement().execute(sql);
            }
        } finally {
            conn.close();
        }
    }

    public static int targetCount(String table) throws Exception {
        Connection conn = DriverManager.getConnection(TARGET_URL, "SA", "secret");
        try {
            Statement statement = conn.createStatement();
            // The argument is pasted into the SQL unchanged, so callers can append a filter, as in
            // targetCount("T_ROLE_PRIVILEGE WHERE customrole = TRUE").
            ResultSet rs = statement.executeQuery("SELECT COUNT(*) FROM " + table);
            // COUNT(*) always yields exactly one row, so next() is not checked.
            rs.next();
            return rs.getInt(1);
        } finally {
            conn.close();
        }
    }
}
