/*
 * Exercises the notes page of HomeActivity and AddNoteActivity under Robolectric, with notes kept
 * as a List of NoteBean through SPUtil. AddNoteActivity takes its mode from the static fields
 * isDetails and beanDetails, which open() sets before building it: a null bean means a new note,
 * and a bean means that note is being edited. Media is picked by starting AlbumActivity with a
 * static kind and answering with a result whose UriStr extra holds a URI, and pick() plays both
 * sides of that exchange. Editor actions are checked through the last javascript URL the
 * RichEditor loaded. Style buttons are checked through the drawable resource their ImageView was
 * created from.
 */
package flc.ast;

import static flc.ast.TestSupport.text;
import static flc.ast.TestSupport.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import bean.NoteBean;
import flc.ast.activity.AddNoteActivity;
import flc.ast.activity.AlbumActivity;
import jp.wasabeef.richeditor.RichEditor;
import qcxx.ksmhb.shtro.R;
import reflect.GenericTypeToken;
import stark.common.basic.utils.SPUtil;

/** The notes list, writing a note, editing and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    /**
     * Application context shared by the SPUtil helpers and the toast checks, set again before each
     * test.
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Reads the stored list with the same generic type used to write it. The tests expect null
     * when no note has ever been saved.
     */
    private List<NoteBean> storedNotes() {
        return SPUtil.getObject(context, new GenericTypeToken<List<NoteBean>>() {
        }.getType());
    }

    /**
     * Replaces the stored list with the given notes in their given order. Wrapping them in an
     * ArrayList stores a mutable list type rather than the fixed-size List.of.
     */
    private void storeNotes(NoteBean... notes) {
        SPUtil.putObject(context, new ArrayList<>(List.of(notes)), new GenericTypeToken<List<NoteBean>>() {
        }.getType());
    }

    /**
     * Returns the resource id the ImageView's current drawable was created from, which tells which
     * state icon a style button is showing.
     */
    private static int icon(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Returns the URL most recently loaded into the editor. Editor commands arrive as javascript:
     * URLs, so this is the last command sent.
     */
    private static String lastScript(Activity activity) {
        return shadowOf((RichEditor) activity.findViewById(R.id.richEditor)).getLastLoadedUrl();
    }

    /** Taps the view, checks that it opens the album with the kind, and answers with the URI. */
    private static void pick(Activity activity, int id, int kind, String uri) {
        activity.findViewById(id).performClick();
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        // kind is read from AlbumActivity's static field right after the start. Callers here use 0
        // for the cover, 1 for an inline picture and 2 for a video.
        assertEquals(kind, AlbumActivity.kind);
        // Delivers the answer as if the album had returned RESULT_OK with the URI under the UriStr
        // key.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("UriStr", uri));
    }

    /**
     * Both static fields are set before setup() runs the lifecycle. isDetails is derived from the
     * bean, so the two fields always agree.
     */
    private static AddNoteActivity open(NoteBean details) {
        AddNoteActivity.isDetails = details != null;
        AddNoteActivity.beanDetails = details;
        return Robolectric.buildActivity(AddNoteActivity.class).setup().get();
    }

    @Test
    public void noteListShowsStoredNotesAndOpensThem() {
        // With nothing stored, the note list is GONE and the hint uses the solid color #222222.
        HomeActivity empty = Robolectric.buildActivity(HomeActivity.class).setup().get();
        empty.findViewById(R.id.tvHomeNote).performClick();
        assertEquals(View.GONE, empty.findViewById(R.id.rvNoteList).getVisibility());
        assertEquals(Color.parseColor("#222222"), ((TextView) empty.findViewById(R.id.tvNoteHint)).getCurrentTextColor());

        storeNotes(new NoteBean("1", "First", "<b>one</b>", "content://c/1", "2026-12-01 10:00:00", false, false, false),
                new NoteBean("2", "Second", "two", "content://c/2", "2026-12-02 10:00:00", true, false, false));
        // A fresh HomeActivity is built so the stored notes are read. Rows keep the stored order,
        // so child 1 is the note with id 2, showing its title, content and creation time as
        // stored.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeNote).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.rvNoteList);
        assertEquals(2, list.getChildCount());
        assertEquals("Second", text(list.getChildAt(1), R.id.tvNoteItemTitle));
        assertEquals("two", text(list.getChildAt(1), R.id.tvNoteItemContent));
        assertEquals("2026-12-02 10:00:00", text(list.getChildAt(1), R.id.tvNoteItemDate));
        // With notes present, the hint switches to #20222222: the same color with alpha 0x20 out
        // of 0xFF, so it is mostly transparent.
        assertEquals(Color.parseColor("#20222222"), ((TextView) home.findViewById(R.id.tvNoteHint)).getCurrentTextColor());

        // Tapping a row opens the editor in details mode with that row's bean. The add button
        // opens it with isDetails false.
        list.getChildAt(1).performClick();
        assertEquals(AddNoteActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AddNoteActivity.isDetails);
        assertEquals("2", AddNoteActivity.beanDetails.id);
        home.findViewById(R.id.ivNoteAdd).performClick();
        assertEquals(AddNoteActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AddNoteActivity.isDetails);
    }

    @Test
    public void writeNoteWithCoverInsertsAndStylesThenSaveIt() {
        // A new note hides the delete button entirely.
        AddNoteActivity activity = open(null);
        assertEquals(View.GONE, activity.findViewById(R.id.ivAddNoteDelete).getVisibility());
        pick(activity, R.id.ivAddNoteImg, 0, "content://cover/1");
        pick(activity, R.id.ivAddNoteSelPicture, 1, "content://picture/2");
        // A picture pick becomes an insertImageWH call and a video pick an insertVideoWH call,
        // each with the picked URI as its first argument. The cover pick is checked only later,
        // through the saved note.
        assertTrue(lastScript(activity).contains("RE.insertImageWH('content://picture/2'"));
        pick(activity, R.id.ivAddNoteSelVideo, 2, "content://video/3");
        assertTrue(lastScript(activity).contains("RE.insertVideoWH('content://video/3'"));

        // The text tool shows the styling panel.
        activity.findViewById(R.id.ivAddNoteEditText).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llAddNoteTextControl).getVisibility());
        // The alignment buttons act as one group: choosing the second gives it its chosen drawable
        // and switches the first to its other drawable, so only one alignment looks chosen.
        activity.findViewById(R.id.ivEditTextAline2).performClick();
        assertEquals(R.drawable.juzhongduiqi1, icon(activity, R.id.ivEditTextAline2));
        assertEquals(R.drawable.zuoduiqi2, icon(activity, R.id.ivEditTextAline1));
        // Idling lays out the color list, which holds eight entries. Choosing entry 2 and then
        // entry 5 leaves only entry 5's marker visible, so only one color stays selected.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView colors = activity.findViewById(R.id.rvEditTextList);
        assertEquals(8, colors.getAdapter().getItemCount());
        colors.getChildAt(2).performClick();
        colors.getChildAt(5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, colors.getChildAt(2).findViewById(R.id.vColorItemSel).getVisibility());
        assertEquals(View.VISIBLE, colors.getChildAt(5).findViewById(R.id.vColorItemSel).getVisibility());
        // Bold switches its icon to the jiacu1 drawable and sends exactly the setBold script.
        activity.findViewById(R.id.ivEditTextB).performClick();
        assertEquals(R.drawable.jiacu1, icon(activity, R.id.ivEditTextB));
        assertEquals("javascript:RE.setBold();", lastScript(activity));
        // Cancel hides the panel but keeps the chosen style, as the saved note still has bold set
        // and italic unset.
        activity.findViewById(R.id.tvEditTextCancel).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.llAddNoteTextControl).getVisibility());

        ((EditText) activity.findViewById(R.id.etAddNoteTitle)).setText("Title");
        ((RichEditor) activity.findViewById(R.id.richEditor)).setHtml("<p>content</p>");
        // A save with cover, title and content stores the note and finishes the activity. The
        // stored note keeps the cover URI, the HTML as set, and a creation time shaped like
        // 2026-12-01 10:00:00.
        activity.findViewById(R.id.tvAddNoteSave).performClick();
        assertTrue(activity.isFinishing());
        NoteBean note = storedNotes().get(0);
        assertEquals("Title", note.title);
        assertEquals("<p>content</p>", note.content);
        assertEquals("content://cover/1", note.coverPath);
        assertTrue(note.createTime.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertTrue(note.bold);
        assertFalse(note.italic);
    }

    /**
     * Save checks the cover, then the title, then the content. Each failed save shows only the
     * prompt for the first missing item, keeps the activity open and stores nothing, so the stored
     * list stays null.
     */
    @Test
    public void saveAsksForCoverThenTitleThenContent() {
        AddNoteActivity activity = open(null);
        activity.findViewById(R.id.tvAddNoteSave).performClick();
        assertTrue(toasted(context, R.string.please_sel_covel));
        assertFalse(toasted(context, R.string.please_input_note_title));
        pick(activity, R.id.ivAddNoteImg, 0, "content://cover/1");
        activity.findViewById(R.id.tvAddNoteSave).performClick();
        assertTrue(toasted(context, R.string.please_input_note_title));
        assertFalse(toasted(context, R.string.please_input_content));
        ((EditText) activity.findViewById(R.id.etAddNoteTitle)).setText("Title");
        activity.findViewById(R.id.tvAddNoteSave).performClick();
        assertTrue(toasted(context, R.string.please_input_content));
        assertFalse(activity.isFinishing());
        assertEquals(null, storedNotes());
    }

    @Test
    public void detailsModeOverwritesTheNoteAndDeletesItAfterAsking() {
        NoteBean first = new NoteBean("1", "First", "one", "content://c/1", "2026-12-01 10:00:00", false, true, false);
        NoteBean second = new NoteBean("2", "Second", "two", "content://c/2", "2026-12-02 10:00:00", false, false, false);
        storeNotes(first, second);
        // Opening the first note restores its title and shows the italic button's qingxie1
        // drawable from the bean's flags.
        AddNoteActivity edit = open(first);
        assertEquals("First", text(edit.getWindow().getDecorView(), R.id.etAddNoteTitle));
        assertEquals(R.drawable.qingxie1, icon(edit, R.id.ivEditTextI));
        ((EditText) edit.findViewById(R.id.etAddNoteTitle)).setText("Renamed");
        // In details mode, save overwrites the note in place. The list keeps two entries, and the
        // first is renamed while keeping its italic flag.
        edit.findViewById(R.id.tvAddNoteSave).performClick();
        assertEquals(2, storedNotes().size());
        assertEquals("Renamed", storedNotes().get(0).title);
        assertTrue(storedNotes().get(0).italic);

        // An existing note shows the delete button, and deletion goes through a confirm dialog.
        AddNoteActivity delete = open(storedNotes().get(0));
        assertEquals(View.VISIBLE, delete.findViewById(R.id.ivAddNoteDelete).getVisibility());
        delete.findViewById(R.id.ivAddNoteDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog without changing what is stored.
        dialog.findViewById(R.id.tvDialogDeleteCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, storedNotes().size());
        delete.findViewById(R.id.ivAddNoteDelete).performClick();
        // The confirm button is pressed on the dialog fetched after the first tap, so the test
        // relies on the second tap showing that same dialog instance.
        dialog.findViewById(R.id.tvDialogDeleteRight).performClick();
        // Confirming removes only the matching note, leaving the note with id 2.
        assertEquals(1, storedNotes().size());
        assertEquals("2", storedNotes().get(0).id);
        // The activity does not finish at once. It finishes within one second of looper time after
        // the delete.
        assertFalse(delete.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(delete.isFinishing());
    }
}
