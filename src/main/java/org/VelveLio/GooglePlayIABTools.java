/*
 * Wraps the Google Play in-app billing helper in static entry points for native code. initData
 * must run first: it builds the helper from the activity's public key and starts asynchronous
 * setup, and a successful setup sets isOK and starts an inventory query whose result is only
 * logged. PayStart launches the purchase flow on the UI thread, but only once isOK is set. A
 * successful purchase is consumed, and only after consumption succeeds are its JSON and signature
 * stored and sent to native code through setPayResult.
 */
package org.VelveLio;

import android.util.Log;
import android.widget.Toast;

import com.clashof.star.war.xm.Clash;
import com.clashof.star.war.xm.R;
import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Inventory;
import com.example.android.trivialdrivesample.util.Purchase;

public class GooglePlayIABTools {
	
	public static IabHelper mIabHelper;
	
	/**
	 * Request code passed to launchPurchaseFlow to tag this purchase flow's activity result.
	 */
	private static final int RC_REQUEST = 10001;
	/**
	 * Only the setup callback sets this, and nothing resets it, so after a failed setup every
	 * PayStart call just shows a toast.
	 */
	private static boolean isOK = false;
	/**
	 * Holds the last consumed purchase; setPayResult's posted runnable reads these fields when it
	 * runs, not when it is posted.
	 */
	private static String purchaseJson = "";
	private static String signature = "";
	
	public static void initData(){
		Log.d("GooglePlay", "GooglePlay初始化");
		mIabHelper = new IabHelper(Clash.instance,
				Clash.instance.getString(R.string.base64EncodedPublicKey));
		// enable debug logging (for a production application, you should set
		// this to false).
		mIabHelper.enableDebugLogging(false);
		
		// Start setup. This is asynchronous and the specified listener
		// will be called once setup completes.
		Log.d("GooglePlay", "starting setup");
		mIabHelper
				.startSetup(new IabHelper.OnIabSetupFinishedListener() {
						public void onIabSetupFinished(IabResult result) {
							Log.d("GooglePlay", "fini setup");
							if (!result.isSuccess()) {
								// Oh noes, there was a problem.
								Toast.makeText(Clash.instance, "GooglePlay init failed", Toast.LENGTH_LONG).show();
								Log.i("GooglePlay", "starting setup  failed");
								return;
							}
							// Set before the inventory query, so purchases are allowed even if
							// that query fails.
							isOK = true;
							mIabHelper.queryInventoryAsync(mInventoryFinishedListener);
						}
					});
	}
	
	//支付
	public static void PayStart(final String strItemTypeId,final String strExtraVerifyInfo)
	{
		Log.i("GooglePlay", "PayStart");
        // Runs on the UI thread because the purchase flow and Toast both act on the activity.
        Clash.instance.runOnUiThread(new Runnable() {
            public void run() {
            	if(isOK)
            	{
            		Log.d("GooglePlay", "PayStart " + strItemTypeId);
					mIabHelper.launchPurchaseFlow(Clash.instance,
							strItemTypeId, RC_REQUEST,
							mIabPurchaseFinishedListener);
            	}else{
            		Toast.makeText(Clash.instance, "please init first", Toast.LENGTH_SHORT).show();
            		Log.d("GooglePlay", "PayStart " + strItemTypeId);
            	}
            }
        });

	}
	
	// Called when consumption is complete
	static IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		public void onConsumeFinished(Purchase purchase, IabResult result) {
			Log.d("GooglePlay", "Consumption finished. Purchase: " + purchase
					+ ", result: " + result);

			// successfully consumed, so pass the purchase data on to the
			// native side
			if (result.isSuccess()) {
				purchaseJson = purchase.getOriginalJson();
				signature = purchase.getSignature();
				setPayResult(true);
			}
		}
	};
	// Callback for when a purchase is finished
	static IabHelper.OnIabPurchaseFinishedListener mIabPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase info) {
			Log.d("GooglePlay", "Purchase finished: " + result
					+ ", purchase: " + info);
			if (result.isFailure()) {
				setPayResult(false);
			} else if (verifyDeveloperPayload(info)) {
				// The item is consumed before success is reported, so it can be bought again.
				mIabHelper.consumeAsync(info, mConsumeFinishedListener);
			}
		}
	};
	
	
	static boolean verifyDeveloperPayload(Purchase p) {
		p.getDeveloperPayload();
		return true;
	}
	
	
	
	static IabHelper.QueryInventoryFinishedListener mInventoryFinishedListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result,
				Inventory inventory) {
			Log.d("GooglePlay", "Query inventory finished.");
			// Items already owned are not consumed or reported here.
			if (result.isFailure()) {
				Log.d("GooglePlay", "Query inventory was fail.");
				return;
			} else {
				Log.d("GooglePlay", "Query inventory was successful.");
			}

		}
	};
	
	static void setPayResult(final boolean isSuccess)
	{
		// Posts the result to the game's thread so the native callbacks run there rather than on
		// the billing callback's thread.
		Clash.instance.runOnGLThread(new Runnable(){
			@Override
			public void run() {
				if(isSuccess){
					nativeOnSuccess(purchaseJson,signature);
				}else{
					naticeOnfailed();
				}
			}
		});
	}
	
	public native static void nativeOnSuccess(String orderdata,String sign);
	public native static void naticeOnfailed();
}
