/*
 * Robolectric tests of AppMain's saved user id, Server's item and temporary-save rules and
 * response parsing, and Util's wait counting and cipher.
 */
package jp.selvevik_globalClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobalClassTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AppMain main = new AppMain(activity);
    private final SharedPreferences save = main.saveData();

    @Test
    public void savedDataRules() {
        // A second AppMain on the same activity finds the stored id.
        assertEquals(main.userId, new AppMain(activity).userId);

        // item3 goes 0, 1, 2 through purchases and stays 2 on a restore; item4 becomes 1 on a
        // restore.
        main.server.giveItem(3, 0);
        main.server.giveItem(3, 0);
        main.server.giveItem(3, 1);
        main.server.giveItem(4, 1);
        assertEquals(2, save.getInt("item3", 0));
        assertEquals(1, save.getInt("item4", 0));

        main.util.saveInt("tmpA", 1);
        main.util.saveInt("tmpB", 2);
        main.util.saveInt("tmpC", 3);
        // Only tmpA moves to A; tmpB stays until the null key moves every temporary save.
        main.server.saveItem("A", 0);
        assertEquals(1, save.getInt("A", 0));
        assertEquals(2, save.getInt("tmpB", 0));
        main.server.saveItem(null, -1);
        assertEquals(2, save.getInt("B", 0));
        assertEquals(3, save.getInt("C", 0));
        assertFalse(save.contains("tmpB") || save.contains("tmpC"));
    }

    @Test
    public void serverAnswersAreRead() {
        assertEquals(5, Server.toInt("05"));
        assertEquals(-1, Server.toInt("-1"));
        assertEquals(0, Server.toInt("none"));

        Server.Response response = new Server.Response();
        response.text = "abc~-101";
        assertEquals("abc", response.stringAt("~", 0));
        assertEquals(-101, response.intAt("~", 1));
    }

    @Test
    public void waitDialogsAndCipher() {
        int first = main.util.openWait();
        main.util.openWait();
        // Neither id was issued, so both closes leave the count at 2. Closing first then drops it
        // to 1, whether or not its dialog was shown yet.
        main.util.closeWait(-1);
        main.util.closeWait(first + 100);
        assertEquals(2, main.util.openWaitCount());
        main.util.closeWait(first);
        assertEquals(1, main.util.openWaitCount());

        // An empty key makes cipher return null; with a key the digest is 64 hex characters, the
        // same for one key and different for another.
        assertNull(main.util.cipher("token", ""));
        assertEquals(64, main.util.cipher("token", "key").length());
        assertEquals(main.util.cipher("token", "key"), main.util.cipher("token", "key"));
        assertNotEquals(main.util.cipher("token", "key"), main.util.cipher("token", "key2"));
    }
}
