// Stand-in for the billing sample's purchase.
package com.example.android.trivialdrivesample.util;

import org.json.JSONObject;

public class Purchase {
	
	String mOriginalJson;
	String mSignature;
	String mDeveloperPayload;
	
	/**
	 * Takes no item type and parses only developerPayload, unlike the sample.
	 */
	public Purchase(String jsonPurchaseInfo, String signature) throws Exception {
		mOriginalJson = jsonPurchaseInfo;
		mSignature = signature;
		mDeveloperPayload = new JSONObject(jsonPurchaseInfo).optString("developerPayload");
	}
	
	public String getOriginalJson() {
		return mOriginalJson;
	}
	
	public String getSignature() {
		return mSignature;
	}
	
	public String getDeveloperPayload() {
		return mDeveloperPayload;
	}
}
