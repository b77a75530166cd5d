/*
 * Screens share the ad state through static fields: the two config URLs, which tests replace
 * before a screen fetches, and the two item lists that screens read after a callback. Each show
 * method either runs the caller's AdCallback before returning or registers a close listener that
 * runs it later, so the caller's next step always sits in onDone. The native fetch builds a new
 * Volley queue per call. It replaces nativeItems with a fresh list. Its failures reach only
 * BannerErrorListener's toast.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad glue: interstitial and rewarded ads through IronSource, and the remote native and banner
 * configs. Each show call runs the callback once the ad closes, or at once when no ad is ready.
 */
public class AdManager {

    /**
     * Continuation with no result; callers read the static lists or go on with their flow inside
     * onDone.
     */
    public interface AdCallback {
        void onDone();
    }

    /**
     * Public and mutable so tests can point them at a local server before a screen fetches.
     */
    public static String nativeUrl = "YOUR_NATIVE_CONFIG_URL";
    public static String bannerUrl = "YOUR_BANNER_CONFIG_URL";
    /**
     * fetchNativeItems assigns a new list rather than clearing this one, so a reader still holding
     * the old reference keeps the old items.
     */
    public static ArrayList<NativeItem> nativeItems = new ArrayList<>();
    /**
     * Only appended to, here and in BannerResponseListener, so each banner response adds to what
     * earlier ones left.
     */
    public static ArrayList<LinkInfo> bannerItems = new ArrayList<>();

    /**
     * The context is not used by either load method; readiness is checked later through
     * isInterstitialReady and isRewardedVideoAvailable.
     */
    public static void loadInterstitial(Context context) {
        IronSource.loadInterstitial();
    }

    public static void loadRewardedAd(Context context) {
        IronSource.loadRewardedVideo();
    }

    public static void showInterstitial(Context context, final AdCallback callback) {
        // With nothing loaded, the callback runs synchronously, before this method returns.
        if (!IronSource.isInterstitialReady()) {
            callback.onDone();
            return;
        }
        // Registered before showing so the close event reaches this caller's callback; only the
        // close event is handled.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdClosed() {
                callback.onDone();
            }
        });
        IronSource.showInterstitial();
    }

    public static void showRewardedAd(Context context, final AdCallback callback) {
        if (!IronSource.isRewardedVideoAvailable()) {
            callback.onDone();
            return;
        }
        // The callback runs on close whether or not a reward was earned, since no reward event is
        // overridden here.
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdClosed() {
                callback.onDone();
            }
        });
        IronSource.showRewardedVideo();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network and a network that exists but isn't connected both count as
        // offline.
        return info != null && info.isConnected();
    }

    /** Reads the native config, a JSON array of {enabled, imageUrl, linkUrl}, into nativeItems. */
    public static void fetchNativeItems(Context context, final AdCallback callback) {
        // Volley delivers the response on the main thread; a failed request goes to
        // BannerErrorListener, which only toasts, so the callback does not run on error.
        Volley.newRequestQueue(context).add(new StringRequest(Request.Method.GET, nativeUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONArray array = new JSONArray(response);
                            // Rebuilt for each response, so repeated fetches don't accumulate
                            // items; enabled is stored as text, not parsed.
                            nativeItems = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                nativeItems.add(new NativeItem(object.getString("enabled"),
                                        object.getString("imageUrl"), object.getString("linkUrl")));
                            }
                            // Reached only when every entry parsed; a missing key or malformed
                            // body skips it and leaves nativeItems holding the entries built
                            // before the failure.
                            callback.onDone();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new BannerErrorListener(context)));
    }
}
