/*
 * Keeps the essay page's seven views as final fields, each set once by the constructor, so the
 * page's code reads them without lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Holds the views of the essay page: keyword, word count, start button, category tabs with
 * their pages and the ad container.
 */
public abstract class FragmentEssayBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final EditText etEssayKey;
    @NonNull
    public final ImageView ivEssayStartCreate;
    @NonNull
    public final StkLinearLayout llEssayTextNum;
    /**
     * Material TabLayout; this binding does not link it to the pager below.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvEssayTextNum;
    /**
     * The androidx ViewPager, not ViewPager2, so it takes a PagerAdapter.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters follow alphabetical field order. EditText is a subclass of TextView, so an
     * EditText passed into the tvEssayTextNum slot would still compile.
     */
    public FragmentEssayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, EditText etEssayKey, ImageView ivEssayStartCreate,
        StkLinearLayout llEssayTextNum, TabLayout tabLayout, TextView tvEssayTextNum,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etEssayKey = etEssayKey;
        this.ivEssayStartCreate = ivEssayStartCreate;
        this.llEssayTextNum = llEssayTextNum;
        this.tabLayout = tabLayout;
        this.tvEssayTextNum = tvEssayTextNum;
        this.viewPager = viewPager;
    }
}
