/*
 * Stores one Config as a JSON string under the key "config" in the private "Connection"
 * preferences and reads it back. removeUserSession and createOrGet are built on getConfig and
 * saveConfig, and createOrGet fills in a new Config from Preference values when nothing is stored
 * yet. A login is judged by the stored user name and token, not by Config.isValid.
 */
package com.mimefen.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mimefen.utils.Preference;
import com.welvelix.connection.SettingManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigUtils {

	private static final String PREFERENCE_NAME = "Connection";

	public static void saveConfig(Context context, Config config) {
		SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("config", config.toJson().toString());
		// apply writes to disk in the background but updates the in-memory preferences at once, so
		// a getConfig right after sees the new value.
		editor.apply();
	}

	/**
	 * The string is stored without any check; if it is not valid JSON, getConfig later returns
	 * null and userName and userToken return "".
	 */
	public static void saveConfig(Context context, String config) {
		SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("config", config);
		editor.apply();
	}

	/**
	 * Clears only the user name and token, so userId and passKey stay stored and hasValidConfig
	 * then returns false.
	 */
	public static Config removeUserSession(Context context) {
		Config config = getConfig(context);
		if (config == null) {
			return null;
		}
		config.setUserName("").setUserToken("");
		saveConfig(context, config);
		return config;
	}

	/**
	 * Checks only user name and token, which is a different rule from Config.isValid.
	 */
	public static boolean hasValidConfig(Context context) {
		Config config = getConfig(context);
		return config != null && !TextUtils.isEmpty(config.getUserName()) && !TextUtils.isEmpty(config.getUserToken());
	}

	/**
	 * Null when nothing is stored, or when the stored string fails to parse.
	 */
	public static Config getConfig(Context context) {
		SharedPreferences settings;

		try {
			settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
			String jsonData = settings.getString("config", "");
			if (!TextUtils.isEmpty(jsonData)) {
				JSONObject config = new JSONObject(jsonData);
				return new Config(config);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String userName(Context context){
		SharedPreferences settings;
		try {
			settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
			String jsonData = settings.getString("config", "");
			// There is no emptiness check here, so an unset config makes new JSONObject("") throw
			// and the method returns "".
			JSONObject config = new JSONObject(jsonData);
			return new Config(config).getUserName();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String userToken(Context context){
		SharedPreferences settings;
		try {
			settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
			String jsonData = settings.getString("config", "");
			JSONObject config = new JSONObject(jsonData);
			return new Config(config).getUserToken();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * A stored config is returned as it is, even if the Preference values have since changed;
	 * otherwise one is built from them and saved.
	 */
	public static Config createOrGet(Context context) {
		Config config = getConfig(context);
		if (config == null) {
			config = new ConfigBuilder().setDomain(Config.DOMAIN_NAME).setPort(Config.DEFAULT_PORT).setUserId(String.format(SettingManager.XMPP_HCP_USER_ID,Preference.userHCP(context))).
				setPassKey(String.valueOf(Preference.userHCP(context))).setUserName(Preference.userMobile(context)).setUserToken(Preference.userToken(context)).build();
			// Saving here means later calls return the stored copy instead of building a new one.
			saveConfig(context, config);
		}
		return config;
	}

}
