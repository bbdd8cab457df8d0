/*
 * Holds final references to five views of the add-book layout, set once by the constructor, which
 * ActivityAddBookBindingImpl feeds from its mapped bindings array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ActivityAddBookBinding extends ViewDataBinding {
    @NonNull
    public final EditText editName;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RoundImageView bookImage;
    @NonNull
    public final TextView fileNameText;
    @NonNull
    public final TextView saveText;

    /**
     * Subclasses must pass views in this parameter order: ActivityAddBookBindingImpl gives slot 5
     * to editName, 1 to backImage, 3 to bookImage, 4 to fileNameText and 2 to saveText.
     */
    public ActivityAddBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editName, ImageView backImage, RoundImageView bookImage, TextView fileNameText,
        TextView saveText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editName = editName;
        this.backImage = backImage;
        this.bookImage = bookImage;
        this.fileNameText = fileNameText;
        this.saveText = saveText;
    }
}
