package com.app.drjr.utility;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Random;

import javax.crypto.Cipher;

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

	/**
	 * Returns one pair of a form body, "key=value&", with value as it is (null gives ""). The
	 * caller encodes values that need it and drops the last "&".
	 */
	public static String addToPostParams(String key, Object value) {
		return key + Constants.PARAMETER_EQUALS + chkNull(value) + Constants.PARAMETER_SEP;
	}

	/**
	 * Encrypts plainText with RSA/ECB/PKCS1Padding under the public key given as Base64 of an
	 * X.509 SubjectPublicKeyInfo, and returns the result as Base64 on one line.
	 */
	public static String encrypt(String plainText, String key) throws Exception {
		PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, publicKey);
		return Base64.encodeToString(cipher.doFinal(plainText.getBytes("UTF-8")), Base64.NO_WRAP);
	}

	/**
	 * The address to use for a payment gateway url, the one place that reads the gateway setting:
	 * the system property "drjr.gateway" (e.g. http://127.0.0.1:8080/gateway). When it is set it
	 * replaces the scheme and host of url, so https://payments.example/GetRSA.php?order_id=5
	 * becomes <gateway>/GetRSA.php?order_id=5; when it is unset url is used as it is.
	 */
	public static String gatewayUrl(String url) {
		String gateway = System.getProperty("drjr.gateway", "");
		int host = url == null ? -1 : url.indexOf("://");
		if (gateway.equals("") || host < 0) {
			return url;
		}
		if (gateway.endsWith("/")) {
			gateway = gateway.substring(0, gateway.length() - 1);
		}
		// The path starts at the first "/", "?" or "#" after the host.
		int path = host + 3;
		while (path < url.length() && "/?#".indexOf(url.charAt(path)) < 0) {
			path++;
		}
		return gateway + url.substring(path);
	}

}
