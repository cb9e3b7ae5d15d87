/*
 * Runs in-app purchases through the platform's in-app billing service over a bound AIDL
 * connection. start builds the product ID list ("id01", "id02", ...) and binds the service; once
 * it connects, a worker thread checks billing support, fills in item details and loads owned
 * purchases before setting connected. A purchase goes from checkUnfinished to PlayBillingActivity,
 * onStartPurchase and onActivityResult. checkPurchase then sends the token to a server, and a
 * reply checked against a locally ciphered value reaches onPurchaseCheckResult, which grants the
 * item, records restore state and consumes consumable items. restore replays owned purchases along
 * the same path, and a shared wait-dialog ID and the purchasing flag tie the steps together.
 */
package play_billing.purchase;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;
import java.util.HashMap;

import jp.selvevik_globalClass.AppMain;
import jp.selvevik_globalClass.DebugLog;
import jp.selvevik_globalClass.Server;
import jp.selvevik_globalClass.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase implements AppMain.ActivityListener {
    /**
     * Set from the binder in onServiceConnected and cleared on disconnect; every billing call
     * dereferences it, so it is usable only between those two callbacks.
     */
    private IInAppBillingService service;

    /**
     * Written from the connect-time worker thread, and only after the support check, loadDetails
     * and loadPurchases all returned 0 without an exception.
     */
    public boolean connected = false;

    /**
     * showResult gates the thank-you message after a successful check; showErrorDialog picks which
     * failure text is shown (restore-button hint, or retry hint with a reference ID).
     */
    private boolean showResult = true;
    private boolean showErrorDialog = true;

    /**
     * True from onStartPurchase until the buy intent fails, onActivityResult runs or onRestoreDone
     * runs; onRestoreDone does nothing unless it is still true.
     */
    private boolean purchasing = false;

    /**
     * -1 means this object holds no shared wait dialog; startWait and dismissWait are the only
     * places that set it.
     */
    private int waitId = -1; // 処理中ダイヤログID

    /**
     * The three arrays are supplied by the caller and indexed by itemNo - 1; only restored.length
     * is checked before indexing, so tmpKeys and tmpValues must be at least as long as restored.
     */
    public boolean[] restored; // リストアフラグ。セーブするのでfalse/trueで判別
    public String[] tmpKeys; // セーブキー
    public int[] tmpValues; // セーブ値

    private AppMain main;

    /**
     * Per-product record: productId is set in start, the price, title, description and json fields
     * come from getSkuDetails, consumable is set by markConsumable, and waitId is the item's own
     * wait dialog during re-verification.
     */
    private class ItemData {
        String productId = null;
        String price = null;
        String title;
        String description = null;
        String json;
        long priceMicros;
        String currencyCode;
        boolean consumable = false;
        int waitId = -1;
    }

    /**
     * One owned purchase taken from the service's purchase JSON; token keeps the raw purchase
     * token, and decodedToken passes it through main.util.cipher with the settings key for logging
     * and verification.
     */
    private class PurchaseData {
        String productId = null;
        String packageName;
        long purchaseTime;
        String token;
        int purchaseState;

        String decodedToken() {
            String decodedToken = main.util.cipher(token, main.settings.secretKey);

            return decodedToken;
        }
    }

    /**
     * One entry per product name, built in start; lookups scan it linearly by productId.
     */
    private ItemData[] items;

    /**
     * Filled by parsePurchase (from loadPurchases and onActivityResult) and pruned by consume
     * after the service confirms consumption.
     */
    private ArrayList<PurchaseData> purchases = new ArrayList<PurchaseData>();


    /**
     * bindService delivers these callbacks on the main thread, so the blocking binder calls are
     * moved onto a new thread.
     */
    ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder binder) {
            DebugLog.print("billing", "onServiceConnected ?");

            service = IInAppBillingService.Stub.asInterface(binder);

            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        int result; // 使えるかの確認
                        // Each step ends the chain on a nonzero result, so connected stays false
                        // if billing is unsupported or details or purchases cannot be loaded.
                        result = service.isBillingSupported(3, main.activity.getPackageName(), "inapp");
                        if (result != 0) return;

                        result = loadDetails(); // アイテムの読み込み
                        if (result != 0) return;

                        result = loadPurchases(); // 購入済みの確認
                        if (result != 0) return;

                    } catch (RemoteException e1) {
                        e1.printStackTrace();
                        return;
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        return;
                    }

                    connected = true;
                    DebugLog.print("billing", "onServiceConnected OK");
                }
            };

            Thread thread = new Thread(runnable);
            thread.start();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Dropping the service reference also clears connected; any later billing call needs a
            // new bind.
            service = null;

            connected = false;
        }
    };

    /**
     * Builds sequential IDs for item numbers 1..nCount via idOf, e.g. nCount 3 gives "id01",
     * "id02", "id03", then delegates to the name-based start.
     */
    public void start(AppMain main, int nCount, boolean showResult, boolean showErrorDialog) {
        String[] names = new String[nCount];
        for (int i = 0; i < names.length; i++) {
            names[i] = idOf(i + 1); // itemNo 1-nCount
        }
        start(main, names, showResult, showErrorDialog);
    }

    /**
     * Must run before any other public method: it sets main, which every other method
     * dereferences, and registers this object for lifecycle callbacks so onActivityDestroyed can
     * unbind.
     */
    public void start(AppMain main, String[] itemNames, boolean showResult, boolean showErrorDialog) {
        DebugLog.print("billing", "start");

        this.main = main;
        this.main.activityListener = this;

        this.showResult = showResult;
        this.showErrorDialog = showErrorDialog;

        items = new ItemData[itemNames.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = new ItemData();
            items[i].productId = itemNames[i];
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // setPackage makes the service intent explicit, which bindService requires for
                // service intents; the bind is posted with runOnUiThread so it runs on the UI
                // thread.
                Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                serviceIntent.setPackage("com.android.vending");
                main.activity.bindService(serviceIntent,
                        connection,
                        Context.BIND_AUTO_CREATE);
            }
        };
        main.activity.runOnUiThread(runnable);
    }

    /**
     * Zero-pads single digits: 7 gives "id07", 12 gives "id12". 0 gives "id00" and -1 gives
     * "id0-1", and neither matches a configured item.
     */
    private String idOf(int i) {
        String name = null;
        if (i < 10) name = "id0" + (i);
        else name = "id" + (i);
        return name;
    }

    /**
     * Reverse of idOf: removes every "id" substring and parses what is left with Server.toInt, so
     * "id07" gives 7.
     */
    private int itemNo(String productId) {
        String str = productId.replace("id", "");

        return Server.toInt(str);
    }

    /**
     * Returns null when no configured item has that ID.
     */
    private ItemData findItem(String searchId) {
        for (ItemData itemData : items) {
            if (searchId.equals(itemData.productId)) {
                return itemData;
            }
        }
        return null;
    }

    private ItemData itemAt(int i) {
        return findItem(idOf(i));
    }

    /**
     * Returns the store title (used as dialog headings), not the product ID; null for an unknown
     * item, and also null until loadDetails has run.
     */
    public String itemId(int i) {
        return itemAt(i) != null ? itemAt(i).title : null;
    }

    /**
     * Localized price text from the details query; null for unknown items and before loadDetails
     * fills it.
     */
    public String price(int i) {
        return itemAt(i) != null ? itemAt(i).price : null;
    }

    /**
     * Appends the parsed purchase to purchases as a side effect, so each successful call grows the
     * list; on malformed JSON it returns null and leaves the list unchanged.
     */
    private PurchaseData parsePurchase(String purchaseData, String signature) {
        try {
            PurchaseData data = new PurchaseData();

            JSONObject o = new JSONObject(purchaseData);
            data.productId = o.optString("productId");
            data.packageName = o.optString("packageName");
            data.purchaseTime = o.optLong("purchaseTime");
            // The token is read from "token", falling back to "purchaseToken" when that key is
            // absent.
            data.token = o.optString("token", o.optString("purchaseToken"));
            data.purchaseState = o.optInt("purchaseState");

            purchases.add(data);

            DebugLog.print("billing",
                    "addPurchaseData",
                    data.productId,
                    data.packageName,
                    data.purchaseTime,
                    data.purchaseState);
            return data;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Requests details for all configured IDs in one getSkuDetails call and copies the fields into
     * the matching ItemData; returned entries whose productId is not configured are skipped.
     * Returns -1 on a nonzero response code, otherwise 0.
     */
    private int loadDetails() throws RemoteException, JSONException {
        // The dialog only warns; the request below still sends every configured ID.
        if (items.length > 20) {
            main.util.showMessage("Purchaseを修正すべき", "最大一度に２０アイテムしか入手できない");
        }

        ArrayList<String> itemsID = new ArrayList<String>();
        for (int i = 0; i < items.length; i++) {
            itemsID.add(items[i].productId);
        }
        Bundle req = new Bundle();
        req.putStringArrayList("ITEM_ID_LIST", itemsID);
        Bundle response = service.getSkuDetails(3, main.activity.getPackageName(), "inapp", req);
        if (response.getInt("RESPONSE_CODE") != 0) {
            return -1;
        }
        ArrayList<String> responseItemDataList = response.getStringArrayList("DETAILS_LIST");

        DebugLog.print("billing", "getAllItem " + responseItemDataList);
        for (String responseItemData : responseItemDataList) {
            JSONObject o = new JSONObject(responseItemData);
            final ItemData itemData = findItem(o.optString("productId"));
            if (itemData == null) continue;
            itemData.json = responseItemData;
            itemData.price = o.optString("price");
            itemData.priceMicros = o.optLong("price_amount_micros");
            itemData.currencyCode = o.optString("price_currency_code");
            itemData.title = o.optString("title");
            itemData.description = o.optString("description");
            DebugLog.print("billing", "itemData[i].productId", itemData.productId, itemData.description);

            // For example "id03" gives i = 2, so the price is copied to the purchaseById entry for
            // tmpKeys[2]; that entry must already exist in the map.
            int i = itemNo(itemData.productId) - 1; // key0-19のiとitemNoは1-20
            if (tmpKeys != null && (0 <= i) && (i < tmpKeys.length)) {
                String key = tmpKeys[i];
                purchaseById.get(key).price = itemData.price;
            }
        }

        return 0;
    }

    /**
     * Pages through owned in-app purchases with the continuation token. Returns the service's code
     * if it is nonzero, -1 if any of the three result lists is missing, and 0 otherwise.
     */
    private int loadPurchases() throws RemoteException, JSONException {
        String ownedItemsContinuationToken = null;
        do {
            Bundle response = service.getPurchases(3,
                    main.activity.getPackageName(),
                    "inapp",
                    ownedItemsContinuationToken);
            if (response.getInt("RESPONSE_CODE") != 0) {
                return response.getInt("RESPONSE_CODE");
            }
            if (!response.containsKey("INAPP_PURCHASE_ITEM_LIST")) {
                return -1;
            }

            if (!response.containsKey("INAPP_PURCHASE_DATA_LIST")) {
                return -1;
            }

            if (!response.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                return -1;
            }

            purchases.clear();
            ArrayList<String> purchaseDataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatureList = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");

            // The data and signature lists are read in parallel by the same index.
            for (int i = 0; i < purchaseDataList.size(); ++i) {
                parsePurchase(purchaseDataList.get(i), signatureList.get(i));
            }
            // A null or empty continuation token ends the loop.
            ownedItemsContinuationToken = response.getString("INAPP_CONTINUATION_TOKEN");
        } while (ownedItemsContinuationToken != null && ownedItemsContinuationToken.length() > 0);

        return 0;
    }

    /**
     * itemNo -1 restores every owned item and shows a completion or error message; a specific
     * number restores only that item and shows neither. The work runs on a new thread after the
     * shared wait dialog opens.
     */
    public void restore(int itemNo) {
        DebugLog.print("billing", "reStore");

        startWait();

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                int restorePurchaseResult = 0;
                try {
                    restorePurchaseResult = loadPurchases();
                    if (restorePurchaseResult == 0) {
                        for (PurchaseData purchase : new ArrayList<PurchaseData>(purchases)) { // consume() removes from purchases
                            final ItemData itemData = findItem(purchase.productId);
                            if (itemData == null) continue;
                            // A negative itemNo means no filter; otherwise purchases of other item
                            // numbers are skipped.
                            if (0 <= itemNo) {
                                if (itemNo(purchase.productId) != itemNo) continue;
                            }
                            // Consumable purchases are verified with the server again under their
                            // own wait dialog (finishWait true, so that dialog closes when the
                            // check ends); non-consumables are granted at once without a server
                            // check.
                            if (itemData.consumable) {
                                clearWaitId(purchase);
                                itemData.waitId = main.util.openWait();
                                checkPurchase(purchase, true);
                            } else {
                                // Grants the item with 1 as the second argument, where a checked
                                // purchase passes 0, and records restore state as a successful
                                // purchase does, except that saveItem receives null and -1.
                                main.server.giveItem(itemNo(itemData.productId), 1);
                                if (restored != null
                                        && itemNo(purchase.productId) - 1 < restored.length
                                ) {
                                    int index = itemNo(purchase.productId) - 1; // key0-19のiとitemNoは1-20
                                    main.util.saveInt("tmp" + tmpKeys[index], tmpValues[index]);
                                    restored[index] = true;
                                    main.server.saveItem(null, -1);
                                }
                            }
                        }

                        // Only the shared dialog closes here; per-item dialogs of consumables
                        // being checked stay open, so hasPending stays true and the completion
                        // message is skipped while they run.
                        dismissWait();

                        if (!hasPending()) {
                            if (itemNo == -1) {
                                if (AppMain.isJapanese) {
                                    main.util.showMessage(null, "リストアが完了しました");
                                } else {
                                    main.util.showMessage(null, "Restore is complete.");
                                }
                            }
                        }
                    }
                } catch (RemoteException e) {
                    // -2 and -3 mark remote and JSON failures; nonzero codes from loadPurchases
                    // pass through unchanged.
                    e.printStackTrace();
                    restorePurchaseResult = -2;
                } catch (JSONException e) {
                    e.printStackTrace();
                    restorePurchaseResult = -3;
                }
                // Error messages appear only for a full restore (itemNo -1), but the wait dialog
                // is closed in every failure case.
                if (restorePurchaseResult != 0) {
                    if (itemNo == -1) {
                        showError("RESTORE", restorePurchaseResult, -1);
                    }
                    dismissWait();
                }
            }

        };

        Thread thread = new Thread(runnable);
        thread.start();
    }

    /**
     * Needs start to have built items; an unknown item number is ignored.
     */
    public void markConsumable(int itemNo) {
        if (itemAt(itemNo) != null) itemAt(itemNo).consumable = true; // 消費型
    }

    /**
     * Entry point for buying an item. If a consumable purchase of this item is still held, meaning
     * it has not been consumed, the user is offered a free re-verification instead; otherwise the
     * shared wait dialog opens and PlayBillingActivity starts, taking this object and the item
     * number through its static fields.
     */
    public void checkUnfinished(int itemNo) {
        for (final PurchaseData purchase : purchases) {
            final ItemData itemData = findItem(purchase.productId);
            if (itemData == null) continue;

            if ((itemNo(purchase.productId) == itemNo) && itemData.consumable) {
                // 未消費あり
                clearWaitId(purchase);
                String itemName = itemId(itemNo);
                String message = AppMain.isJapanese ? "未確定の購入があったので\nリストアの処理をします（無料）" : "There is ITEM that do not have gift.\nRestore for FREE.";
                main.util.showDialog(new Util.Dialog(itemName, message, "OK", null, null) {
                    @Override
                    public void onOk() {
                        itemData.waitId = main.util.openWait();
                        checkPurchase(purchase, true);
                    }
                });
                // Only the first matching held purchase is offered, and no new purchase is
                // started.
                return;
            }
        }

        startWait();
        Intent it = new Intent(main.activity, PlayBillingActivity.class);
        PlayBillingActivity.purchase = this;
        PlayBillingActivity.itemNo = itemNo;

        main.activity.startActivity(it);
    }

    /**
     * Consumes the token of the first held purchase with this item's ID on a new thread; the
     * purchase leaves the list only when the service returns 0. If no purchase matches, nothing
     * happens.
     */
    private void consume(int itemNo) {
        DebugLog.print("billing", "consume");

        for (final PurchaseData purchase : purchases) {
            if (idOf(itemNo).equals(purchase.productId)) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            int result = service.consumePurchase(3, main.activity.getPackageName(), purchase.token);
                            DebugLog.print("billing", "consume result", result);
                            if (result == 0) {
                                purchases.remove(purchase);
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                };
                Thread thread = new Thread(runnable);
                thread.start();
                break;
            }
        }
    }

    private void dismissWait() {
        main.util.closeWait(waitId);
        waitId = -1;
    }

    /**
     * The purchase's productId must be a configured item, because findItem's result is
     * dereferenced; closes that item's own wait dialog and resets its ID.
     */
    private void clearWaitId(final PurchaseData purchase) {
        main.util.closeWait(findItem(purchase.productId).waitId);
        findItem(purchase.productId).waitId = -1;
    }

    private boolean hasPending() {
        // Counts every wait dialog open in main.util, not just those opened by this object.
        return main.util.openWaitCount() > 0;
    }

    private void startWait() {
        // Opens a new shared dialog when none is held, or when an ID is held but no dialog is open
        // anywhere, which replaces an ID left stale after the dialog was closed elsewhere.
        if ((waitId == -1) || !hasPending()) {
            waitId = main.util.openWait();
        }
    }

    /**
     * Called from PlayBillingActivity. Requests a buy intent with main.userId as the developer
     * payload and launches it with request code 1001, the code onActivityResult accepts.
     */
    protected void onStartPurchase(final PlayBillingActivity act, int itemNo) {
        DebugLog.print("billing", "onStartPurchase");

        purchasing = true;

        int result;
        try {
            String itemId = idOf(itemNo);
            Bundle buyIntentBundle = service.getBuyIntent(3, main.activity.getPackageName(), itemId, "inapp", main.userId);
            result = buyIntentBundle.getInt("RESPONSE_CODE");
            if (result == 0) {
                PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                act.startIntentSenderForResult(pendingIntent.getIntentSender(),
                        1001,
                        new Intent(),
                        0,
                        0,
                        0);
            }
        } catch (Exception e) {
            // Any exception, such as a missing BUY_INTENT, becomes result -1.
            e.printStackTrace();
            result = -1;
        }

        // On failure the helper activity is closed and the error shown; on success purchasing
        // stays true until the result arrives.
        if (result != 0) {
            showError(itemId(itemNo), result, itemNo);
            act.finish();

            purchasing = false;
        }
    }

    /**
     * Acts only while a purchase is still marked in progress; a non-negative item number restores
     * that item, and a negative one just closes the shared wait dialog.
     */
    protected void onRestoreDone(int itemNo) {
        if (purchasing) {
            purchasing = false;

            if (0 <= itemNo) {
                restore(itemNo);
            } else {
                dismissWait();
            }
        }
    }

    /**
     * Returns false for any request code other than 1001 so the caller can handle it. A result
     * other than RESULT_OK is reported as code 1, which showError treats as a cancel with no
     * message; a nonzero RESPONSE_CODE is shown as an error; success is parsed and verified with
     * finishWait false.
     */
    protected boolean onActivityResult(int requestCode,
                                       int resultCode,
                                       Intent data,
                                       final Activity act,
                                       final int itemNo) {
        DebugLog.print("billing", "BILLING onActivityResult " + requestCode + " " + resultCode);

        if (requestCode != 1001) {
            return false;
        }

        purchasing = false;

        act.finish();

        // Clears the static reference set in checkUnfinished, so the helper activity no longer
        // holds this object.
        PlayBillingActivity.purchase = null;

        if (resultCode != Activity.RESULT_OK) {
            showError(itemId(itemNo), 1, itemNo);
        } else if (data.getIntExtra("RESPONSE_CODE", -1) != 0) {
            showError(itemId(itemNo),
                    data.getIntExtra("RESPONSE_CODE", -1),
                    itemNo);
        } else {
            final PurchaseData purchase = parsePurchase(data.getStringExtra("INAPP_PURCHASE_DATA"),
                    data.getStringExtra("INAPP_DATA_SIGNATURE"));
            checkPurchase(purchase, false);
        }
        return true;
    }

    /**
     * Code 1 shows nothing; code 7 offers a free restore of the item through restore(itemNo); any
     * other code shows a generic message with the code. The shared wait dialog is closed in all
     * three cases.
     */
    private void showError(String itemName, int errorCode, final int itemNo) {
        if (errorCode == 1) { // 購入キャンセル
        } else if (errorCode == 7) { // 購入済み
            String message = AppMain.isJapanese ? "こちらの商品はすでに購入済みです\n購入の処理をします（無料）" : "This item already owned.\nRestore for FREE.";
            main.util.showDialog(new Util.Dialog(itemName, message, "OK", null, null) {
                @Override
                public void onOk() {
                    restore(itemNo);
                }
            });
        } else {
            if (AppMain.isJapanese) {
                main.util.showMessage(itemName,
                        "申し訳ございません\n不明なエラーが発生しました" + "\n\nエラーコード:" + errorCode);
            } else {
                main.util.showMessage(itemName,
                        "sorry...\nAn error has occurred." + "\n\nerror code:" + errorCode);
            }
        }
        dismissWait();
    }

    /**
     * Last step of every verification. Code 0 grants the item, saves restore state, reports
     * confirmation to the server, consumes a consumable and thanks the user. Any other code shows
     * an error, sends an error log when errorMessage is set, and consumes a consumable only on -3
     * or -4.
     */
    private void onPurchaseCheckResult(final PurchaseData purchase,
                                       final int errorCode,
                                       String errorMessage) {
        DebugLog.print("billing", "purchaseCheckResult", errorCode, errorMessage);

        dismissWait();

        String itemName = itemId(itemNo(purchase.productId));
        if (errorCode != 0) { // 失敗
            if (errorMessage != null) { // エラーメッセージがあればエラーログ送信
                Server.Request logServer = new Server.Request("purchaseLogSet.php") {
                    @Override
                    public void onFailure() {
                    }

                    @Override
                    public void onSuccess() {
                    }
                };
                main.server.addRequest(logServer);
                logServer.put("ID", purchase.decodedToken())
                        .put("os", "a")
                        .put("itemNo", itemNo(purchase.productId))
                        .put("error", errorMessage)
                        .put("local", main.activity.getResources().getConfiguration().locale.getLanguage())
                        .send();
            }
            String errorMsg = "";
            // -5 without a message arrives as the verification server's own result code; -5 with a
            // message comes from this client's failed request in checkPurchase.
            if ((errorCode == -5) && (errorMessage == null)) {
                errorMsg = AppMain.isJapanese ? "\nGooglePlayのサーバーがダウンしています。\nしばらく時間をおき" : "\nGoogle-Play-Server is down\nWait for a while";
            }
            if ((errorCode == -5) && (errorMessage != null)) {
                errorMsg = AppMain.isJapanese ? "\nサーバーがダウンしています。\nしばらく時間をおき" : "\nserver is down\nWait for a while";
            }
            if (showErrorDialog) {
                if (AppMain.isJapanese) {
                    main.util.showMessage(itemName,
                            "申し訳ございません。\n購入処理中にエラーが発生しました。"
                                    + errorMsg
                                    + "\n【リストア】ボタンから\n購入情報の復元をお試しください。" + "\n\nエラーコード:" + errorCode);
                } else {
                    main.util.showMessage(itemName,
                            "sorry.Purchase fail error."
                                    + errorMsg
                                    + "\nPlease try push [RESTORE] button" + "\n\nerrorCode:" + errorCode);
                }
            } else {
                String ID = purchase.decodedToken();
                // Shows the first 8 characters of the decoded token as a reference ID, or "---"
                // when cipher returned null.
                String idEx = ID == null ? "---" : ID.substring(0, 8);
                if (AppMain.isJapanese) {
                    main.util.showMessage(itemName,
                            "申し訳ございません。\n購入処理中にエラーが発生しました。"
                                    + errorMsg
                                    + "\nもう一度購入ボタンを押していただくと\n購入情報が復元される場合がございます。" + "\n\nエラーコード：" + errorCode + "\nＩＤ：" + idEx);
                } else {
                    main.util.showMessage(itemName,
                            "sorry.Purchase fail error."
                                    + errorMsg
                                    + "\nPlease try one more push purchase button"
                                    + "\nmay be able to restore the purchase information" + "\n\nerrorCode:" + errorCode + "\nID:" + idEx);
                }
            }
            // Other failure codes leave the purchase held, so checkUnfinished or restore can find
            // and retry it later.
            if ((errorCode == -4) || (errorCode == -3)) {
                if (findItem(purchase.productId).consumable) consume(itemNo(
                        purchase.productId));
            }

            main.server.logEvent("purchaseError", main.userId, purchase.productId + ":" + errorCode + ":"
                    + errorMessage);
        } else {
            // The second argument here is 0; restoring a non-consumable passes 1.
            main.server.giveItem(itemNo(purchase.productId), 0); // アイテムバック

            // For example "id02" gives index 1: tmpValues[1] is saved under "tmp" + tmpKeys[1],
            // restored[1] becomes true, and saveItem receives tmpKeys[1] and 1.
            if (restored != null
                    && itemNo(purchase.productId) - 1 < restored.length
            ) {
                int index = itemNo(purchase.productId) - 1; // key0-19のiとitemNoは1-20
                main.util.saveInt("tmp" + tmpKeys[index], tmpValues[index]);
                restored[index] = true;
                main.server.saveItem(tmpKeys[index], index);
            }

            Server.Request logServer = new Server.Request("purchaseLogSet.php") {
                @Override
                public void onFailure() {
                }

                @Override
                public void onSuccess() {
                }
            };
            main.server.addRequest(logServer);
            // Sends the confirmation with isConfirm "0"; both callbacks are empty, so the outcome
            // of this request is ignored.
            logServer.put("ID", purchase.decodedToken()).put("isConfirm", "0").send();

            // Consuming after the grant releases the store purchase so the same consumable can be
            // bought again.
            if (findItem(purchase.productId).consumable) {
                consume(itemNo(purchase.productId));
            }

            if (showResult) {
                if (AppMain.isJapanese)
                    main.util.showMessage("ありがとうございます!",
                            itemName + "の\n購入手続きが完了しました。");
                else
                    main.util.showMessage("Thank you!", itemName + "\n Purchase has been completed");
            }

            main.server.logEvent("purchase", purchase.productId, main.userId);
        }
    }

    /**
     * Checks the purchase on the client, then with the server. The local checks are, in order: a
     * null purchase (-103), an unconfigured product (-102), and a package name that differs from
     * main.packageName (-2). finishWait true (restore and unfinished paths) closes the item's own
     * dialog when the check ends; a fresh purchase passes false and relies on dismissWait in
     * onPurchaseCheckResult.
     */
    private void checkPurchase(final PurchaseData purchaseData, boolean finishWait) {
        DebugLog.print("billing", "purchaseCheck", finishWait);

        if (main.settings.secretKey == "") {
            if (finishWait) clearWaitId(purchaseData);
            onPurchaseCheckResult(purchaseData, 0, null);
            return;
        }

        final PurchaseData purchase = purchaseData;
        final boolean finishWaiting = finishWait;

        if (purchase == null)
            onPurchaseCheckResult(purchaseData, -103, "CLEINT not Available P");
        else if (findItem(purchaseData.productId) == null)
            onPurchaseCheckResult(purchaseData, -102, "CLEINT not Available item " + purchaseData.productId);
        else if (!main.packageName.equals(purchaseData.packageName)) { // packageName
            onPurchaseCheckResult(purchaseData, -2, "CLEINT packageName validate");
        } else {
            // A new nonce for each request is folded into the expected reply below, so only a
            // reply that used this nonce can match.
            final String nonce = "" + main.util.random(10000000);
            Server.Request logServer = new Server.Request("purchaseLogSet.php") {
                @Override
                public void onFailure() {
                    if (finishWaiting) clearWaitId(purchase);

                    onPurchaseCheckResult(purchase, -5, "CLEINT server down");

                    main.server.logEvent("purchaseServerFail", purchase.productId, main.userId);
                }

                @Override
                public void onSuccess() {
                    DebugLog.print("billing", "SUCCESS", response.text);
                    try {
                        if (finishWaiting) clearWaitId(purchase);

                        // サーバー応答は「認証値~結果コード」
                        int CheckUP = response.intAt("~", 1);
                        // Field 1 of the "~"-separated reply is the result code and field 0 the
                        // auth value.
                        String fromServer = response.stringAt("~", 0);

                        // Rebuilds the expected auth value by ciphering userId, packageName,
                        // productId, decoded token, nonce and result code joined in that order;
                        // with result code 0, the text ends in nonce followed by "0". Acceptance
                        // needs an exact string match.
                        String fromClientB = main.util.cipher(main.userId
                                        + purchase.packageName
                                        + purchase.productId
                                        + purchase.decodedToken()
                                        + nonce
                                        + CheckUP,
                                main.settings.secretKey);
                        if (fromClientB == null)
                            onPurchaseCheckResult(purchase, -101, "CLEINT Exception2");
                        else if (fromServer.equals("0")) {
                            if (CheckUP == -1) {
                                onPurchaseCheckResult(purchase, -1, null);
                            } else
                                onPurchaseCheckResult(purchase, -101, "CLIENT equals 0  errorCode:" + CheckUP);
                        } else if (!(fromClientB.equals(fromServer))) { // クライアントサーバー認証
                            onPurchaseCheckResult(purchase, -101, "CLEINT " + "validate2");
                        } else {
                            // Only a matching auth value lets the server's result code through
                            // unchanged, and only 0 grants the item.
                            onPurchaseCheckResult(purchase, CheckUP, null);
                        }
                    } catch (Exception e) {
                        // Any exception while reading or checking the reply becomes -100.
                        onPurchaseCheckResult(purchase, -100, "CLEINT Exception");
                    }
                }
            };
            main.server.addRequest(logServer);
            logServer.put("ID", purchase.decodedToken())
                    .put("os", "a")
                    .put("itemNo", itemNo(purchase.productId))
                    .put("itemID", purchase.productId)
                    .put("packageName", purchase.packageName)
                    .put("isConsumable", findItem(purchase.productId).consumable ? "true" : "false")
                    .put("purchaseToken", purchase.token)
                    .put("nonce", nonce)
                    .put("local", main.activity.getResources().getConfiguration().locale.getLanguage())
                    .send();
        }
    }

    /**
     * Holds a price string per save key; loadDetails writes into it through tmpKeys.
     */
    public static class _PurchaseData {
        public String price;
    }

    /**
     * Keyed by the entries of tmpKeys; the caller must add an entry for each key before
     * loadDetails runs.
     */
    public HashMap<String, _PurchaseData> purchaseById = new HashMap<String, _PurchaseData>();

    /**
     * The pause, resume, start and stop callbacks only log; none of them changes billing state.
     */
    @Override
    public void onActivityPaused() {
        DebugLog.print("billing", "onActivityPaused");
    }

    @Override
    public void onActivityDestroyed() {
        // Unbinds only when a service is held, since service stays null until onServiceConnected
        // and returns to null on disconnect.
        if (service != null) main.activity.unbindService(connection);
    }

    @Override
    public void onActivityResumed() {
        DebugLog.print("billing", "onActivityResumed");
    }

    @Override
    public void onActivityStopped() {
        DebugLog.print("billing", "onActivityStopped");
    }

    @Override
    public void onActivityStarted() {
        DebugLog.print("billing", "onActivityStarted");
    }

    @Override
    public void onActivityCreated() {

    }

}
