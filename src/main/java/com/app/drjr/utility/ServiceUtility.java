package com.app.drjr.utility;

import java.util.Random;

/**
 *	This Class holds the small helpers used while preparing the payment request.
 */
public class ServiceUtility {

	/**
	 * Returns "" for null and the object itself otherwise, so the caller can call toString on
	 * the result without a null check.
	 */
	public static Object chkNull(Object pData) {
		return (pData == null ? "" : pData);
	}

	/**
	 * Returns a random number between min and max, both included. max must not be less than min.
	 */
	public static int randInt(int min, int max) {
		Random rand = new Random();
		return rand.nextInt((max - min) + 1) + min;
	}

}
