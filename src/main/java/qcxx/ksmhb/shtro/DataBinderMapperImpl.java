/*
 * Turns a layout id and its inflated root view into that layout's binding class. getDataBinder
 * first checks the root's tag against the layout's resource entry name, then picks the matching
 * binding implementation, whose constructor maps the views. A layout id not in the switch yields
 * null, but only after its tag has passed the check.
 */
package qcxx.ksmhb.shtro;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityAddBookBindingImpl;
import flc.ast.databinding.ActivityAddNoteBindingImpl;
import flc.ast.databinding.ActivityAddNovelKindBindingImpl;
import flc.ast.databinding.ActivityAlbumBindingImpl;
import flc.ast.databinding.ActivityBookListBindingImpl;
import flc.ast.databinding.ActivityEditBookBindingImpl;
import flc.ast.databinding.ActivityEssayCreateBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivitySelFileBindingImpl;
import flc.ast.databinding.FragmentEssayBindingImpl;
import flc.ast.databinding.FragmentNoteBindingImpl;
import flc.ast.databinding.FragmentNovelBindingImpl;
import flc.ast.databinding.FragmentTabBindingImpl;

/**
 * The app's layout-to-binding table. A bound layout's root carries the tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: for R.layout.fragment_tab the entry name is fragment_tab, so the root must
        // carry the tag "layout/fragment_tab_0".
        String name = view.getResources().getResourceEntryName(layoutId);
        // The check comes first, so a wrong or missing tag throws IllegalArgumentException even
        // for layouts the switch does not list. The fragment bindings here later clear this tag in
        // their constructors.
        if (!("layout/" + name + "_0").equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + view.getTag());
        }
        // Each case passes the component and root unchanged to the binding's public constructor.
        switch (layoutId) {
            case R.layout.activity_add_book:
                return new ActivityAddBookBindingImpl(component, view);
            case R.layout.activity_add_note:
                return new ActivityAddNoteBindingImpl(component, view);
            case R.layout.activity_add_novel_kind:
                return new ActivityAddNovelKindBindingImpl(component, view);
            case R.layout.activity_album:
                return new ActivityAlbumBindingImpl(component, view);
            case R.layout.activity_book_list:
                return new ActivityBookListBindingImpl(component, view);
            case R.layout.activity_edit_book:
                return new ActivityEditBookBindingImpl(component, view);
            case R.layout.activity_essay_create:
                return new ActivityEssayCreateBindingImpl(component, view);
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_sel_file:
                return new ActivitySelFileBindingImpl(component, view);
            case R.layout.fragment_essay:
                return new FragmentEssayBindingImpl(component, view);
            case R.layout.fragment_note:
                return new FragmentNoteBindingImpl(component, view);
            case R.layout.fragment_novel:
                return new FragmentNovelBindingImpl(component, view);
            case R.layout.fragment_tab:
                return new FragmentTabBindingImpl(component, view);
            default:
                // Unknown layouts give null rather than an exception.
                return null;
        }
    }
}
