/*
 * Walks external storage depth-first, collecting every file whose name ends in .txt, and lists
 * them for the user to pick from. initData hands the walk to RxUtil: doBackground gathers the
 * files and emits them once, and accept fills the adapter. accept shows the no-data text only when
 * nothing was found. A tap returns the chosen File to the caller and closes the screen.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.SelFileAdapter;
import flc.ast.databinding.ActivitySelFileBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import qcxx.ksmhb.shtro.R;

import stark.common.basic.utils.RxUtil;

/**
 * Lists the .txt files under external storage. A tap returns the File under "FilePath" with
 * RESULT_OK.
 */
public class SelFileActivity extends BaseAc<ActivitySelFileBinding> {
    private SelFileAdapter selFileAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_file;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelFileBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.rvSelFileList.setLayoutManager(new LinearLayoutManager(mContext));
        selFileAdapter = new SelFileAdapter();
        mDataBinding.rvSelFileList.setAdapter(selFileAdapter);
        selFileAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Only accept touches views; the walk itself runs in doBackground.
        RxUtil.create(new RxUtil.Callback<List<File>>() {
            @Override
            public void doBackground(ObservableEmitter<List<File>> emitter) {
                List<File> files = new ArrayList<>();
                findTxt(Environment.getExternalStorageDirectory(), files);
                // Emits once, with the whole list, so the adapter is filled in one step.
                emitter.onNext(files);
            }

            @Override
            public void accept(List<File> files) {
                selFileAdapter.setList(files);
                mDataBinding.tvSelFileNoData.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Appends matches in listing order and goes into each subfolder where it meets it. Take
     * a/x.txt and a/b/y.txt: x.txt comes first if listFiles gives x.txt before b, otherwise y.txt
     * does.
     */
    private static void findTxt(File dir, List<File> files) {
        File[] children = dir.listFiles();
        // listFiles returns null for a folder that can't be read or a path that is not a folder,
        // so such a path adds nothing instead of ending the walk.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                findTxt(child, files);
            } else if (child.getName().toLowerCase().endsWith(".txt")) {
                files.add(child);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Intent intent = new Intent();
        // File is Serializable, so it travels as a Serializable extra under this key.
        intent.putExtra("FilePath", selFileAdapter.getItem(position));
        setResult(RESULT_OK, intent);
        finish();
    }
}
