/*
 * Robolectric tests that run GooglePlayIABTools against the billing stubs and record what it hands
 * back to the game. The Game shadow replaces its two native callbacks with methods that append to
 * one static list, so the assertions can read the outcome. Before each test the list is cleared
 * and a Clash activity is built, and its onCreate sets Clash.instance and calls initData.
 */
package org.VelveLio;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.clashof.star.war.xm.Clash;
import com.example.android.trivialdrivesample.util.*;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GooglePlayIABToolsTest.Game.class, instrumentedPackages = "org.VelveLio")
public class GooglePlayIABToolsTest {
	
	@Implements(GooglePlayIABTools.class)
	public static class Game {
		/**
		 * Static and shared by every test, so start must clear it first.
		 */
		static List<String> handed = new ArrayList<>();
	
		@Implementation
		public static void nativeOnSuccess(String orderdata, String sign) {
			handed.add(orderdata + " " + sign);
		}
	
		@Implementation
		public static void naticeOnfailed() {
			handed.add("failed");
		}
	}
	
	@Before
	public void start() {
		Game.handed.clear();
		Robolectric.buildActivity(Clash.class).setup();
	}
	
	@Test
	public void startSetsUpBillingAndUnpaidPurchasesFail() {
		GooglePlayIABTools.PayStart("gem", "");
		assertEquals(List.of("failed"), Game.handed);
	}
	
	@Test
	public void paidPurchaseIsConsumedAndHandedToGame() throws Exception {
		Purchase paid = new Purchase("{\"productId\":\"gem\"}", "sig");
		// Replacing the helper after setup makes the purchase report result 0 with a paid
		// purchase.
		GooglePlayIABTools.mIabHelper = new IabHelper(Clash.instance, "") {
			public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
				listener.onIabPurchaseFinished(new IabResult(0), paid);
			}
		};
		GooglePlayIABTools.PayStart("gem", "");
		assertEquals(List.of("{\"productId\":\"gem\"} sig"), Game.handed);
	}
}
