/*
 * Payment transaction endpoint plus the separators for joining request parameters as key=value
 * pairs.
 */
package com.app.drjr.utility;

public class Constants {
	public static final String TRANS_URL = "https://secure.ccavenue.com/transaction/initTrans";
	public static final String PARAMETER_SEP = "&";
	public static final String PARAMETER_EQUALS = "=";
}
