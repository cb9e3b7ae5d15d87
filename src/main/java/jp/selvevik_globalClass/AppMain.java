/*
 * Sets up the per-activity helpers. It creates Util and Server around this object, loads or
 * creates a persistent user id in the private "save" preferences, and forwards the lifecycle
 * events of its own activity to an optional ActivityListener. Util and Server keep a reference
 * back to it and reach the activity, settings and saveData through it. The static isJapanese flag
 * is rewritten from the default locale each time an instance is built.
 */
package jp.selvevik_globalClass;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Locale;
import java.util.UUID;

public class AppMain {
    /**
     * Callbacks for the lifecycle of the activity given to AppMain; there is no
     * save-instance-state event.
     */
    public interface ActivityListener {
        void onActivityCreated();

        void onActivityStarted();

        void onActivityResumed();

        void onActivityPaused();

        void onActivityStopped();

        void onActivityDestroyed();
    }

    /**
     * True when the default locale's language is "ja"; it is static, so the last AppMain built
     * sets it for all.
     */
    public static boolean isJapanese;

    public Activity activity;
    public Util util;
    public Settings settings = new Settings();
    public Server server;
    public String userId;
    public String packageName;
    public ActivityListener activityListener;

    public AppMain(Activity activity) {
        this.activity = activity;
        packageName = activity.getPackageName();
        isJapanese = Locale.getDefault().getLanguage().equals("ja");
        util = new Util(this);
        server = new Server(this);

        // The id is read before any key is written, so a second AppMain on the same preferences
        // gets the same id instead of a new UUID.
        userId = saveData().getString("userId", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            saveData().edit().putString("userId", userId).apply();
        }

        // The callbacks arrive for every activity of the application; the identity check passes on
        // only the events of this.activity, and a null listener drops them.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                if (a == AppMain.this.activity && activityListener != null) activityListener.onActivityCreated();
            }

            @Override
            public void onActivityStarted(Activity a) {
                if (a == AppMain.this.activity && activityListener != null) activityListener.onActivityStarted();
            }

            @Override
            public void onActivityResumed(Activity a) {
                if (a == AppMain.this.activity && activityListener != null) activityListener.onActivityResumed();
            }

            @Override
            public void onActivityPaused(Activity a) {
                if (a == AppMain.this.activity && activityListener != null) activityListener.onActivityPaused();
            }

            @Override
            public void onActivityStopped(Activity a) {
                if (a == AppMain.this.activity && activityListener != null) activityListener.onActivityStopped();
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == AppMain.this.activity && activityListener != null) activityListener.onActivityDestroyed();
            }
        });
    }

    /**
     * All persistent values (user id, item counts, temporary saves) live in this one private
     * preferences file.
     */
    SharedPreferences saveData() {
        return activity.getSharedPreferences("save", Context.MODE_PRIVATE);
    }
}
