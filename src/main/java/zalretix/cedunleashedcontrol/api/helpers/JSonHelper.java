/*
 * Reads a named member of a Gson object and converts it to a string, number or array. JsonElement
 * overloads first cast the entry with getAsJsonObject, which throws if it is not an object. An
 * absent member makes Gson's get return null, so every getter except has then fails with
 * NullPointerException.
 */
package zalretix.cedunleashedcontrol.api.helpers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class JSonHelper {
	public static String getString(JsonObject entry, String memberName) {
		return entry.get(memberName).getAsString();
	}

	public static String getString(JsonElement entry, String memberName) {
		return entry.getAsJsonObject().get(memberName).getAsString();
	}

	public static int getInt(JsonObject entry, String memberName) {
		return entry.get(memberName).getAsInt();
	}

	public static int getInt(JsonElement entry, String memberName) {
		return entry.getAsJsonObject().get(memberName).getAsInt();
	}

	public static long getLong(JsonObject entry, String memberName) {
		return entry.get(memberName).getAsLong();
	}

	public static long getLong(JsonElement entry, String memberName) {
		return entry.getAsJsonObject().get(memberName).getAsLong();
	}

	/**
	 * The only accessor that tolerates an absent member, so call it before an optional getter.
	 */
	public static boolean has(JsonElement entry, String memberName) {
		return entry.getAsJsonObject().has(memberName);
	}

	public static JsonArray getArray(JsonElement entry, String memberName) {
		return entry.getAsJsonObject().get(memberName).getAsJsonArray();
	}

	public static float getFloat(JsonObject entry, String memberName) {
		// Calling getAsJsonObject on a JsonObject returns the same object, so this matches the
		// other JsonObject getters.
		return entry.getAsJsonObject().get(memberName).getAsFloat();
	}
}
