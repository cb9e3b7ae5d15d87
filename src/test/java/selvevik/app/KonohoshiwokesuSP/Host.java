/*
 * Test harness for the app. It registers a PlayBillingService so the launcher's bind of the
 * billing service reaches it, launches MainActivity and waits for billing to connect. It plays the
 * buy screen by creating the PlayBillingActivity the launcher started and feeding it the store's
 * result. message, idle and waitFor let tests run posted UI work and wait on background threads.
 */
package selvevik.app.KonohoshiwokesuSP;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.json.JSONException;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

import play_billing.purchase.PlayBillingActivity;
import standin.PlayBillingService;

/** The host's part: Play's billing service registered for binding, the launcher started, the buy screen answered. */
public class Host {
    /**
     * The store carries two products, id01 and id02, for every test.
     */
    public final PlayBillingService store = new PlayBillingService(RuntimeEnvironment.getApplication());
    public ActivityController<MainActivity> controller;
    public MainActivity activity;

    public Host() throws JSONException {
        store.addProduct("id01", "Crystal pack", "$0.99", 990000, "USD");
        store.addProduct("id02", "Gold pack", "$1.99", 1990000, "USD");
        register(store);
    }

    /** Registers the billing service that the launcher binds. */
    public void register(PlayBillingService service) {
        // Robolectric hands the service to a bindService call that matches this intent and
        // package.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                bind, new ComponentName("com.android.vending", "InAppBillingService"), service);
    }

    public MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Binding completes through the main looper, so the launch waits until purchase.connected
        // turns true.
        waitFor(() -> activity.purchase.connected);
        return activity;
    }

    /** Creates the PlayBillingActivity that the launcher started. */
    public ActivityController<PlayBillingActivity> openBuyScreen() {
        // Uses the intent the launcher started, so checkUnfinished or buy must have started one
        // first.
        return Robolectric.buildActivity(PlayBillingActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
    }

    /** Play's buy screen answers and its result goes back to the buy activity, which then ends. */
    public void answerBuy(ActivityController<PlayBillingActivity> buyScreen) throws JSONException {
        // The store answers the buy activity's start-for-result intent, and the result goes back
        // to that activity; then the activity is destroyed and posted work is run.
        Intent buyIntent = shadowOf(buyScreen.get()).getNextStartedActivityForResult().intent;
        Instrumentation.ActivityResult result = store.buy(buyIntent);
        shadowOf(buyScreen.get()).receiveResult(buyIntent, result.getResultCode(), result.getResultData());
        buyScreen.destroy();
        idle();
    }

    public void buy(int itemNo) throws JSONException {
        activity.purchase.checkUnfinished(itemNo);
        answerBuy(openBuyScreen());
    }

    public int saved(String key) {
        return activity.getSharedPreferences("save", 0).getInt(key, 0);
    }

    public static String message() {
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Posted work runs first so that a dialog just requested is shown; the answer is
        // title|message, or null when there is no dialog.
        return dialog == null ? null : shadowOf(dialog).getTitle() + "|" + shadowOf(dialog).getMessage();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier done) {
        // Runs the main looper and sleeps 10 ms up to 1000 times, about 10 s, because server
        // requests run on their own threads; after that the condition must hold.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        idle();
        assertTrue(done.getAsBoolean());
    }
}
