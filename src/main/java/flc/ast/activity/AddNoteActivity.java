/*
 * Creates a new note or edits an existing one, with a cover image, a title and rich HTML content
 * written in the richEditor view, where formatting commands are sent as javascript: URLs. Callers
 * choose the mode by setting the static isDetails and beanDetails before starting the activity;
 * initData then fills the form from beanDetails or prepares an empty editor. Picking a cover, an
 * inline picture or a video goes through AlbumActivity, and onActivityResult routes the returned
 * path by request code. The bold, italic, underline and focus flags are shared by the toolbar
 * clicks, the colour list and saveNote, which stores them with the note in the list kept through
 * SPUtil.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import bean.ColorItem;
import bean.NoteBean;

import util.IdUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityAddNoteBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import qcxx.ksmhb.shtro.R;

import stark.common.basic.utils.SPUtil;

import reflect.GenericTypeToken;

/**
 * Views are reached through mDataBinding; clicks from the screen and from the delete dialog all
 * arrive in onClickCallback, and colour swatch taps arrive in onItemClickCallback.
 */
public class AddNoteActivity extends BaseAc<ActivityAddNoteBinding> {
    /**
     * Built once by deleteDialog during initView and reused for each delete request.
     */
    private Dialog myDeleteDialog;
    //封面地址
    private String coverPath = "";
    //颜色适配器
    private ColorAdapter colorAdapter;
    //上次颜色索引位置
    private int oldColorPos = 0;

    //文字是否加粗
    private boolean isBold = false;
    //打开编辑栏时的加粗状态
    private int isBoldOn = 0;
    //清除样式后的加粗状态
    private int isBoldOff = 0;
    //文字是否斜体
    private boolean isItalic = false;
    //打开编辑栏时的斜体状态
    private int isItalicOn = 0;
    //清除样式后的斜体状态
    private int isItalicOff = 0;
    //文字是否有下划线
    private boolean isUnderline = false;
    //打开编辑栏时的下划线状态
    private int isUnderlineOn = 0;
    //清除样式后的下划线状态
    private int isUnderlineOff = 0;
    //是否选中编辑栏
    private boolean isFocus = false;
    //编辑笔记详情bean
    public static NoteBean beanDetails;
    //是否编辑笔记
    public static boolean isDetails;
    //编辑笔记id
    private String idDetails;

    @Override
    public int onCreate() {
        return R.layout.activity_add_note;
    }

