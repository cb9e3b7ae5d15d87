/*
 * After a launch, prints a few loaded texts, whether billing connected, and the id and price of
 * items 1 and 2, asserting nothing.
 */
package selvevik.app.KonohoshiwokesuSP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start, as the README runs it: Play's billing stand-in registered, the launcher started. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        MainActivity activity = new Host().launch();

        System.out.println("ok: " + StringResources.ok + ", backToTitle: " + StringResources.backToTitle
                + ", restoreFinish: " + StringResources.restoreFinish);
        System.out.println("connected: " + activity.purchase.connected);
        // Items 1 and 2 are the two products Host adds to the store.
        for (int i = 1; i <= 2; i++) {
            System.out.println("item " + i + ": " + activity.purchase.itemId(i) + " " + activity.purchase.price(i));
        }
    }
}
