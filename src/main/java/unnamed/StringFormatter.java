package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dev.brasano.twfollower.network.response.BaseResponse;

import retrofit2.Call;

/**
 * Small shared helpers: text building, layout inflation, images, store links and sending a server
 * call.
 */
public class StringFormatter {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends the two parts to the builder and shows the result in the view.
     */
    public static void appendAndSetText(StringBuilder builder, String first, String second, TextView textView) {
        // The builder is changed in place, so a reused builder keeps growing: a builder holding
        // "a", given "b" and "c", shows "abc".
        builder.append(first);
        builder.append(second);
        textView.setText(builder.toString());
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        // The inflater comes from parent's context. The view is attached to root only when
        // attachToRoot is true; with false, root only supplies layout params.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /**
     * Sets the view's background, the property that the vote stars are lit with.
     */
    public static void setImage(Context context, int drawableId, ImageView imageView) {
        imageView.setBackground(ContextCompat.getDrawable(context, drawableId));
    }

    /**
     * The store link in the builder followed by this app's package name.
     */
    public static Uri packageUri(Context context, StringBuilder link) {
        // The link is changed in place and must already end where the package name goes.
        link.append(context.getPackageName());
        return Uri.parse(link.toString());
    }

    /**
     * Sends the call; its answer goes to the callback through ApiCallbackWrapper.
     */
    public static <T extends BaseResponse> void enqueue(CampaignCallback<T> callback, Call<T> call) {
        // This returns at once; the callback runs when the answer arrives.
        call.enqueue(new ApiCallbackWrapper<>(callback));
    }
}
