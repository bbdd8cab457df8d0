/*
 * Keeps final references to four views of the add-novel-kind layout, assigned once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ActivityAddNovelKindBinding extends ViewDataBinding {
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RoundImageView kindImage;
    @NonNull
    public final TextView saveText;

    /**
     * ActivityAddNovelKindBindingImpl relies on this order, passing slot 4 as nameEdit, 1 as
     * backImage, 3 as kindImage and 2 as saveText; changing the order here means changing those
     * casts too.
     */
    public ActivityAddNovelKindBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText nameEdit, ImageView backImage, RoundImageView kindImage, TextView saveText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.backImage = backImage;
        this.kindImage = kindImage;
        this.saveText = saveText;
    }
}
