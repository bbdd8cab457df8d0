/*
 * Checks how HomeActivity switches between its three pages in flHomeContainer and which page comes
 * back after the activity is recreated. visiblePages collects the classes of the container
 * fragments that are currently visible, so each assertion expects exactly one page. The recreate
 * checks also require the essay page's category tabs and list to be rebuilt on the new activity.
 * This holds even when the recreate comes before the work posted by the old activity has run.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import flc.ast.fragment.EssayFragment;
import flc.ast.fragment.NoteFragment;
import flc.ast.fragment.NovelFragment;
import qcxx.ksmhb.shtro.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Keeps only fragments placed in the home container that are visible. Fragments that are
     * hidden, or that sit in other containers, are left out, so a list of one class means only
     * that page is showing.
     */
    private static List<Class<?>> visiblePages(HomeActivity activity) {
        List<Class<?>> pages = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.flHomeContainer && fragment.isVisible()) {
                pages.add(fragment.getClass());
            }
        }
        return pages;
    }

    /**
     * The novel page shows first, and each tab click replaces it with the page for that tab.
     */
    @Test
    public void startShowsNovelPageEachTabShowsItsPageAndARecreateKeepsOnlyTheSelectedOne() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        assertEquals(List.of(NovelFragment.class), visiblePages(activity));

        activity.findViewById(R.id.tvHomeNote).performClick();
        assertEquals(List.of(NoteFragment.class), visiblePages(activity));

        activity.findViewById(R.id.tvHomeEssay).performClick();
        assertEquals(List.of(EssayFragment.class), visiblePages(activity));

        // The looper is idled before the recreate so the essay page's posted work finishes. The
        // new activity must show the essay page again, with its tab selected, three category tabs
        // and two rows, rather than the novel page it shows at start.
        shadowOf(Looper.getMainLooper()).idle();
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(EssayFragment.class), visiblePages(activity));
        assertTrue(activity.findViewById(R.id.tvHomeEssay).isSelected());
        assertEquals(3, ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabCount());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvTabList)).getChildCount());

        // Tab clicks still switch pages on the recreated activity.
        activity.findViewById(R.id.tvHomeNovel).performClick();
        assertEquals(List.of(NovelFragment.class), visiblePages(activity));
    }

    /**
     * The recreate follows the essay click with no idle in between, so the old activity's posted
     * work is still pending. After one idle, the new activity must still end up with three tabs.
     */
    @Test
    public void aRecreateWhileTheCategoriesLoadShowsThemOnceTheyArrive() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().findViewById(R.id.tvHomeEssay).performClick();
        HomeActivity activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabCount());
    }
}
