/*
 * Volley success handler that holds the caller's AdCallback and runs it after adding the parsed
 * entries to the shared static list.
 */
package app.ads;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the banner config, a JSON array of {id, title, link, imageUrl, linkUrl}, into
 * AdManager.bannerItems, then runs the callback.
 */
public class BannerResponseListener implements Response.Listener<String> {
    public final AdManager.AdCallback callback;

    public BannerResponseListener(AdManager.AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray array = new JSONArray(response);
            // Entries are appended without clearing AdManager.bannerItems, so two responses leave
            // both sets in the list.
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                AdManager.bannerItems.add(new LinkInfo(object.getInt("id"), object.getString("title"),
                        object.getString("link"), object.getString("imageUrl"), object.getString("linkUrl")));
            }
            // Skipped when any entry lacks a key or its id can't be read as an integer; getInt
            // also accepts a numeric string such as "1".
            callback.onDone();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
