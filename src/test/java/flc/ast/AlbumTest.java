/*
 * Robolectric tests of the album screen. Each test seeds the shadow media store with pictures or
 * videos, sets the screen's mode through AlbumActivity's static fields, builds the activity and
 * waits until loading either fills the grid or hides it. The tests then check the title, the video
 * mark, the single-selection behaviour of the cells and the URI handed back as the "UriStr" extra,
 * plus the no-data and permission-denied states.
 */
package flc.ast;

import static flc.ast.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.AlbumActivity;
import qcxx.ksmhb.shtro.R;

/** Pick a picture or a video. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    /**
     * Grants the media permission and puts files into the device's media store under the URI,
     * each added one second after the one before.
     */
    private static List<String> deviceHas(Uri uri, String mimeType, int count) {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before inserting so the screen can read the media; the
        // denial test revokes the picture permission afterwards.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        List<String> uris = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "media" + i);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            Uri item = app.getContentResolver().insert(uri, values);
            ContentValues added = new ContentValues();
            // DATE_ADDED is set after the insert to a base plus i. Item i is therefore i seconds
            // newer than item 0, and the loader's newest-first order puts the last inserted item
            // in the first cell.
            added.put(MediaStore.MediaColumns.DATE_ADDED, 1_700_000_000L + i);
            app.getContentResolver().update(item, added, null, null);
            uris.add(item.toString());
        }
        return uris;
    }

    private static AlbumActivity open(boolean video) throws InterruptedException {
        // The mode is read from static fields, so they must be set before the activity is built.
        AlbumActivity.isVideo = video;
        AlbumActivity.kind = 1;
        AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvAlbumList);
        // Loading finishes either with items in the adapter or with the grid gone. Idling the main
        // looper afterwards lets the grid lay out its child views.
        waitUntil(() -> grid.getAdapter().getItemCount() > 0 || grid.getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void picksOneImageAndReturnsItsUri() throws Exception {
        List<String> images = deviceHas(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg", 2);
        AlbumActivity activity = open(false);
        assertEquals(activity.getString(R.string.sel_picture), ((TextView) activity.findViewById(R.id.tvAlbumTitle)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.rvAlbumList);
        assertEquals(2, grid.getChildCount());
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.ivAlbumItemVideo).getVisibility());

        activity.findViewById(R.id.tvAlbumRight).performClick();
        // Confirming with nothing checked keeps the screen open.
        assertFalse(activity.isFinishing());

        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After tapping cell 0 and then cell 1, only cell 1 shows the check mark, so a new tap
        // clears the previous choice.
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.ivAlbumItemSel).getVisibility());
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.ivAlbumItemSel).getVisibility());
        activity.findViewById(R.id.tvAlbumRight).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The two images were added with times base and base+1. Newest-first order puts image 1 in
        // cell 0 and image 0, the one picked, in cell 1.
        assertEquals("newest first, so the second cell holds the first image",
                images.get(0), shadowOf(activity).getResultIntent().getStringExtra("UriStr"));
    }

    @Test
    public void noMediaShowsTheNoDataTextAndADenialShowsNothing() throws Exception {
        // A count of 0 only grants the permissions and leaves the store empty.
        deviceHas(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg", 0);
        AlbumActivity empty = open(false);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvAlbumNoData).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.rvAlbumList).getVisibility());

        // With the picture permission denied, both the no-data text and the grid are gone.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.READ_MEDIA_IMAGES");
        AlbumActivity denied = open(false);
        assertEquals(View.GONE, denied.findViewById(R.id.tvAlbumNoData).getVisibility());
        assertEquals(View.GONE, denied.findViewById(R.id.rvAlbumList).getVisibility());
    }

    @Test
    public void videoModeReadsTheVideosAndMarksThem() throws Exception {
        List<String> videos = deviceHas(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4", 1);
        AlbumActivity activity = open(true);
        assertEquals(activity.getString(R.string.sel_video), ((TextView) activity.findViewById(R.id.tvAlbumTitle)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.rvAlbumList);
        assertEquals(1, grid.getChildCount());
        // In video mode each cell shows the video mark.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.ivAlbumItemVideo).getVisibility());
        grid.getChildAt(0).performClick();
        activity.findViewById(R.id.tvAlbumRight).performClick();
        assertEquals(videos.get(0), shadowOf(activity).getResultIntent().getStringExtra("UriStr"));
    }
}
