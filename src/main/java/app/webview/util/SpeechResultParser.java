/*
 * Turns one recognizer JSON result into plain text.
 */
package app.webview.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeechResultParser {
    /** Joins the first candidate word "w" of each entry of "ws". */
    public static String parseIatResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // Takes only the first candidate of each entry. For example, ws
                // [{cw:[{w:"a"}]},{cw:[{w:"b"}]}] gives "ab".
                text.append(words.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return text.toString();
    }
}
