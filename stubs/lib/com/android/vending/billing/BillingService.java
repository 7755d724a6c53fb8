/*
 * Stand-in for the Play Store in-app billing service (an outside service no registry here serves)
 * that the game's GameActivity.buyItem talks to. It answers unpaid: no store is reached, billing is
 * not supported and no purchase ever finishes, so buying grants nothing. Only test code may set
 * paid, to test the grant: billing is then supported and purchase reports a finished purchase to
 * the listener at once, on the caller's thread, with the app's package name and a fresh token.
 */
package com.android.vending.billing;

import java.util.UUID;

import android.content.Context;

import com.velretor.framework.billing.ItemPurchaseListener;

public class BillingService {

	/** False unless a test sets it; the game never does. */
	public static boolean paid;
	/** The number of isBillingSupported calls. */
	public static int supportChecks;
	/** The number of purchase calls, finished or not. */
	public static int purchaseRequests;

	private final Context _context;

	public BillingService(Context context) {
		_context = context;
	}

	public boolean isBillingSupported() {
		supportChecks++;
		return paid;
	}

	/** Reports a finished purchase to the listener only when paid; otherwise does nothing. */
	public void purchase(String productId, ItemPurchaseListener listener) {
		purchaseRequests++;
		if (paid) {
			listener.buyItemFinished(productId, _context.getPackageName(), UUID.randomUUID().toString());
		}
	}
}
