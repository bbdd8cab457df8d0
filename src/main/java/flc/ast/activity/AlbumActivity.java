/*
 * Lets the user pick one image or video from device media and returns its URI to the caller.
 * initData sets the title and requests the media permission. If it is granted, getData fills a
 * three-column grid, or shows the empty-state text when nothing is found. Tapping an item moves
 * the single checked mark, and the right-hand text returns the selected item's URI under the
 * "UriStr" extra with RESULT_OK. The static kind and isVideo fields are set before launch and
 * decide which media loads and whether a result is returned.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.databinding.ActivityAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaLoader;
import qcxx.ksmhb.shtro.R;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AlbumActivity extends BaseAc<ActivityAlbumBinding> {
    /**
     * Static so a launching screen can set it before starting this activity. onClickCallback
     * returns a result only when it is between 0 and 5 inclusive.
     */
    public static int kind = 0;
    public static boolean isVideo = false;

    private AlbumAdapter albumAdapter;
    private int oldPosition = 0;
    /**
     * Stays -1 until an item is tapped, and the confirm click does nothing while it is -1.
     */
    private int selPosition = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_album;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlbumActivity.this.finish();
            }
        });
        mDataBinding.rightText.setOnClickListener(this);

        mDataBinding.albumList.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumAdapter = new AlbumAdapter();
        mDataBinding.albumList.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
        //是否显示视频
        albumAdapter.isVideo = isVideo;
    }

    /**
     * Keeps at most one item checked. The previously checked item (item 0 before any tap) is
     * cleared and redrawn, then the tapped one is marked. For example, tapping 4 after 2 unchecks
     * 2 and checks 4.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        albumAdapter.getItem(oldPosition).setChecked(false);
        albumAdapter.notifyItemChanged(oldPosition);

        oldPosition = position;
        albumAdapter.getItem(oldPosition).setChecked(true);
        albumAdapter.notifyItemChanged(oldPosition);

        selPosition = position;
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List>() {
            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                // The loader mode is 2 when isVideo is set and 1 otherwise.
                List albumBeans = MediaLoader.loadMedia(mContext, isVideo ? 2 : 1);
                emitter.onNext(albumBeans);
            }

            @Override
            public void accept(List data) {
                // An empty result hides the grid and shows the empty-state text instead.
                if (data.size() > 0) {
                    albumAdapter.setList(data);
                    mDataBinding.albumList.setVisibility(View.VISIBLE);
                    mDataBinding.noDataText.setVisibility(View.GONE);
                } else {
                    mDataBinding.albumList.setVisibility(View.GONE);
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_storage_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                getData();
            }

            @Override
            public void onDenied(boolean never) {
                super.onDenied(never);
                // On denial both the grid and the empty-state text are hidden, which leaves the
                // list area blank.
                mDataBinding.albumList.setVisibility(View.GONE);
                mDataBinding.noDataText.setVisibility(View.GONE);
            }
        }).request();
    }

    @Override
    public void initData() {
        mDataBinding.titleText.setText(getString(isVideo ? R.string.sel_video : R.string.sel_picture));
        getPermission();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvAlbumRight) {
            if (selPosition == -1) return;
            if (kind >= 0 && kind <= 5) {
                Intent intent = new Intent();
                intent.putExtra("UriStr", albumAdapter.getItem(selPosition).getUri());
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
