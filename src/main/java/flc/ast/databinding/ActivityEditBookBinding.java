/*
 * Keeps final references to six views of the edit-book layout, assigned once in the constructor;
 * compared with ActivityAddBookBinding it adds kindText and names the name field nameEdit.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ActivityEditBookBinding extends ViewDataBinding {
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RoundImageView bookImage;
    @NonNull
    public final TextView fileNameText;
    @NonNull
    public final TextView kindText;
    @NonNull
    public final TextView saveText;

    /**
     * ActivityEditBookBindingImpl fills these from slots 5, 1, 3, 4, 6 and 2 in this order, so
     * parameters and casts must change together.
     */
    public ActivityEditBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText nameEdit, ImageView backImage, RoundImageView bookImage, TextView fileNameText,
        TextView kindText, TextView saveText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.backImage = backImage;
        this.bookImage = bookImage;
        this.fileNameText = fileNameText;
        this.kindText = kindText;
        this.saveText = saveText;
    }
}
