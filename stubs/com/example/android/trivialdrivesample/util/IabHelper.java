// Stand-in for the billing sample's helper, with no Play billing service: every purchase is unpaid.
package com.example.android.trivialdrivesample.util;

import android.app.Activity;
import android.content.Context;

public class IabHelper {
	
	public interface OnIabSetupFinishedListener { void onIabSetupFinished(IabResult result); }
	public interface QueryInventoryFinishedListener { void onQueryInventoryFinished(IabResult result, Inventory inv); }
	public interface OnIabPurchaseFinishedListener { void onIabPurchaseFinished(IabResult result, Purchase info); }
	public interface OnConsumeFinishedListener { void onConsumeFinished(Purchase purchase, IabResult result); }
	
	public IabHelper(Context ctx, String base64PublicKey) {
	}
	
	public void enableDebugLogging(boolean enable) {
	}
	
	public void startSetup(OnIabSetupFinishedListener listener) {
		listener.onIabSetupFinished(new IabResult(0));
	}
	
	public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
		listener.onQueryInventoryFinished(new IabResult(0), new Inventory());
	}
	
	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
		// Calls back at once on the caller's thread, unlike the sample, which opens Play's
		// purchase screen and reports later.
		listener.onIabPurchaseFinished(new IabResult(1), null);
	}
	
	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
		listener.onConsumeFinished(purchase, new IabResult(0));
	}
}
