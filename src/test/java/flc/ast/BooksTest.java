/*
 * Robolectric tests of the book screens. Each test writes real files into app or external storage,
 * seeds the stored kinds through TestSupport, sets the screens' static inputs and drives them by
 * clicking views. pick answers whatever screen a tapped view opens with a prepared result. The
 * checks cover the text-file chooser, adding a book with its cover, file, name and preview, the
 * order of the add screen's prompts, readTxt's preview rule, and moving an edited book to another
 * kind.
 */
package flc.ast;

import static flc.ast.TestSupport.storeKinds;
import static flc.ast.TestSupport.storedKinds;
import static flc.ast.TestSupport.toasted;
import static flc.ast.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import bean.Book;
import bean.NovelKindBean;
import flc.ast.activity.AddBookActivity;
import flc.ast.activity.AlbumActivity;
import flc.ast.activity.EditBookActivity;
import flc.ast.activity.SelFileActivity;
import qcxx.ksmhb.shtro.R;
import util.FileSizeFormatter;

/** Add a book, edit and move a book, pick a text file. */
@RunWith(RobolectricTestRunner.class)
public class BooksTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Creates any missing parent folders first, then writes the text as UTF-8, replacing earlier
     * content, and returns the same File for later asserts.
     */
    private static File write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view, checks which screen it opens, and answers it with the result. */
    private static void pick(Activity activity, int id, Class<?> screen, Intent result) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity gives the intent the click started, or null if it started none;
        // its class name shows which screen it was.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Delivers the result to the activity as if the started screen had finished with
        // RESULT_OK.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
    }

    @Test
    public void selFileListsTxtFilesInAllFoldersAndReturnsTheTappedOne() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // Only a .png exists, so the first chooser must show its no-data text.
        write(new File(root, "cover.png"), "png");
        SelFileActivity empty = Robolectric.buildActivity(SelFileActivity.class).setup().get();
        waitUntil(() -> empty.findViewById(R.id.tvSelFileNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvSelFileNoData).getVisibility());

        File top = write(new File(root, "top.txt"), "top");
        // The second file sits in a subfolder, so the count of 2 shows the search goes below the
        // top folder.
        write(new File(root, "Download/inner.txt"), "inner");
        SelFileActivity activity = Robolectric.buildActivity(SelFileActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvSelFileList);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tvSelFileNoData).getVisibility());
        View row = null;
        // Row order is not asserted, so the row is found by its name.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tvSelFileItemName)).getText().toString().equals("top.txt")) {
                row = list.getChildAt(i);
            }
        }
        // The location is the storage label followed by the path under the storage root.
        assertEquals(context.getString(R.string.storage_space) + "/top.txt",
                ((TextView) row.findViewById(R.id.tvSelFileItemLocation)).getText().toString());
        // "top" is 3 bytes, under 1024, so the formatter prints it as "3B".
        assertEquals("3B", ((TextView) row.findViewById(R.id.tvSelFileItemSize)).getText().toString());

        row.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The extra holds the File itself, and File equality compares paths.
        assertEquals(top, shadowOf(activity).getResultIntent().getSerializableExtra("FilePath"));
    }

    @Test
    public void addBookStoresItUnderItsKindWithPreviewAndSize() throws Exception {
        // The kinds must be stored before the screen opens; the book should land only in the one
        // named by AddBookActivity.kindName.
        storeKinds(context, new ArrayList<>(List.of(
                new NovelKindBean("first", true, "", R.drawable.xiandai6, new ArrayList<>()),
                new NovelKindBean("second", true, "", R.drawable.dushi6, new ArrayList<>()))));
        // The lines hold 8, 8, 8 and 2 characters. The preview joins lines until it reaches 20
        // characters, so after "qrstuvwx" it holds 24 and stops before "yz".
        File file = write(new File(context.getFilesDir(), "story.txt"), "abcdefgh\nijklmnop\nqrstuvwx\nyz\n");
        AddBookActivity.kindName = "second";
        AddBookActivity activity = Robolectric.buildActivity(AddBookActivity.class).setup().get();
        pick(activity, R.id.ivAddBookImg, AlbumActivity.class, new Intent().putExtra("UriStr", "content://cover/1"));
        // Opening the album from this screen leaves AlbumActivity.kind at 4.
        assertEquals(4, AlbumActivity.kind);
        pick(activity, R.id.tvAddBookFileName, SelFileActivity.class, new Intent().putExtra("FilePath", file));
        assertEquals("story.txt", text(activity, R.id.tvAddBookFileName));
        ((EditText) activity.findViewById(R.id.etAddBookName)).setText("Story");
        activity.findViewById(R.id.tvAddBookSave).performClick();
        // Advancing the main looper by 500 ms lets the save's posted work run before the toast and
        // finish are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(toasted(context, R.string.save_suc));
        assertTrue(activity.isFinishing());

        List<NovelKindBean> kinds = storedKinds(context);
        // The first kind stays empty, and the book is the first entry of the second.
        assertTrue(kinds.get(0).bookList.isEmpty());
        Book book = kinds.get(1).bookList.get(0);
        assertEquals("Story", book.name);
        assertEquals("content://cover/1", book.coverPath);
        assertEquals("abcdefghijklmnopqrstuvwx", book.desc);
        assertEquals(file, book.file);
        // The file is 9+9+9+3 = 30 bytes, so the stored size should be "30B".
        assertEquals(FileSizeFormatter.format(file.length()), book.size);
    }

    @Test
    public void addBookAsksForCoverThenFileThenName() throws Exception {
        File file = write(new File(context.getFilesDir(), "story.txt"), "text");
        AddBookActivity activity = Robolectric.buildActivity(AddBookActivity.class).setup().get();
        // With nothing chosen, only the cover prompt appears. Each later tap shows the next
        // missing item's prompt and not the one after it, so the order is cover, file, name.
        activity.findViewById(R.id.tvAddBookSave).performClick();
        assertTrue(toasted(context, R.string.please_sel_covel));
        assertFalse(toasted(context, R.string.please_sel_file));
        pick(activity, R.id.ivAddBookImg, AlbumActivity.class, new Intent().putExtra("UriStr", "content://cover/1"));
        activity.findViewById(R.id.tvAddBookSave).performClick();
        assertTrue(toasted(context, R.string.please_sel_file));
        assertFalse(toasted(context, R.string.please_input_book_name));
        pick(activity, R.id.tvAddBookFileName, SelFileActivity.class, new Intent().putExtra("FilePath", file));
        activity.findViewById(R.id.tvAddBookSave).performClick();
        assertTrue(toasted(context, R.string.please_input_book_name));
        // A missing name keeps the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void readTxtKeepsALongFirstLineWholeAndJoinsShortLinesUpTo20Characters() throws Exception {
        // This line is 40 characters, over 20, so the first line alone is the whole preview.
        String longLine = "0123456789012345678901234567890123456789";
        File longFile = write(new File(context.getFilesDir(), "long.txt"), longLine + "\nnext\n");
        assertEquals(longLine, AddBookActivity.readTxt(longFile.getPath()));
        File shortFile = write(new File(context.getFilesDir(), "short.txt"), "one\ntwo\n");
        // "one" and "two" total 6 characters, under 20, so both lines are joined and the end of
        // the file ends the preview.
        assertEquals("onetwo", AddBookActivity.readTxt(shortFile.getPath()));
        // A file that does not exist gives an empty preview rather than an exception.
        assertEquals("", AddBookActivity.readTxt(new File(context.getFilesDir(), "missing.txt").getPath()));
    }

    @Test
    public void editBookMovesOnlyTheEditedBookToTheChosenKind() throws Exception {
        File file = write(new File(context.getFilesDir(), "b.txt"), "story b");
        // Both books share one file but differ in id, name and cover; a must stay where it is.
        Book a = new Book("a", "A", "content://cover/a", "", file, "7B");
        Book b = new Book("b", "B", "content://cover/b", "", file, "7B");
        storeKinds(context, new ArrayList<>(List.of(
                new NovelKindBean("first", true, "", R.drawable.xiandai6, new ArrayList<>(List.of(a, b))),
                new NovelKindBean("second", true, "", R.drawable.dushi6, new ArrayList<>()))));
        // The edit screen takes its book and current kind from static fields set before it is
        // built.
        EditBookActivity.bookBean = b;
        EditBookActivity.kindName = "first";
        EditBookActivity activity = Robolectric.buildActivity(EditBookActivity.class).setup().get();
        assertEquals("B", text(activity, R.id.etEditBookName));
        assertEquals("b.txt", text(activity, R.id.tvEditBookFileName));
        assertEquals("first", text(activity, R.id.tvEditBookKind));

        // Tapping the kind opens a dialog listing every stored kind; idling the looper lays out
        // its two rows.
        activity.findViewById(R.id.tvEditBookKind).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView kinds = dialog.findViewById(R.id.rvDialogKindList);
        assertEquals(2, kinds.getChildCount());
        // Row 1 is the second stored kind, so the kind label changes to "second".
        kinds.getChildAt(1).performClick();
        assertEquals("second", text(activity, R.id.tvEditBookKind));
        ((EditText) activity.findViewById(R.id.etEditBookName)).setText("B2");
        activity.findViewById(R.id.tvEditBookSave).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.isFinishing());

        List<NovelKindBean> stored = storedKinds(context);
        // Only b leaves the first kind, and it arrives in the second under its new name.
        assertEquals(1, stored.get(0).bookList.size());
        assertEquals("a", stored.get(0).bookList.get(0).id);
        assertEquals(1, stored.get(1).bookList.size());
        assertEquals("B2", stored.get(1).bookList.get(0).name);
    }

    @Test
    public void editBookFailsOpenlyWithNoKindsStoredAndAsksForAKindWhenNoneIsChosen() throws Exception {
        File file = write(new File(context.getFilesDir(), "b.txt"), "story b");
        EditBookActivity.bookBean = new Book("b", "B", "content://cover/b", "", file, "7B");
        EditBookActivity.kindName = "first";
        // No kinds are stored yet, so saving an existing book shows the failure toast and leaves
        // no dialog showing.
        EditBookActivity noKinds = Robolectric.buildActivity(EditBookActivity.class).setup().get();
        noKinds.findViewById(R.id.tvEditBookSave).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(toasted(context, R.string.save_fail));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        storeKinds(context, new ArrayList<>(List.of(new NovelKindBean("first", true, "", R.drawable.xiandai6, new ArrayList<>()))));
        // With no book and no kind name, the screen opens as a blank form. A cover, file and name
        // are filled in, but saving still asks for a kind, stays open and stores nothing.
        EditBookActivity.bookBean = null;
        EditBookActivity.kindName = "";
        EditBookActivity blank = Robolectric.buildActivity(EditBookActivity.class).setup().get();
        pick(blank, R.id.ivEditBookImg, AlbumActivity.class, new Intent().putExtra("UriStr", "content://cover/1"));
        pick(blank, R.id.tvEditBookFileName, SelFileActivity.class, new Intent().putExtra("FilePath", file));
        ((EditText) blank.findViewById(R.id.etEditBookName)).setText("New");
        blank.findViewById(R.id.tvEditBookSave).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(toasted(context, R.string.please_sel_kind));
        assertFalse(blank.isFinishing());
        assertTrue(storedKinds(context).get(0).bookList.isEmpty());
    }
}
