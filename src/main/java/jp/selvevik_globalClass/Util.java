/*
 * Shows dialogs and busy indicators on the activity's UI thread and holds a few helpers: saveInt
 * into the save preferences, a random int and an HMAC-SHA256 hex digest. Wait dialogs are tracked
 * by id in a map guarded by this object's lock. openWait returns an id that closeWait takes back,
 * and openWaitCount reports how many waits are open.
 */
package jp.selvevik_globalClass;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Util {
    /**
     * Texts for showDialog; only the positive button calls onOk, while the negative and neutral
     * buttons just close the dialog.
     */
    public static abstract class Dialog {
        final String title;
        final String message;
        final String okText;
        final String cancelText;
        final String otherText;

        public Dialog(String title, String message, String okText, String cancelText, String otherText) {
            this.title = title;
            this.message = message;
            this.okText = okText;
            this.cancelText = cancelText;
            this.otherText = otherText;
        }

        public abstract void onOk();
    }

    private final AppMain main;
    private final Random random = new Random();
    private final HashMap<Integer, android.app.Dialog> waits = new HashMap<Integer, android.app.Dialog>(); // open wait dialogs by id
    /**
     * Ids start at 0 and rise by one per openWait.
     */
    private int lastWaitId = -1;

    public Util(AppMain main) {
        this.main = main;
    }

    public void showMessage(final String title, final String message) {
        main.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(main.activity)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        });
    }

    public void showDialog(final Dialog dialog) {
        main.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(main.activity)
                        .setTitle(dialog.title)
                        .setMessage(dialog.message)
                        .setPositiveButton(dialog.okText, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface di, int which) {
                                dialog.onOk();
                            }
                        })
                        .setNegativeButton(dialog.cancelText, null)
                        .setNeutralButton(dialog.otherText, null)
                        .show();
            }
        });
    }

    public synchronized int openWait() {
        final int id = ++lastWaitId;
        // The null placeholder lets openWaitCount count the wait at once, before the UI thread has
        // built its dialog.
        waits.put(id, null); // counted at once, shown on the UI thread
        main.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                synchronized (Util.this) {
                    // closeWait may have removed the id in the meantime; then no dialog is shown,
                    // so none is left open.
                    if (!waits.containsKey(id)) return; // closed before it was shown
                    android.app.Dialog wait = new android.app.Dialog(main.activity);
                    wait.setContentView(new ProgressBar(main.activity));
                    wait.setCancelable(false);
                    wait.show();
                    waits.put(id, wait);
                }
            }
        });
        return id;
    }

    public synchronized void closeWait(int id) {
        final android.app.Dialog wait = waits.remove(id);
        // An unknown id, or a wait not yet shown, has no dialog to dismiss; removing the
        // placeholder is enough.
        if (wait == null) return;
        main.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                wait.dismiss();
            }
        });
    }

    public synchronized int openWaitCount() {
        return waits.size();
    }

    public void saveInt(String key, int value) {
        main.saveData().edit().putInt(key, value).apply();
    }

    /**
     * Returns 0 to n - 1; Random.nextInt throws for an n of 0 or less.
     */
    public int random(int n) {
        return random.nextInt(n);
    }

    /**
     * Returns the HMAC-SHA256 of text under key as 64 lowercase hex digits: 32 bytes, two digits
     * each, and %02x prints a byte of -1 as ff. SecretKeySpec refuses an empty key and a null text
     * throws; both give null.
     */
    public String cipher(String text, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null; // no key, or no text
        }
    }
}
