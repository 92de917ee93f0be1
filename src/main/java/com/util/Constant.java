/*
 * Gathers, as static members, the server endpoints built from one base URL, the JSON key names for
 * reading server responses, and ad setting keys. The final Strings are fixed when the class is
 * compiled. The non-final co_ and CO_ fields start as null and act as shared mutable slots that
 * any code can read or overwrite at run time.
 */
package com.util;

import java.io.Serializable;

public class Constant implements Serializable {

	private static final long serialVersionUID = 1L;
	public static final String SERVER_BASE_URL = "http://storefront.example/slistings/";
	public static final String IMAGE_PATH_URL = SERVER_BASE_URL+"store/";
	/**
	 * APP_ID is declared further down, but it is a compile-time constant, so its value is inlined
	 * here and the URL never ends in null.
	 */
	public static final String STORE_LIST_URL = SERVER_BASE_URL+"api.php?app_id="+Constant.APP_ID;
	public static final String WAITSCREEN_URL = SERVER_BASE_URL+"api.php?waiting_screen";
	/**
	 * Uses the same inlined APP_ID as STORE_LIST_URL.
	 */
	public static final String ADS_URL = SERVER_BASE_URL+"api.php?get_app_detail="+Constant.APP_ID;
	/**
	 * Ends at the question mark, leaving the query parameters to be appended.
	 */
	public static final String APP_LIST_URL = SERVER_BASE_URL+"api.php?";
	/**
	 * Ends at store_id= so that a store id can be appended directly.
	 */
	public static final String DETAILS_URL = SERVER_BASE_URL+"api.php?store_id=";

	
	/**
	 * WAIT_TAG and WAIT_SCREEN hold the same key text.
	 */
	public static final String WAIT_TAG = "waiting_screen";
	public static final String STORE_ARRAY_NAME = "store_app";
	public static final String STORE_NAME = "title";
	public static final String STORE_CID = "id";
	public static final String STORE_DESC = "description";
	public static final String STORE_IMAGE = "image";
	public static final String STORE_URL = "store_url";
	public static final String STORE_RELATED_ARRAY = "related";
	public static final String STORE_RELATED_ID = "r_id";
	public static final String STORE_RELATED_NAME = "related_name";
	public static final String STORE_RELATED_IMAGE = "related_image";
	public static final String STORE_TYPE = "store_type";

	public static final String APP_ID = "191";

	public static final String WAIT_SCREEN = "waiting_screen";

	
	// Admin Panel Ads Link Values
	public static final String ADS_BANNER = "banner_ads";	
	public static final String ADS_FULL = "interstitial_ads";
	public static final String ADS_FULL_DETAIL = "detail_interstitial_ads";
	public static final String CLICK_ADS = "no_of_click";
	public static final String DETAIL_CLICK_ADS = "detail_click";
	public static final String SPLASH_SCREEN_ADS = "splash_ads";

	/* Startapp Ads */
	public static String startapp_app_id = "startapp_app_id";

	/**
	 * Non-final and never assigned here, so it stays null until some code stores a value. Each co_
	 * field pairs with the key-name field declared above it.
	 */
	public static String co_startapp_app_id;


	/* Admob Ads */
	public static String admob_banner_id = "admob_banner_id";
	public static String admob_intertestial_id = "admob_intertestial_id";
	

	public static String co_admob_banner_id;
	public static String co_admob_intertestial_id;

	/* Facebook  Ads  */
	public static String fb_banner_id = "fb_banner_id";
	public static String fb_interstitial_id_splash = "fb_interstitial_id_splash";
	public static String fb_intertestial_id = "fb_intertestial_id";
	public static String fb_intertestial_id_detail = "fb_intertestial_id_detail";

	public static String co_fb_banner_id;
	public static String co_fb_interstitial_id_splash;
	public static String co_fb_intertestial_id;
	public static String co_fb_intertestial_id_detail;

	/**
	 * Like the co_ fields, these are null when the class loads and can be changed from anywhere.
	 */
	public static String CO_SPLASH;
	public static String CO_BANNER;
	public static String CO_FULL;
	public static String CO_FULL_DETAIL;
	public static String CO_CLICK_ADS;
	public static String CO_DETAIL_CLICK_ADS;
	public static String CO_WAIT;

	public static String STORE_NAMEE;
	public static String STORE_IDD;

}
