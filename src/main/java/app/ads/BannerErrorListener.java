/*
 * Volley error handler that shows error.toString() in a long toast, using the context kept at
 * construction; the error is not otherwise acted on.
 */
package app.ads;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Says in a toast that a config request failed. */
public class BannerErrorListener implements Response.ErrorListener {
    public final Context context;

    public BannerErrorListener(Context context) {
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show();
    }
}
