package com.app.drjr.utility;

/**
 *	This Class holds the keys of the parameters passed in the payment request.
 */
public class AvenuesParams {

	/**
	 * The values are used as exact, case-sensitive key names, so changing one changes the key
	 * sent, not just a label.
	 */
	public static final String ACCESS_CODE = "access_code";
	public static final String MERCHANT_ID = "merchant_id";
	public static final String ORDER_ID = "order_id";
	public static final String REDIRECT_URL = "redirect_url";
	public static final String CANCEL_URL = "cancel_url";
	public static final String RSA_KEY_URL = "rsa_key_url";
	public static final String COMMAND = "command";
	public static final String ENC_VAL = "enc_val";
	public static final String AMOUNT = "amount";
	public static final String CURRENCY ="currency";

}