    @Override
    public void initView() {
        // Back only closes the screen; nothing typed is stored unless save ran first.
        mDataBinding.ivAddNoteBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The other controls share this activity as listener, so their clicks are dispatched by
        // view id in onClickCallback.
        mDataBinding.tvAddNoteSave.setOnClickListener(this);
        mDataBinding.ivAddNoteImg.setOnClickListener(this);
        mDataBinding.ivAddNoteSelPicture.setOnClickListener(this);
        mDataBinding.ivAddNoteSelVideo.setOnClickListener(this);
        mDataBinding.ivAddNoteEditText.setOnClickListener(this);
        mDataBinding.ivAddNoteDelete.setOnClickListener(this);
        mDataBinding.tvEditTextCancel.setOnClickListener(this);
        mDataBinding.tvEditTextRight.setOnClickListener(this);
        mDataBinding.ivEditTextB.setOnClickListener(this);
        mDataBinding.ivEditTextI.setOnClickListener(this);
        mDataBinding.ivEditTextU.setOnClickListener(this);
        mDataBinding.ivEditTextAline1.setOnClickListener(this);
        mDataBinding.ivEditTextAline2.setOnClickListener(this);
        mDataBinding.ivEditTextAline3.setOnClickListener(this);
        mDataBinding.llEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //解决穿透问题
            }
        });
        mDataBinding.llEditTextContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //解决穿透问题
            }
        });
        // The dialog is prepared here, so myDeleteDialog exists before the delete icon can be
        // tapped.
        deleteDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK results are used; a cancelled pick changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // AlbumActivity returns the chosen path in the UriStr extra, and a missing or empty
            // value is ignored.
            String uriStr = data.getStringExtra("UriStr");
            if (uriStr == null || TextUtils.isEmpty(uriStr)) {
                return;
            }
            // Quotes and backslashes are escaped so the path stays one string in the editor's script.
            String jsUri = uriStr.replace("\\", "\\\\").replace("'", "\\'");
            // 1001 is the cover request, 1002 an inline picture and 1003 a video, matching the
            // codes passed to gotoAlbum.
            if (requestCode == 1001) {
                coverPath = uriStr;
                Glide.with(this).load(coverPath).into(mDataBinding.ivAddNoteImg);
            } else if (requestCode == 1002) {
                // The editor is focused and RE.prepareInsert runs before the insert; the escaped
                // path is passed as both of the first two arguments, with 120 and 150 as the size
                // values.
                mDataBinding.richEditor.focusEditor();
                mDataBinding.richEditor.loadUrl("javascript:RE.prepareInsert();");
                mDataBinding.richEditor.loadUrl("javascript:RE.insertImageWH('" + jsUri + "', '" + jsUri + "','120', '150');");
            } else if (requestCode == 1003) {
                // Same sequence as for a picture, but the video insert takes the escaped path
                // once, followed by 120 and 150.
                mDataBinding.richEditor.focusEditor();
                mDataBinding.richEditor.loadUrl("javascript:RE.prepareInsert();");
                mDataBinding.richEditor.loadUrl("javascript:RE.insertVideoWH('" + jsUri + "', '120', '150');");
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        // The ids checked here include the two buttons inside the delete dialog as well as the
        // screen's own controls.
        int id = v.getId();
        if (id == R.id.tvDialogDeleteRight) {
            // The confirm dialog is closed before deleteNote shows its progress dialog.
            myDeleteDialog.dismiss();
            deleteNote();
        } else if (id == R.id.tvDialogDeleteCancel) {
            myDeleteDialog.dismiss();
        } else if (id == R.id.ivAddNoteImg) {
            gotoAlbum(0, false, 1001);
        } else if (id == R.id.tvEditTextRight) {
            // Confirming hides the toolbar and focuses the editor first only when it had no focus,
            // so typing resumes at the end of the content; the keyboard is then opened.
            mDataBinding.llEditText.setVisibility(View.GONE);
            if (!isFocus) {    //如果未选中编辑栏，则在全部内容末尾处编辑
                mDataBinding.richEditor.focusEditor();
            }
            //弹出键盘
            showKeyboard();
        } else if (id == R.id.tvEditTextCancel) {
            // Cancel only hides the toolbar; styles already sent to the editor stay applied.
            mDataBinding.llEditText.setVisibility(View.GONE);
        } else if (id == R.id.ivEditTextU) {
            //有下划线文字
            if (isUnderline) {
                // Each style button flips its flag, swaps its icon (the drawable ending in 1 for
                // on, 2 for off) and then sends the matching RE toggle command.
                isUnderline = false;
                mDataBinding.ivEditTextU.setImageResource(R.drawable.xiahuaxian2);
            } else {
                isUnderline = true;
                mDataBinding.ivEditTextU.setImageResource(R.drawable.xiahuaxian1);
            }
            // This is the same focus check used by every formatting action. The editor's focusEditor() runs
            // first only when the editor has no focus.
            if (!isFocus) {
                mDataBinding.richEditor.focusEditor();
            }
            mDataBinding.richEditor.loadUrl("javascript:RE.setUnderline();");
        } else if (id == R.id.ivEditTextI) {
            //斜体
            if (isItalic) {
                isItalic = false;
                mDataBinding.ivEditTextI.setImageResource(R.drawable.qingxie2);
            } else {
                isItalic = true;
                mDataBinding.ivEditTextI.setImageResource(R.drawable.qingxie1);
            }
            if (!isFocus) {
                mDataBinding.richEditor.focusEditor();
            }
            mDataBinding.richEditor.loadUrl("javascript:RE.setItalic();");
        } else if (id == R.id.ivEditTextB) {
            //加粗
            if (isBold) {
                isBold = false;
                mDataBinding.ivEditTextB.setImageResource(R.drawable.jiacu2);
            } else {
                isBold = true;
                mDataBinding.ivEditTextB.setImageResource(R.drawable.jiacu1);
            }
            if (!isFocus) {
                mDataBinding.richEditor.focusEditor();
            }
            mDataBinding.richEditor.loadUrl("javascript:RE.setBold();");
        } else if (id == R.id.ivEditTextAline1) {
            // Each alignment button first resets styles, the colour selection and all three
            // alignment icons through clearView, then marks its own icon and sends its alignment
            // command.
            clearView();
            mDataBinding.ivEditTextAline1.setImageResource(R.drawable.zuoduiqi1);
            if (!isFocus) {
                mDataBinding.richEditor.focusEditor();
            }
            mDataBinding.richEditor.loadUrl("javascript:RE.setJustifyLeft();");
        } else if (id == R.id.ivEditTextAline2) {
            clearView();
            mDataBinding.ivEditTextAline2.setImageResource(R.drawable.juzhongduiqi1);
            if (!isFocus) {
                mDataBinding.richEditor.focusEditor();
            }
            mDataBinding.richEditor.loadUrl("javascript:RE.setJustifyCenter();");
        } else if (id == R.id.ivEditTextAline3) {
            clearView();
            mDataBinding.ivEditTextAline3.setImageResource(R.drawable.youduiqi1);
            if (!isFocus) {
                mDataBinding.richEditor.focusEditor();
            }
            mDataBinding.richEditor.loadUrl("javascript:RE.setJustifyRight();");
        } else if (id == R.id.ivAddNoteEditText) {
            //记录打开编辑栏时的文字样式状态
            isBoldOff = isBoldOn = isBold ? 1 : 0;
            isItalicOff = isItalicOn = isItalic ? 1 : 0;
            isUnderlineOff = isUnderlineOn = isUnderline ? 1 : 0;
            mDataBinding.llEditText.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivAddNoteSelVideo) {
            // Videos use kind 2 with isVideo true and request 1003; pictures use kind 1 and
            // request 1002; the cover uses kind 0 and request 1001.
            gotoAlbum(2, true, 1003);
        } else if (id == R.id.ivAddNoteSelPicture) {
            gotoAlbum(1, false, 1002);
        } else if (id == R.id.ivAddNoteDelete) {
            myDeleteDialog.show();
        } else if (id == R.id.tvAddNoteSave) {
            saveNote();
        }
    }

    /**
     * 保存笔记
     */
    private void saveNote() {
        // Checks run in the order cover, title, content, and the first missing value shows its
        // toast and returns without storing anything.
        String noteTitle = mDataBinding.etAddNoteTitle.getText().toString();

        if (TextUtils.isEmpty(coverPath)) {
            ToastUtils.showShort(R.string.please_sel_covel);
            return;
        }

        if (TextUtils.isEmpty(noteTitle)) {
            ToastUtils.showShort(R.string.please_input_note_title);
            return;
        }
        if (mDataBinding.richEditor.getHtml() == null || TextUtils.isEmpty(mDataBinding.richEditor.getHtml())) {
            ToastUtils.showShort(R.string.please_input_content);
            return;
        }

        List<NoteBean> noteBeanList;
        //编辑
        if (isDetails) {
            // In edit mode the stored list is loaded, every note whose id equals idDetails gets
            // the current cover, title, HTML, style flags and time, and the whole list is written
            // back under the same type.
            noteBeanList = SPUtil.getObject(mContext, new GenericTypeToken<List<NoteBean>>() {
            }.getType());
            // When no list is stored, nothing is written and the screen still closes.
            if (noteBeanList != null && noteBeanList.size() > 0) {
                for (NoteBean noteBean : noteBeanList) {
                    if (idDetails.equals(noteBean.id)) {
                        noteBean.coverPath = coverPath;
                        noteBean.title = noteTitle;
                        noteBean.content = mDataBinding.richEditor.getHtml();
                        // The time is replaced with the current time in yyyy-MM-dd HH:mm:ss form,
                        // so an edit also changes the stored time.
                        noteBean.createTime = IdUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
                        noteBean.bold = isBold;
                        noteBean.italic = isItalic;
                        noteBean.underline = isUnderline;
                    }
                }
                SPUtil.putObject(mContext, noteBeanList, new GenericTypeToken<List<NoteBean>>() {
                }.getType());
            }
        } else {
            // A new note gets a fresh id from IdUtils.createId and the current time; it is
            // appended to the end of the stored list, or stored as a one-item list when none
            // exists yet.
            List<NoteBean> addList = new ArrayList<>();
            addList.add(new NoteBean(IdUtils.createId(), noteTitle, mDataBinding.richEditor.getHtml(),
                    coverPath, IdUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),
                    isBold, isItalic, isUnderline));

            noteBeanList = SPUtil.getObject(mContext, new GenericTypeToken<List<NoteBean>>() {
            }.getType());
            if (noteBeanList != null && noteBeanList.size() > 0) {
                noteBeanList.addAll(addList);
                SPUtil.putObject(mContext, noteBeanList, new GenericTypeToken<List<NoteBean>>() {
                }.getType());
            } else {
                SPUtil.putObject(mContext, addList, new GenericTypeToken<List<NoteBean>>() {
                }.getType());
            }
        }
        // Reached on both paths once validation passes.
        finish();
    }

    /**
     * 删除笔记
     */
    private void deleteNote() {
        // A progress dialog with the deleting text is shown while the stored list is updated.
        showDialog(getString(R.string.delete_ing));

        //更新本地数据
        List<NoteBean> noteBeanList = SPUtil.getObject(mContext, new GenericTypeToken<List<NoteBean>>() {
        }.getType());
        if (noteBeanList != null && noteBeanList.size() > 0) {
            // Notes whose id equals idDetails are removed from the loaded list, which is then
            // saved back; idDetails is set only in edit mode by initData.
            for (int i = 0; i < noteBeanList.size(); i++) {
                if (idDetails.equals(noteBeanList.get(i).id)) {
                    noteBeanList.remove(i);
                }
            }
            SPUtil.putObject(mContext, noteBeanList, new GenericTypeToken<List<NoteBean>>() {
            }.getType());
        }

        //延时1秒关闭加载框并退出
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After a fixed 1000 ms delay the progress dialog is closed and the activity
                // finishes.
                dismissDialog();
                finish();
            }
        }, 1000);
    }

    @Override
    public void initData() {
        //判断编辑还是新增笔记
        if (isDetails) {
            //编辑笔记数据初始化
            idDetails = beanDetails.id;
            // Edit mode copies the note's cover, title and HTML into the form and shows the delete
            // icon, which stays hidden for new notes.
            coverPath = beanDetails.coverPath;
            Glide.with(this).load(coverPath).into(mDataBinding.ivAddNoteImg);
            mDataBinding.etAddNoteTitle.setText(beanDetails.title);
            mDataBinding.richEditor.setHtml(beanDetails.content);
            mDataBinding.ivAddNoteDelete.setVisibility(View.VISIBLE);

            // The stored flags restore both the style state and the on/off icons, so later toggles
            // start from the saved values.
            if (beanDetails.bold) {
                isBold = true;
                mDataBinding.ivEditTextB.setImageResource(R.drawable.jiacu1);
            } else {
                isBold = false;
                mDataBinding.ivEditTextB.setImageResource(R.drawable.jiacu2);
            }

            if (beanDetails.italic) {
                isItalic = true;
                mDataBinding.ivEditTextI.setImageResource(R.drawable.qingxie1);
            } else {
                isItalic = false;
                mDataBinding.ivEditTextI.setImageResource(R.drawable.qingxie2);
            }

            if (beanDetails.underline) {
                isUnderline = true;
                mDataBinding.ivEditTextU.setImageResource(R.drawable.xiahuaxian1);
            } else {
                isUnderline = false;
                mDataBinding.ivEditTextU.setImageResource(R.drawable.xiahuaxian2);
            }

        } else {
            // The font size 15, black text colour, placeholder and enabled input are set only when
            // creating a new note.
            mDataBinding.ivAddNoteDelete.setVisibility(View.GONE);
            //新增笔记数据初始化
            //设置编辑富文本字体大小
            mDataBinding.richEditor.setEditorFontSize(15);
            //设置富文本字体颜色
            mDataBinding.richEditor.setEditorFontColor(Color.BLACK);
            //设置编辑文字提示文字
            mDataBinding.richEditor.setPlaceholder(getString(R.string.input_more_text));
            //设置输入框是否可编辑
            mDataBinding.richEditor.setInputEnabled(true);
        }

        // isFocus is read by every formatting action and colour pick to decide whether focusEditor() runs
        // first.
        mDataBinding.richEditor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isFocus = hasFocus;
            }
        });

        // Eight swatches, none selected at first; each holds a #RRGGBB string that
        // onItemClickCallback parses with Color.parseColor.
        List<ColorItem> colorItemList = new ArrayList<>();
        colorItemList.add(new ColorItem("#333333", false));
        colorItemList.add(new ColorItem("#FF3014", false));
        colorItemList.add(new ColorItem("#FDDA00", false));
        colorItemList.add(new ColorItem("#00D64C", false));
        colorItemList.add(new ColorItem("#4389FF", false));
        colorItemList.add(new ColorItem("#BD0DCC", false));
        colorItemList.add(new ColorItem("#FF55A5", false));
        colorItemList.add(new ColorItem("#4ECEFF", false));
        // Swatches scroll horizontally, and taps reach onItemClickCallback through this activity.
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        colorAdapter.setList(colorItemList);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The previous swatch (index 0 before any pick) is deselected and redrawn, then the tapped
        // one is selected and oldColorPos moves to it.
        colorAdapter.getItem(oldColorPos).selected = false;
        colorAdapter.notifyItemChanged(oldColorPos);
        oldColorPos = position;
        colorAdapter.getItem(position).selected = true;
        colorAdapter.notifyItemChanged(position);
        if (!isFocus) {    //如果未选中编辑栏，则在全部内容末尾处编辑
            mDataBinding.richEditor.focusEditor();
        }
        // Styles go back to the values recorded when the toolbar opened before the new text colour
        // is applied.
        clearTextView();
        mDataBinding.richEditor.setTextColor(Color.parseColor(colorAdapter.getItem(position).color));
    }

    /**
     * clear中清除样式颜色
     */
    private void clearTextView() {
        //清空斜体、加粗、下划线状态
        isBoldOff = 0;
        isItalicOff = 0;
        isUnderlineOff = 0;

        //恢复小黑圈图标
        isBold = false;
        isItalic = false;
        isUnderline = false;
        mDataBinding.ivEditTextB.setImageResource(R.drawable.jiacu2);
        mDataBinding.ivEditTextI.setImageResource(R.drawable.qingxie2);
        mDataBinding.ivEditTextU.setImageResource(R.drawable.xiahuaxian2);
        // Off is now 0, so a style whose On value is 1 comes back on; for example bold on at
        // opening gives isBoldOn 1 != isBoldOff 0, so isBold becomes true with the jiacu1 icon,
        // while a style off at opening gives 0 == 0 and stays off.
        if (isBoldOn != isBoldOff) {
            isBold = true;
            mDataBinding.ivEditTextB.setImageResource(R.drawable.jiacu1);
        }
        if (isItalicOn != isItalicOff) {
            isItalic = true;
            mDataBinding.ivEditTextI.setImageResource(R.drawable.qingxie1);
        }
        if (isUnderlineOn != isUnderlineOff) {
            isUnderline = true;
            mDataBinding.ivEditTextU.setImageResource(R.drawable.xiahuaxian1);
        }
    }

    /**
     * 点击对齐方式将其它对齐图标清空
     */
    private void clearView() {
        // It also deselects the current colour swatch without moving oldColorPos, and sets all
        // three alignment icons to their off drawables so the caller can mark one.
        clearTextView();
        colorAdapter.getItem(oldColorPos).selected = false;
        colorAdapter.notifyItemChanged(oldColorPos);   //把上次选中的颜色取消选中功能
        mDataBinding.ivEditTextAline3.setImageResource(R.drawable.youduiqi2);
        mDataBinding.ivEditTextAline2.setImageResource(R.drawable.juzhongduiqi2);
        mDataBinding.ivEditTextAline1.setImageResource(R.drawable.zuoduiqi2);
    }

    /**
     * 创建删除dialog
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        // Back presses don't close it, so it is dismissed through its two buttons, which are
        // handled in onClickCallback.
        myDeleteDialog.setCancelable(false);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog is as wide as the screen, for example 1080 px on a 1080 px wide display.
        attributes.width = displayMetrics.widthPixels;
        window.setAttributes(attributes);

        TextView tvDialogDeleteCancel = inflate.findViewById(R.id.tvDialogDeleteCancel);
        TextView tvDialogDeleteRight = inflate.findViewById(R.id.tvDialogDeleteRight);
        tvDialogDeleteCancel.setOnClickListener(this);
        tvDialogDeleteRight.setOnClickListener(this);
    }

    /**
     * 跳转相册界面
     *
     * @param kind    相册类型
     * @param isVideo 是否选择视频
     * @param id      请求码
     */
    private void gotoAlbum(int kind, boolean isVideo, int id) {
        // The picker's mode is passed through AlbumActivity's static kind and isVideo fields, set
        // before the activity starts; the request code comes back in onActivityResult.
        AlbumActivity.kind = kind;
        AlbumActivity.isVideo = isVideo;
        Intent intent = new Intent(this, AlbumActivity.class);
        startActivityForResult(intent, id);
    }

    /**
     * 打开软键盘
     */
    private void showKeyboard() {
        //延时0.2秒打开软键盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 200 ms after the request; toggleSoftInput flips the keyboard state, so a
                // keyboard already showing would be hidden.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        }, 200);
    }
}
