/*
 * Keeps a typed reference to each view of the add-note layout, so the screen's code reaches them
 * without lookups. These run from the title field and rich editor to the style buttons and the
 * colour list. Each field is set once in the constructor and never changes. The @NonNull marks
 * mean every one of these ids must exist in the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.wasabeef.richeditor.RichEditor;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the views of the add-note screen: the note itself and its edit bar. All fields are final.
 */
public abstract class ActivityAddNoteBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAddNoteTitle;
    @NonNull
    public final ImageView ivAddNoteBack;
    @NonNull
    public final ImageView ivAddNoteDelete;
    @NonNull
    public final ImageView ivAddNoteEditText;
    /**
     * Unlike the other iv fields, this one is typed as RoundImageView, so code needing that type
     * can use it without a cast.
     */
    @NonNull
    public final RoundImageView ivAddNoteImg;
    @NonNull
    public final ImageView ivAddNoteSelPicture;
    @NonNull
    public final ImageView ivAddNoteSelVideo;
    @NonNull
    public final ImageView ivEditTextAline1;
    @NonNull
    public final ImageView ivEditTextAline2;
    @NonNull
    public final ImageView ivEditTextAline3;
    @NonNull
    public final ImageView ivEditTextB;
    @NonNull
    public final ImageView ivEditTextI;
    @NonNull
    public final ImageView ivEditTextU;
    /**
     * Despite the ll prefix this is a StkRelativeLayout, while llEditTextContainer is a
     * StkLinearLayout; the prefix does not tell the type.
     */
    @NonNull
    public final StkRelativeLayout llEditText;
    @NonNull
    public final StkLinearLayout llEditTextContainer;
    /**
     * RichEditor from the jp.wasabeef richeditor library, the only view here that holds formatted
     * rather than plain text.
     */
    @NonNull
    public final RichEditor richEditor;
    @NonNull
    public final StkRecycleView rvColor;
    @NonNull
    public final TextView tvAddNoteSave;
    @NonNull
    public final TextView tvEditTextCancel;
    @NonNull
    public final TextView tvEditTextRight;

    /**
     * Parameters follow the fields' alphabetical order. Eleven of them are plain ImageView, so
     * passing two of those in swapped order still compiles but wires the wrong buttons. A subclass
     * must keep this exact order.
     */
    public ActivityAddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etAddNoteTitle, ImageView ivAddNoteBack, ImageView ivAddNoteDelete,
        ImageView ivAddNoteEditText, RoundImageView ivAddNoteImg, ImageView ivAddNoteSelPicture,
        ImageView ivAddNoteSelVideo, ImageView ivEditTextAline1, ImageView ivEditTextAline2,
        ImageView ivEditTextAline3, ImageView ivEditTextB, ImageView ivEditTextI,
        ImageView ivEditTextU, StkRelativeLayout llEditText, StkLinearLayout llEditTextContainer,
        RichEditor richEditor, StkRecycleView rvColor, TextView tvAddNoteSave,
        TextView tvEditTextCancel, TextView tvEditTextRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddNoteTitle = etAddNoteTitle;
        this.ivAddNoteBack = ivAddNoteBack;
        this.ivAddNoteDelete = ivAddNoteDelete;
        this.ivAddNoteEditText = ivAddNoteEditText;
        this.ivAddNoteImg = ivAddNoteImg;
        this.ivAddNoteSelPicture = ivAddNoteSelPicture;
        this.ivAddNoteSelVideo = ivAddNoteSelVideo;
        this.ivEditTextAline1 = ivEditTextAline1;
        this.ivEditTextAline2 = ivEditTextAline2;
        this.ivEditTextAline3 = ivEditTextAline3;
        this.ivEditTextB = ivEditTextB;
        this.ivEditTextI = ivEditTextI;
        this.ivEditTextU = ivEditTextU;
        this.llEditText = llEditText;
        this.llEditTextContainer = llEditTextContainer;
        this.richEditor = richEditor;
        this.rvColor = rvColor;
        this.tvAddNoteSave = tvAddNoteSave;
        this.tvEditTextCancel = tvEditTextCancel;
        this.tvEditTextRight = tvEditTextRight;
    }
}
