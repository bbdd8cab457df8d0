/*
 * Typed references to the five views of the essay-create layout, each set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the essay-create screen. All fields are final.
 */
public abstract class ActivityEssayCreateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView copyText;
    @NonNull
    public final TextView keywordText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView textNumText;

    /**
     * The order is not alphabetical: keywordText comes before contentText. All four text views
     * share one type, so a subclass must pass them in exactly this order, as a swap still
     * compiles.
     */
    public ActivityEssayCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backImage, TextView copyText, TextView keywordText, TextView contentText,
        TextView textNumText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.copyText = copyText;
        this.keywordText = keywordText;
        this.contentText = contentText;
        this.textNumText = textNumText;
    }
}
