// Stand-in for the billing sample's result; 0 is success.
package com.example.android.trivialdrivesample.util;

public class IabResult {
	
	int mResponse;
	
	/**
	 * Takes no message, unlike the sample.
	 */
	public IabResult(int response) {
		mResponse = response;
	}
	
	public boolean isSuccess() {
		return mResponse == 0;
	}
	
	public boolean isFailure() {
		return !isSuccess();
	}
}
