/*
 * Edits a stored book's cover, source text file, name and kind. initData fills the form from the
 * static bookBean and kindName. The cover comes from AlbumActivity (request 1007) and the file
 * from SelFileActivity (request 1008), and onActivityResult handles both. The kind is picked from
 * a bottom dialog that lists the kinds stored through SPUtil. On save the book is removed from its
 * old kind's list and a new Book is added to the chosen kind, then the whole kind list is written
 * back.
 */
package flc.ast.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.Book;
import bean.NovelKindBean;

import util.FileUtils;
import util.IdUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.KindAdapter;
import flc.ast.databinding.ActivityEditBookBinding;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import qcxx.ksmhb.shtro.R;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.container.StkRecycleView;

import reflect.GenericTypeToken;

public class EditBookActivity extends BaseAc<ActivityEditBookBinding> {
    private Dialog myKindDialog;
    private File saveFile;
    private String coverPath;
    private String previewText;
    /**
     * Static so the values can be set before this activity starts. kindName keeps the book's
     * original kind even after the user picks another one, and saveEditBook relies on this to find
     * the entry to remove.
     */
    public static Book bookBean;
    public static String kindName = "";

    private KindAdapter kindAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_edit_book;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditBookActivity.this.finish();
            }
        });
        mDataBinding.saveText.setOnClickListener(this);
        mDataBinding.bookImage.setOnClickListener(this);
        mDataBinding.fileNameText.setOnClickListener(this);
        mDataBinding.kindText.setOnClickListener(this);
        kindDialog();
    }

    @Override
    public void initData() {
        // Without a bookBean the form stays blank and every field must be chosen by hand.
        if (bookBean == null) return;
        coverPath = bookBean.coverPath;
        Glide.with(this).load(bookBean.coverPath).into(mDataBinding.bookImage);
        mDataBinding.nameEdit.setText(bookBean.name);
        saveFile = bookBean.file;
        // The preview is built by readTxt and holds roughly the first 20 characters of the file.
        previewText = readTxt(saveFile.getPath());
        mDataBinding.fileNameText.setText(bookBean.file.getName());
        mDataBinding.kindText.setText(kindName);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the label changes here. kindName is left as it was so the save can still find the
        // old kind.
        myKindDialog.dismiss();
        NovelKindBean item = (NovelKindBean) adapter.getItem(position);
        mDataBinding.kindText.setText(item.name);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvEditBookSave) {
            saveEditBook();
        } else if (id == R.id.ivEditBookImg) {
            // Kind 5 falls in the 0 to 5 range for which AlbumActivity returns a result, and
            // isVideo false limits the pick to pictures.
            AlbumActivity.kind = 5;
            AlbumActivity.isVideo = false;
            startActivityForResult(new Intent(this, AlbumActivity.class), 1007);
        } else if (id == R.id.tvEditBookFileName) {
            startActivityForResult(new Intent(this, SelFileActivity.class), 1008);
        } else if (id == R.id.tvEditBookKind) {
            myKindDialog.show();
        } else if (id == R.id.tvDialogKindCancel) {
            myKindDialog.dismiss();
        }
    }

    /**
     * Builds the kind picker once from initView, and the picker is reused on every show. The
     * window sits at the bottom, is 90% of the screen width (972 px on a 1080 px screen) and is
     * lifted 80 px. The list comes from SPUtil and stays empty if nothing is stored.
     */
    private void kindDialog() {
        myKindDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_kind, null);
        myKindDialog.setContentView(inflate);
        myKindDialog.setCancelable(true);
        Window window = myKindDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        attributes.y = 80;
        window.setAttributes(attributes);
        inflate.findViewById(R.id.tvDialogKindCancel).setOnClickListener(this);

        StkRecycleView rvDialogKindList = inflate.findViewById(R.id.rvDialogKindList);
        rvDialogKindList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        kindAdapter = new KindAdapter();
        rvDialogKindList.setAdapter(kindAdapter);
        kindAdapter.setOnItemClickListener(this);

        List<NovelKindBean> kindList = SPUtil.getObject(mContext, new GenericTypeToken<List<NovelKindBean>>() {
        }.getType());
        if (kindList != null && kindList.size() > 0) {
            kindAdapter.setList(kindList);
        }
    }

    private void saveEditBook() {
        String name = mDataBinding.nameEdit.getText().toString();
        // Checks run in the order cover, file, name, kind. The first one missing shows a toast and
        // stops the save.
        if (TextUtils.isEmpty(coverPath)) {
            ToastUtils.showShort(R.string.please_sel_covel);
            return;
        }
        if (saveFile == null) {
            ToastUtils.showShort(R.string.please_sel_file);
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.please_input_book_name);
            return;
        }
        if (TextUtils.isEmpty(mDataBinding.kindText.getText())) {
            ToastUtils.showShort(R.string.please_sel_kind);
            return;
        }
        showDialog(getString(R.string.save_book_ing));
        // A newly generated id is used, so the saved entry does not keep bookBean.id. The size is
        // read from the file as it is at save time.
        Book book = new Book(IdUtils.generateId(), name, coverPath, previewText, saveFile, FileUtils.getFileSize(saveFile));
        List<Book> bookList = new ArrayList<>();
        bookList.add(book);

        List<NovelKindBean> kindList = SPUtil.getObject(mContext, new GenericTypeToken<List<NovelKindBean>>() {
        }.getType());
        // The edited book (bookBean.id) is removed from the list of kindName first. The new book is
        // then added to the kind currently shown in kindText.
        if (kindList != null && kindList.size() > 0) {
            for (NovelKindBean data : kindList) {
                // The removal matches on the original kindName, and the addition below matches on
                // the label currently shown. When both name the same kind, the book is removed and
                // re-added in the same list.
                if (data.name.equals(kindName)) {
                    if (data.bookList != null && data.bookList.size() > 0) {
                        for (int i = 0; i < data.bookList.size(); i++) {
                            if (data.bookList.get(i).id.equals(bookBean.id)) {
                                data.bookList.remove(i);
                            }
                        }
                    }
                }
                if (data.name.equals(mDataBinding.kindText.getText().toString())) {
                    if (data.bookList != null && data.bookList.size() > 0) {
                        data.bookList.addAll(bookList);
                    } else {
                        data.bookList = bookList;
                    }
                }
            }

            // The whole list is written back because the edits were made inside the objects of
            // kindList.
            SPUtil.putObject(mContext, kindList, new GenericTypeToken<List<NovelKindBean>>() {
            }.getType());

            // Closing waits 500 ms, so the progress dialog stays up briefly before the success
            // toast and finish.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_suc);
                    finish();
                }
            }, 500);
        } else {
            // With no stored kinds there is no list to put the book in, so the save is reported as
            // failed.
            dismissDialog();
            ToastUtils.showShort(R.string.save_fail);
        }
    }

    /**
     * Builds a short preview by joining lines without separators until at least 20 characters are
     * collected, so the result can be longer than 20. For example, lines of 10 and 13 characters
     * give 23. Any exception is printed, and the text gathered so far is returned, which is empty
     * when the file cannot be opened.
     */
    public static String readTxt(String path) {
        File file;
        String read = "";
        try {
            file = new File(path);
            InputStreamReader isr = new InputStreamReader(new FileInputStream(file), "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null) {
                read += line;
                //累计读取的字符长度达到20时结束循环
                if (read.length() >= 20) break;
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return read;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled pick, leave the form unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1007) {
                String uriPath = data.getStringExtra("UriStr");
                // An empty URI string is ignored, so the previous cover is kept.
                if (uriPath != null && !TextUtils.isEmpty(uriPath)) {
                    coverPath = uriPath;
                    Glide.with(this).load(uriPath).into(mDataBinding.bookImage);
                }
            } else if (requestCode == 1008) {
                // The file comes back as a serialized File under "FilePath", and the preview is
                // recomputed from it.
                File selFile = (File) data.getSerializableExtra("FilePath");
                if (selFile != null) {
                    saveFile = selFile;
                    previewText = readTxt(saveFile.getPath());
                    mDataBinding.fileNameText.setText(saveFile.getName());
                }
            }
        }
    }
}
