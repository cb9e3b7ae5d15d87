package play_billing.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Hosts Play's buy screen for one item: Purchase sets purchase and itemNo before starting it. */
public class PlayBillingActivity extends Activity {
    static Purchase purchase;
    static int itemNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        purchase.onStartPurchase(this, itemNo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        purchase.onActivityResult(requestCode, resultCode, data, this, itemNo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (purchase != null) purchase.onRestoreDone(itemNo); // left with no result
    }
}
