/*
 * Reads the device media store into MediaItems that hold content URIs.
 */
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

public class MediaLoader {
    /**
     * The device's pictures (type 1) or videos (type 2), newest first.
     */
    public static List<MediaItem> loadMedia(Context context, int type) {
        // Any type other than 2, not only 1, reads pictures.
        Uri uri = type == 2 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        List<MediaItem> list = new ArrayList<>();
        // Only _ID is read. Each id is appended to the collection URI, so id 42 becomes that URI
        // with "/42" added.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns._ID},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A null cursor yields an empty list.
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
            list.add(new MediaItem(ContentUris.withAppendedId(uri, id).toString()));
        }
        cursor.close();
        return list;
    }
}
