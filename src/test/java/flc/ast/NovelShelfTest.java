/*
 * Tests the novel shelf in HomeActivity, where kinds are stored as a list of NovelKindBean and
 * shown in a Banner whose pages each hold a grid of kinds. The tests expect default kinds on the
 * first page and custom kinds on the second. Swiping changes the heading, the visible section, and
 * the static flag NovelFragment.isAdd. AddNovelKindActivity saves a new kind after a cover is
 * picked through AlbumActivity with kind 3, and the shelf shows that kind once home resumes.
 * Tapping a kind opens BookListActivity, which lists only that kind's books and passes the kind
 * name on through static fields of the next activities.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static flc.ast.TestSupport.storeKinds;
import static flc.ast.TestSupport.storedKinds;
import static flc.ast.TestSupport.toasted;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import bean.Book;
import bean.NovelBannerData;
import bean.NovelKindBean;
import flc.ast.activity.AddBookActivity;
import flc.ast.activity.AddNovelKindActivity;
import flc.ast.activity.AlbumActivity;
import flc.ast.activity.BookListActivity;
import flc.ast.activity.EditBookActivity;
import flc.ast.adapter.MyBannerAdapter;
import flc.ast.fragment.NovelFragment;
import qcxx.ksmhb.shtro.R;

/** Novel shelf, add a kind, a kind's books. */
@RunWith(RobolectricTestRunner.class)
public class NovelShelfTest {
    /**
     * Application context used to read and write the stored kinds and to check toasts.
     */
    private Context context;

    @Before
    public void reset() {
        context = RuntimeEnvironment.getApplication();
        // isAdd is static, so it is cleared before each test and every test starts from false.
        NovelFragment.isAdd = false;
    }

