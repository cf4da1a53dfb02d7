/*
 * Downloads the feed text with HttpFetcher, parses it as a JSON array, and copies every key of
 * each object into a string map, keeping array order. Malformed JSON or a non-object element
 * becomes an IOException naming the URL, so callers handle one exception type for network and
 * parse failures. On a failure nothing is returned and position keeps its previous value.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Reads the more-apps feed: a JSON array of objects, each turned into a map of its fields.
 */
public class FetchHelper {
    public static final String TITLE_KEY = "title";
    public static final String IMAGE_KEY = "image";

    public final String url;
    public int position;

    public FetchHelper(String url) {
        this.url = url;
    }

    public ArrayList<HashMap<String, String>> fetchItems() throws IOException {
        String body = HttpFetcher.fetch(url);
        ArrayList<HashMap<String, String>> items = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(body);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                HashMap<String, String> item = new HashMap<>();
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // getString also yields text for numbers and booleans, so every value is
                    // stored as a string.
                    item.put(key, object.getString(key));
                }
                items.add(item);
            }
        } catch (JSONException e) {
            throw new IOException("Bad feed at " + url, e);
        }
        // Set only after the whole array has parsed; an empty array gives 0.
        position = items.size();
        return items;
    }

    /**
     * The number of items that the last fetch read.
     */
    public int getPosition() {
        return position;
    }
}
