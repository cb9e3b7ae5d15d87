/*
 * Drives Purchase through Host against PlayBillingService: buying, already owned items, restores,
 * leaving the buy screen, and unbinding. Each test checks saved item counts, the latest dialog as
 * title|message, the open wait count, and whether the store still owns a product, which shows
 * whether it was consumed. JUnit builds a new instance per test, so each test gets a fresh Host
 * and store.
 */
package play_billing.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selvevik.app.KonohoshiwokesuSP.Host.message;
import static selvevik.app.KonohoshiwokesuSP.Host.waitFor;

import android.app.AlertDialog;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import selvevik.app.KonohoshiwokesuSP.Host;
import standin.PlayBillingService;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private final Host host;
    private Purchase purchase;

    public PurchaseTest() throws Exception {
        host = new Host();
    }

    private void launch() {
        purchase = host.launch().purchase;
    }

    /**
     * Clicks the positive button of the newest dialog; for a Util.Dialog this runs onOk.
     */
    private void pressOk() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void unpaidBuyCreditsNothing() throws Exception {
        launch();
        purchase.checkUnfinished(1);
        ActivityController<PlayBillingActivity> buyScreen = host.openBuyScreen();
        assertEquals(1, host.activity.main.util.openWaitCount());
        host.answerBuy(buyScreen);

        assertTrue(buyScreen.get().isFinishing());
        assertEquals(0, host.saved("item1"));
        assertNull(message());
        assertEquals(0, host.activity.main.util.openWaitCount());
    }

    @Test
    public void paidBuyCreditsSavesAndConsumes() throws Exception {
        launch();
        purchase.markConsumable(2);
        // The second temporary value, 7, is expected under bonusB after the buy, with tmpbonusB
        // gone and restored[1] set.
        purchase.tmpKeys = new String[] {"bonusA", "bonusB"};
        purchase.tmpValues = new int[] {5, 7};
        purchase.restored = new boolean[2];
        host.store.payNextBuy();
        host.buy(2);

        assertEquals(1, host.saved("item2"));
        assertEquals("Thank you!|Gold pack\n Purchase has been completed", message());
        assertEquals(7, host.saved("bonusB"));
        assertFalse(host.activity.getSharedPreferences("save", 0).contains("tmpbonusB"));
        assertTrue(purchase.restored[1]);
        // Item 2 is marked consumable, so the store is expected to stop owning id02.
        waitFor(() -> !host.store.owns("id02"));
        assertEquals(0, host.activity.main.util.openWaitCount());
    }

    @Test
    public void alreadyOwnedOffersRestore() throws Exception {
        host.store.own("id01");
        host.store.own("id02");
        launch();
        purchase.checkUnfinished(1);
        // id01 is already owned, so the buy screen ends at once with a restore offer. OK credits
        // only item1, and id01 stays owned because item 1 is not consumable.
        assertTrue(host.openBuyScreen().get().isFinishing());
        assertEquals("Crystal pack|This item already owned.\nRestore for FREE.", message());

        pressOk();
        waitFor(() -> host.saved("item1") == 1);
        assertEquals(0, host.saved("item2"));
        assertTrue(host.store.owns("id01"));
    }

    @Test
    public void restoreAllCreditsOwnedItems() throws Exception {
        host.store.own("id01");
        host.store.own("id02");
        launch();
        purchase.markConsumable(2);
        // -1 restores all owned items: both are credited, the consumable id02 is consumed and id01
        // is kept.
        purchase.restore(-1);

        waitFor(() -> "|Restore is complete.".equals(message()));
        assertEquals(1, host.saved("item1"));
        assertEquals(1, host.saved("item2"));
        waitFor(() -> !host.store.owns("id02"));
        assertTrue(host.store.owns("id01"));
        assertEquals(0, host.activity.main.util.openWaitCount());
    }

    @Test
    public void failedRestoreOfOneItemClosesItsWait() throws Exception {
        final boolean[] playDown = {false};
        // This service answers getPurchases with RESPONSE_CODE 6 once playDown is set. It is set
        // after launch, so connecting sees normal answers. The failed restore must still close its
        // wait and show no dialog.
        host.register(new PlayBillingService(RuntimeEnvironment.getApplication()) {
            @Override
            public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
                Bundle response = super.getPurchases(apiVersion, packageName, type, continuationToken);
                if (playDown[0]) response.putInt("RESPONSE_CODE", 6);
                return response;
            }
        });
        launch();
        playDown[0] = true;
        purchase.restore(1);

        waitFor(() -> host.activity.main.util.openWaitCount() == 0);
        assertNull(message());
    }

    @Test
    public void unfinishedConsumableIsCreditedOnOk() throws Exception {
        host.store.own("id02");
        launch();
        purchase.markConsumable(2);
        // id02 was already owned, so a message is shown instead of the buy screen; OK credits it
        // and consumes it.
        purchase.checkUnfinished(2);

        assertEquals("Gold pack|There is ITEM that do not have gift.\nRestore for FREE.", message());
        assertNull(shadowOf(host.activity).getNextStartedActivity());
        pressOk();
        waitFor(() -> !host.store.owns("id02"));
        assertEquals(1, host.saved("item2"));
        assertEquals(0, host.activity.main.util.openWaitCount());
    }

    @Test
    public void leavingBuyScreenWithoutResultRestoresItem() throws Exception {
        launch();
        purchase.checkUnfinished(1);
        ActivityController<PlayBillingActivity> buyScreen = host.openBuyScreen();
        host.store.own("id01"); // paid at Play, but the result never came back
        // Destroying the buy screen without a result is expected to restore item 1 from the store.
        buyScreen.destroy();

        waitFor(() -> host.saved("item1") == 1);
    }

    @Test
    public void billingErrorShowsItsCode() throws Exception {
        launch();
        // Item 5 is not in the catalog, so the buy screen ends and an error dialog with code 4 is
        // expected.
        purchase.checkUnfinished(5); // not in Play's catalog
        assertTrue(host.openBuyScreen().get().isFinishing());

        assertEquals("|sorry...\nAn error has occurred.\n\nerror code:4", message());
    }

    @Test
    public void destroyingTheActivityUnbindsBilling() throws Exception {
        launch();
        host.controller.destroy();

        // The service connection that Purchase bound must be unbound when the launcher is
        // destroyed.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().contains(purchase.connection));
    }
}
