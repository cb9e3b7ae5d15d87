/*
 * Runs paid buys of item 1 against a GameServer and checks what the purchase check posts and how
 * its answer is handled. Without a secret key a purchase log is sent. With a key, the tests try
 * the posted fields, a signed answer, a forged answer, a refused check and a stopped server.
 */
package play_billing.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static selvevik.app.KonohoshiwokesuSP.Host.message;
import static selvevik.app.KonohoshiwokesuSP.Host.waitFor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import jp.selvevik_globalClass.AppMain;
import selvevik.app.KonohoshiwokesuSP.Host;
import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class ServerCheckTest {
    private final Host host;
    private final GameServer server;
    private AppMain main;

    public ServerCheckTest() throws Exception {
        host = new Host();
        server = new GameServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The settings are changed after launch but before any buy, which works because Request.send
     * reads serverUrl at send time.
     */
    private void launch(String secretKey) {
        main = host.launch().main;
        main.settings.serverUrl = server.url();
        main.settings.secretKey = secretKey;
    }

    private void paidBuy() throws Exception {
        host.store.payNextBuy();
        host.buy(1);
    }

    /**
     * Waits until at least i + 1 requests have arrived.
     */
    private GameServer.Request request(int i) {
        waitFor(() -> server.requests.size() > i);
        return server.requests.get(i);
    }

    private void waitForMessage(String text) {
        waitFor(() -> message() != null && message().contains(text));
    }

    @Test
    public void withoutKeyPaidBuySendsPurchaseLog() throws Exception {
        launch("");
        paidBuy();

        // With an empty key, the first request is purchaseLogSet.php with isConfirm 0 and an ID,
        // and item 1 is still credited.
        GameServer.Request log = request(0);
        assertEquals("purchaseLogSet.php", log.phpName);
        assertEquals("0", log.fields.get("isConfirm"));
        assertTrue(log.fields.containsKey("ID"));
        assertEquals(1, host.saved("item1"));
    }

    @Test
    public void signedAnswerCreditsItem() throws Exception {
        launch("test-key");
        // The accepted answer is the cipher, under the same key, of user id, packageName, itemID,
        // ID, nonce and 0 joined together, followed by ~0.
        server.checkAnswer = fields -> main.util.cipher(main.userId + fields.get("packageName") + fields.get("itemID")
                + fields.get("ID") + fields.get("nonce") + 0, "test-key") + "~0";
        paidBuy();

        Map<String, String> check = request(0).fields;
        // ID is expected to be the cipher of the purchase token; local is en under Robolectric's
        // default locale.
        assertEquals(main.util.cipher(check.get("purchaseToken"), "test-key"), check.get("ID"));
        assertEquals("a", check.get("os"));
        assertEquals("1", check.get("itemNo"));
        assertEquals("id01", check.get("itemID"));
        assertEquals(main.packageName, check.get("packageName"));
        assertEquals("false", check.get("isConsumable"));
        assertEquals("en", check.get("local"));
        waitFor(() -> host.saved("item1") == 1);
        waitForMessage("Thank you!");
    }

    @Test
    public void wrongSignatureGivesMinus101AndErrorLog() throws Exception {
        launch("test-key");
        // A bad signature gives -101, a second request carrying an error field, and no credit.
        server.checkAnswer = fields -> "forged~0";
        paidBuy();

        waitForMessage("errorCode:-101");
        assertEquals("CLEINT validate2", request(1).fields.get("error"));
        assertEquals(0, host.saved("item1"));
    }

    @Test
    public void refusedCheckGivesMinus1() throws Exception {
        launch("test-key");
        // checkAnswer is left unset here; the refused check gives -1 and no credit.
        paidBuy();

        waitForMessage("sorry.Purchase fail error.\nPlease try push [RESTORE] button\n\nerrorCode:-1");
        assertEquals(0, host.saved("item1"));
    }

    @Test
    public void serverDownGivesMinus5() throws Exception {
        launch("test-key");
        // With the server stopped before buying, the message ends with errorCode:-5.
        server.stop();
        paidBuy();

        waitForMessage("\nserver is down\nWait for a while");
        assertTrue(message().endsWith("errorCode:-5"));
        assertEquals(0, host.saved("item1"));
    }
}
