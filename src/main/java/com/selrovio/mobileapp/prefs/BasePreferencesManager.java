/*
 * Base for preference managers: a subclass names its file and builds its own keys on these
 * protected getters and setters. Every setter saves with apply, so a read right after sees the new
 * value in memory while the disk write finishes in the background. Objects and lists go through
 * one Gson instance. saveObject writes them as JSON, and fromJson reads them back with either a
 * Class or a TypeToken type, so a generic list keeps its element type.
 */
package com.selrovio.mobileapp.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.AppIntegration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Typed access to one shared preferences file. Objects and lists are stored as JSON strings; a key
 * that was never written reads as the given default, or as null for objects and lists.
 */
public abstract class BasePreferencesManager {

    private final SharedPreferences mPreferences;
    /**
     * One Gson instance serves every object and list read or write of this manager.
     */
    private final Gson mGson = new Gson();

    protected BasePreferencesManager(Context context, String fileName) {
        // MODE_PRIVATE keeps the file readable and writable by this app alone.
        mPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Whether the class details header uses the muted text colour. No setting turns it on.
     */
    public boolean isServiceEnabled() {
        return false;
    }

    protected String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    /**
     * A null value removes the key.
     */
    protected void setString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    protected boolean getBoolean(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    protected void setBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    protected int getInt(String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    protected void setInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    protected long getLong(String key, long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }

    protected void setLong(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    protected void drop(String key) {
        mPreferences.edit().remove(key).apply();
    }

    protected void saveObject(String key, Object value) {
        // Gson writes a null value as the JSON text null, which fromJson turns back into null.
        setString(key, mGson.toJson(value));
    }

    protected <T> T getObject(String key, Class<T> type) {
        return fromJson(key, type);
    }

    protected void saveAppIntergrationList(ArrayList<AppIntegration> list, String key) {
        saveObject(key, list);
    }

    protected ArrayList<AppIntegration> getAppIntegrationList(String key) {
        // The anonymous TypeToken subclass keeps the full generic type ArrayList<AppIntegration>.
        // With a plain ArrayList class, Gson would build map objects instead of AppIntegration
        // elements.
        return fromJson(key, new TypeToken<ArrayList<AppIntegration>>() {
        }.getType());
    }

    protected void saveHomeFeatureList(ArrayList<String> list, String key) {
        saveObject(key, list);
    }

    protected ArrayList<String> getHomeFeatureList(String key) {
        return fromJson(key, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    protected void saveFamilySelectedFilterList(List<ProfileInfo> list, String key) {
        saveObject(key, list);
    }

    protected List<ProfileInfo> getFamilySelectedFilterList(String key) {
        // Whatever the declared List type, the value comes back as an ArrayList of ProfileInfo.
        return fromJson(key, new TypeToken<ArrayList<ProfileInfo>>() {
        }.getType());
    }

    private <T> T fromJson(String key, Type type) {
        String json = getString(key, null);
        // An empty string is treated like a missing key, so the caller gets null rather than a
        // parse attempt.
        if (json == null || json.isEmpty()) {
            return null;
        }
        // Text that is not valid JSON for the type makes Gson throw JsonSyntaxException to the
        // caller.
        return mGson.fromJson(json, type);
    }
}
