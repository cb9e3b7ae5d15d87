/*
 * Talks to the game server and keeps item counts. A Request gathers form fields with put and is
 * attached with addRequest. Its send posts the fields on a new thread, then calls onSuccess or
 * onFailure on that thread, with the body in response. Response splits that body by a literal
 * separator, and toInt reads numbers from it. giveItem and saveItem change counts in AppMain's
 * save preferences.
 */
package jp.selvevik_globalClass;

import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.regex.Pattern;

public class Server {
    public static class Response {
        public String text;

        /**
         * Pattern.quote makes the separator literal. For example, "abc~-101" split by "~" gives
         * "abc" at 0 and "-101" at 1, and an index past the last part throws.
         */
        public String stringAt(String separator, int i) {
            return text.split(Pattern.quote(separator))[i];
        }

        public int intAt(String separator, int i) {
            return toInt(stringAt(separator, i));
        }
    }

    /** A POST to the game server's php; the answer comes to onSuccess or onFailure, on a worker thread. */
    public static abstract class Request {
        public final Response response = new Response();

        private final String phpName;
        private final StringBuilder fields = new StringBuilder();
        private Server server;

        public Request(String phpName) {
            this.phpName = phpName;
        }

        /**
         * Each pair is URL-encoded as UTF-8 and joined with '&': put("a", 1) then put("b", "x y")
         * gives a=1&b=x+y. The catch covers UnsupportedEncodingException, which is an IOException.
         */
        public Request put(String key, Object value) {
            try {
                if (fields.length() > 0) fields.append('&');
                fields.append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
            } catch (IOException e) {
                e.printStackTrace();
            }
            return this;
        }

        /**
         * addRequest must be called first; until then server is null and reading the URL here
         * throws.
         */
        public void send() {
            final String url = server.main.settings.serverUrl + phpName;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        OutputStream out = connection.getOutputStream();
                        out.write(fields.toString().getBytes("UTF-8"));
                        out.close();
                        // Any status other than 200 counts as a failure, and its body is not read.
                        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                            onFailure();
                            return;
                        }
                        InputStream in = connection.getInputStream();
                        ByteArrayOutputStream text = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) > 0; ) text.write(buffer, 0, n);
                        in.close();
                        response.text = text.toString("UTF-8");
                    } catch (IOException e) {
                        DebugLog.print("server", phpName, e);
                        onFailure();
                        return;
                    }
                    // This call sits outside the try, so an exception thrown by onSuccess does not
                    // become onFailure.
                    onSuccess();
                }
            }).start();
        }

        public abstract void onSuccess();

        public abstract void onFailure();
    }

    private final AppMain main;

    public Server(AppMain main) {
        this.main = main;
    }

    /**
     * Surrounding spaces are trimmed; null, "none" or a number beyond int range all give 0.
     */
    public static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public void addRequest(Request request) {
        request.server = this;
    }

    /** restore 0: a purchase adds one; 1: a restore makes it at least one. */
    public void giveItem(int itemNo, int restore) {
        SharedPreferences save = main.saveData();
        int count = save.getInt("item" + itemNo, 0);
        // A count of 2 becomes 3 on a purchase and stays 2 on a restore; a count of 0 becomes 1 on
        // a restore. Any restore value other than 0 acts as a restore.
        save.edit().putInt("item" + itemNo, restore == 0 ? count + 1 : Math.max(count, 1)).apply();
    }

    /** Moves the temporary save "tmp" + key into key; every temporary save when key is null. */
    public void saveItem(String key, int index) {
        SharedPreferences save = main.saveData();
        SharedPreferences.Editor editor = save.edit();
        for (Map.Entry<String, ?> entry : save.getAll().entrySet()) {
            String name = entry.getKey();
            // Key "A" moves only tmpA, while null moves every name starting with tmp; each moved
            // value must be an Integer or the cast throws.
            if (name.startsWith("tmp") && (key == null || name.equals("tmp" + key))) {
                // substring(3) drops the prefix, so tmpB becomes B; the put and the remove go
                // through one editor, which is applied once after the loop.
                editor.putInt(name.substring(3), (Integer) entry.getValue()).remove(name);
            }
        }
        editor.apply();
    }

    public void logEvent(String name, String a, String b) {
        DebugLog.print("event", name, a, b); // no analytics service here
    }
}
