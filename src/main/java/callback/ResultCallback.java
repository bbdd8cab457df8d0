package callback;

import androidx.annotation.Nullable;

/**
 * The answer of a content-server request.
 */
public interface ResultCallback {
    void onResult(boolean success, String msg, @Nullable Object data);
}
