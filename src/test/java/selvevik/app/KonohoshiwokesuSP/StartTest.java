/*
 * Checks that a launch loads the texts and connects billing, and that item ids and prices come
 * from the store's catalog.
 */
package selvevik.app.KonohoshiwokesuSP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startLoadsTextsAndConnectsBilling() throws Exception {
        Host host = new Host();
        // Added before launch so that item 20 is in the catalog when billing starts.
        host.store.addProduct("id20", "Star pack", "$9.99", 9990000, "USD");
        MainActivity activity = host.launch();

        assertEquals("OK", StringResources.ok);
        assertEquals("Back to title", StringResources.backToTitle);
        // The trailing spaces are part of the expected text.
        assertEquals("Demo text     ", StringResources.demoTxt);
        assertTrue(activity.purchase.connected);
        assertEquals("Crystal pack", activity.purchase.itemId(1));
        assertEquals("$0.99", activity.purchase.price(1));
        assertEquals("Star pack", activity.purchase.itemId(20));
        // Item 3 has no product, so both its id and its price are null.
        assertNull(activity.purchase.itemId(3));
        assertNull(activity.purchase.price(3));
    }
}
