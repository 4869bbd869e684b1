/*
 * Groups fixed SDK constants: a log tag, a debug switch, a server address and a version label.
 */
package com.renvizo.android.utils;

/**
 * Internal configs for the SDK
 * 
 */
public class Config {

	public static final String ADQTAG = "ExampleAdsSDK";
	/**
	 * These literals are compile-time constants, so classes that read them need recompiling after
	 * a change.
	 */
	public static final boolean DEBUG = true;
	public static final String SERVER_URL = "http://ads.example/mapp";
	public static final String SDK_VERSION = "AdqAndroid2.1";

}
