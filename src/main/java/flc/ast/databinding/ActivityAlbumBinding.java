/*
 * Keeps final references to five album-layout views, backImage, albumList, noDataText, rightText
 * and titleText, each assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final StkRecycleView albumList;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView titleText;

    /**
     * ActivityAlbumBindingImpl passes slot 1 as backImage, 4 as albumList, 5 as noDataText, 3 as
     * rightText and 2 as titleText, so this order and those casts must change together.
     */
    public ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backImage, StkRecycleView albumList, TextView noDataText, TextView rightText,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.albumList = albumList;
        this.noDataText = noDataText;
        this.rightText = rightText;
        this.titleText = titleText;
    }
}
