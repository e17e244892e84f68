package app.auth.ui

import org.json.JSONArray
import org.json.JSONObject

/** The string under key, or null when it is missing, JSON null or empty. */
fun JSONObject.optNonEmptyString(key: String): String? = if (isNull(key)) null else optString(key).ifEmpty { null }

/** The array's object elements; a missing array gives none. */
fun JSONArray?.toObjectList(): List<JSONObject> = if (this == null) emptyList() else (0 until length()).mapNotNull { optJSONObject(it) }
