// Stand-in for the Play Store's billing service: a catalog and owned purchases kept in memory. A buy is unpaid
// (cancelled) unless a test's own call to payNextBuy lets the next one be paid.
package standin;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;

public class PlayBillingService extends IInAppBillingService.Stub {
    public static final String BUY_ACTION = "com.android.vending.billing.PURCHASE";

    private final Context context;
    private final LinkedHashMap<String, JSONObject> catalog = new LinkedHashMap<String, JSONObject>();
    private final ArrayList<JSONObject> owned = new ArrayList<JSONObject>();
    private boolean payNext = false;

    public PlayBillingService(Context context) {
        this.context = context;
    }

    public synchronized void addProduct(String productId, String title, String price, long priceMicros, String currency) throws JSONException {
        catalog.put(productId, new JSONObject()
                .put("productId", productId)
                .put("type", "inapp")
                .put("title", title)
                .put("price", price)
                .put("price_amount_micros", priceMicros)
                .put("price_currency_code", currency));
    }

    /** Makes the product owned, as a finished buy does; gives its purchase data. */
    public synchronized JSONObject own(String productId) throws JSONException {
        JSONObject purchase = new JSONObject()
                .put("productId", productId)
                .put("packageName", context.getPackageName())
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseToken", UUID.randomUUID().toString())
                .put("purchaseState", 0);
        owned.add(purchase);
        return purchase;
    }

    public synchronized boolean owns(String productId) {
        return ownedPurchase(productId) != null;
    }

    public synchronized void payNextBuy() {
        payNext = true;
    }

    /** The buy screen's answer to the intent that getBuyIntent gave. */
    public synchronized Instrumentation.ActivityResult buy(Intent buyIntent) throws JSONException {
        if (!payNext) return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, null);
        payNext = false;
        // Play signs the purchase data with the app's key, but here the signature is always empty
        // and the data has no orderId or developerPayload.
        Intent data = new Intent()
                .putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", own(buyIntent.getStringExtra("productId")).toString())
                .putExtra("INAPP_DATA_SIGNATURE", "");
        return new Instrumentation.ActivityResult(Activity.RESULT_OK, data);
    }

    private JSONObject ownedPurchase(String productId) {
        for (JSONObject purchase : owned) {
            if (purchase.optString("productId").equals(productId)) return purchase;
        }
        return null;
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return "inapp".equals(type) ? 0 : 3;
    }

    @Override
    public synchronized Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        ArrayList<String> details = new ArrayList<String>();
        for (String productId : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
            if (catalog.containsKey(productId)) details.add(catalog.get(productId).toString());
        }
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 0);
        response.putStringArrayList("DETAILS_LIST", details);
        return response;
    }

    @Override
    public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle response = new Bundle();
        if (ownedPurchase(sku) != null) {
            response.putInt("RESPONSE_CODE", 7);
        } else if (!catalog.containsKey(sku)) {
            response.putInt("RESPONSE_CODE", 4);
        } else {
            Intent buyScreen = new Intent(BUY_ACTION).putExtra("productId", sku);
            response.putInt("RESPONSE_CODE", 0);
            response.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, buyScreen, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        return response;
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        ArrayList<String> items = new ArrayList<String>();
        ArrayList<String> data = new ArrayList<String>();
        ArrayList<String> signatures = new ArrayList<String>();
        for (JSONObject purchase : owned) {
            items.add(purchase.optString("productId"));
            data.add(purchase.toString());
            signatures.add("");
        }
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 0);
        response.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
        response.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        response.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return response;
    }

    @Override
    public synchronized int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        for (JSONObject purchase : owned) {
            if (purchase.optString("purchaseToken").equals(purchaseToken)) {
                owned.remove(purchase);
                return 0;
            }
        }
        return 8;
    }
}