    /**
     * Idles the main looper before looking up the banner, so work posted during setup or resume
     * has run and the pages are filled.
     */
    private static Banner banner(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.banner);
    }

    private static List<NovelKindBean> page(Banner banner, int index) {
        // Reads the list of kinds held by the banner page at a real index, through the
        // NovelBannerData the adapter returns for that index.
        return ((NovelBannerData) ((MyBannerAdapter) banner.getAdapter()).getRealData(index)).kindList;
    }

    /** The grid the banner shows at the position. */
    private static RecyclerView grid(Banner banner, int position) {
        // The banner's ViewPager2 keeps its pages in an inner RecyclerView, its first child. Each
        // page at a position is itself a RecyclerView grid, and findViewByPosition returns null
        // for a page that is not laid out.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        return (RecyclerView) pages.getLayoutManager().findViewByPosition(position);
    }

    private static void swipeTo(Banner banner, int page) {
        // Moves the banner to the page and advances the looper two seconds so the page change and
        // its callbacks have settled.
        banner.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String title(View cell) {
        return ((TextView) cell.findViewById(R.id.tvNovelItemTitle)).getText().toString();
    }

    @Test
    public void firstRunStoresEightDefaultKindsOnPageZeroAndPagingSwapsTheTitle() {
        // Building HomeActivity on an empty store writes eight default kinds, each marked
        // isDefault. The eighth uses the novel_def_name8 name and the chuanyue6 drawable.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        List<NovelKindBean> stored = storedKinds(context);
        assertEquals(8, stored.size());
        for (NovelKindBean kind : stored) {
            assertTrue(kind.isDefault);
        }
        assertEquals(context.getString(R.string.novel_def_name8), stored.get(7).name);
        assertEquals(R.drawable.chuanyue6, stored.get(7).resId);
        Banner banner = banner(home.get());
        // There are two real pages: all eight defaults on page 0 and an empty custom page 1. The
        // grid on page 0 shows all eight cells in stored order.
        assertEquals(2, banner.getRealCount());
        assertEquals(8, page(banner, 0).size());
        assertEquals(0, page(banner, 1).size());
        RecyclerView grid = grid(banner, 0);
        assertEquals(8, grid.getChildCount());
        assertEquals(context.getString(R.string.novel_def_name1), title(grid.getChildAt(0)));

        TextView kindTitle = home.get().findViewById(R.id.tvKindTitle);
        // Page 1 sets the heading to custom_kind, shows the custom section, hides the hot one and
        // sets isAdd. Swiping back to page 0 restores the hot_kind heading and clears isAdd.
        swipeTo(banner, 1);
        assertEquals(context.getString(R.string.custom_kind), kindTitle.getText().toString());
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.customKindView).getVisibility());
        assertEquals(View.GONE, home.get().findViewById(R.id.hotKindView).getVisibility());
        assertTrue(NovelFragment.isAdd);
        swipeTo(banner, 0);
        assertEquals(context.getString(R.string.hot_kind), kindTitle.getText().toString());
        assertFalse(NovelFragment.isAdd);
    }

    /**
     * Builds the add-kind screen and answers its cover pick. The tap must start AlbumActivity with
     * kind 3, and the result carries the cover URI under UriStr. The controller is returned so
     * callers can keep driving the activity.
     */
    private ActivityController<AddNovelKindActivity> addKindWithCover() {
        ActivityController<AddNovelKindActivity> controller = Robolectric.buildActivity(AddNovelKindActivity.class).setup();
        AddNovelKindActivity activity = controller.get();
        activity.findViewById(R.id.ivAddNovelKindImg).performClick();
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(3, AlbumActivity.kind);
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("UriStr", "content://cover/2"));
        return controller;
    }

    @Test
    public void addedKindShowsOnPageOneWhenTheShelfComesBack() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The add tile starts AddNovelKindActivity. Home is paused while that screen runs, as it
        // would be while the screen sits in front of it.
        home.get().findViewById(R.id.llNovelAddKind).performClick();
        Intent started = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(AddNovelKindActivity.class.getName(), started.getComponent().getClassName());
        home.pause();

        AddNovelKindActivity activity = addKindWithCover().get();
        ((EditText) activity.findViewById(R.id.etAddNovelName)).setText("mine");
        // Saving with both a cover and a name shows save_suc, finishes the screen and sets isAdd.
        activity.findViewById(R.id.tvAddNovelKindSave).performClick();
        assertTrue(toasted(context, R.string.save_suc));
        assertTrue(activity.isFinishing());
        assertTrue(NovelFragment.isAdd);

        // After resume and an idle, with isAdd set, the banner sits on page 1. The first kind
        // there is the new one, with its cover URI and isDefault false, and the grid shows its
        // name; page 0 still holds the eight defaults.
        home.resume();
        Banner banner = banner(home.get());
        assertEquals(1, banner.getCurrentItem());
        assertEquals(8, page(banner, 0).size());
        NovelKindBean mine = page(banner, 1).get(0);
        assertEquals("mine", mine.name);
        assertEquals("content://cover/2", mine.coverPath);
        assertFalse(mine.isDefault);
        assertEquals("mine", title(grid(banner, 1).getChildAt(0)));
    }

    @Test
    public void addKindRefusesNoCoverEmptyNameAndTakenName() {
        // With a name but no cover, only the cover prompt shows and the screen stays open.
        AddNovelKindActivity noCover = Robolectric.buildActivity(AddNovelKindActivity.class).setup().get();
        ((EditText) noCover.findViewById(R.id.etAddNovelName)).setText("mine");
        noCover.findViewById(R.id.tvAddNovelKindSave).performClick();
        assertTrue(toasted(context, R.string.please_sel_covel));
        assertFalse(noCover.isFinishing());

        // With a cover but no name, the name prompt shows. Nothing is stored yet, because no
        // HomeActivity has run in this test.
        AddNovelKindActivity noName = addKindWithCover().get();
        noName.findViewById(R.id.tvAddNovelKindSave).performClick();
        assertTrue(toasted(context, R.string.please_input_kind_name));
        assertFalse(noName.isFinishing());
        assertNull(storedKinds(context));

        // A custom kind named mine already exists. Saving another mine is refused with
        // kind_name_is_exist, and the single stored entry keeps its first cover.
        List<NovelKindBean> kinds = new ArrayList<>();
        kinds.add(new NovelKindBean("mine", false, "content://cover/1", 0, new ArrayList<>()));
        storeKinds(context, kinds);
        AddNovelKindActivity taken = addKindWithCover().get();
        ((EditText) taken.findViewById(R.id.etAddNovelName)).setText("mine");
        taken.findViewById(R.id.tvAddNovelKindSave).performClick();
        assertTrue(toasted(context, R.string.kind_name_is_exist));
        assertFalse(taken.isFinishing());
        assertEquals(1, storedKinds(context).size());
        assertEquals("content://cover/1", storedKinds(context).get(0).coverPath);
    }

    @Test
    public void tappedKindListsOnlyItsBooksAndHandsThemOn() {
        // Both books point at the same file. Each of the two default kinds has a drawable cover
        // and holds exactly one book.
        File file = new File(context.getFilesDir(), "a.txt");
        Book a = new Book("a", "Book A", "content://cover/a", "preview", file, "1B");
        Book b = new Book("b", "Book B", "content://cover/b", "preview", file, "1B");
        List<NovelKindBean> kinds = new ArrayList<>();
        kinds.add(new NovelKindBean("first", true, "", R.drawable.xiandai6, new ArrayList<>(List.of(a))));
        kinds.add(new NovelKindBean("second", true, "", R.drawable.dushi6, new ArrayList<>(List.of(b))));
        storeKinds(context, kinds);

        // With kinds already stored, the shelf shows these two. Tapping the second cell opens
        // BookListActivity with the static kindName set to that kind's name.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        grid(banner(home), 0).getChildAt(1).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(BookListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("second", BookListActivity.kindName);

        // The list is built from the started intent. Its title and its single row show only the
        // tapped kind and its own book.
        BookListActivity list = Robolectric.buildActivity(BookListActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second", ((TextView) list.findViewById(R.id.tvBookListTitle)).getText().toString());
        RecyclerView books = list.findViewById(R.id.rvBookList);
        assertEquals(1, books.getChildCount());
        assertEquals("Book B", ((TextView) books.getChildAt(0).findViewById(R.id.tvBookItemName)).getText().toString());

        // The add button passes the kind name on through AddBookActivity's static field. Tapping a
        // book hands the bean and the kind name to EditBookActivity's static fields.
        list.findViewById(R.id.ivBookListAdd).performClick();
        assertEquals(AddBookActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals("second", AddBookActivity.kindName);

        books.getChildAt(0).performClick();
        assertEquals(EditBookActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals("b", EditBookActivity.bookBean.id);
        assertEquals("second", EditBookActivity.kindName);
    }
}
