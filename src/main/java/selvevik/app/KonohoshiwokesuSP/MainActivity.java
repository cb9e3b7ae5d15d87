/*
 * The launcher builds AppMain for this activity, loads the texts into StringResources, then starts
 * billing with that AppMain. main must therefore exist before purchase.start.
 */
package selvevik.app.KonohoshiwokesuSP;

import android.app.Activity;
import android.os.Bundle;

import jp.selvevik_globalClass.AppMain;
import jp.selvevik_globalClass.GlobalContext;
import play_billing.purchase.Purchase;

/** The launcher: sets the texts and billing going. */
public class MainActivity extends Activity {
    public AppMain main;
    public Purchase purchase = new Purchase();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        main = new AppMain(this);
        new StringResources(new GlobalContext(this)).loadStrings();
        purchase.start(main, 20, true, true);
    }
}
