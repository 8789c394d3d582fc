/*
 * A ContentProvider for tests that stores inserted rows in a static map keyed by URI authority and
 * answers queries from those rows. contacts() clears the map, registers the provider under the
 * contacts authority and inserts one row per pair. A later query on that authority then returns
 * exactly those rows, with columns in the projection's order. call() answers with a file URI built
 * from its argument.
 */
package support;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's providers: contacts and call log answer what the test inserts, by column; the media store's
 * scan of a picture file (for the camera's output) answers the file itself.
 */
public class Device extends ContentProvider {
    /**
     * Static, so it is shared by every provider instance and test; contacts() clears it, while
     * other inserts only add to it.
     */
    public static final Map<String, List<ContentValues>> rows = new HashMap<>();

    /** The phone's contacts: only these {name, number} pairs. */
    public static void contacts(String[]... nameAndNumber) {
        rows.clear();
        // Registering before the inserts sends them through insert() below.
        Robolectric.setupContentProvider(Device.class, ContactsContract.AUTHORITY);
        for (String[] contact : nameAndNumber) {
            ContentValues values = new ContentValues();
            values.put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, contact[0]);
            values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, contact[1]);
            AppRun.app().getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, values);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor c = new MatrixCursor(projection);
        // Selection, arguments and sort order are ignored, so every row of the authority is
        // returned; a column that a row lacks comes back null.
        for (ContentValues row : rows.getOrDefault(uri.getAuthority(), new ArrayList<>())) {
            MatrixCursor.RowBuilder b = c.newRow();
            for (String column : projection) {
                b.add(row.get(column));
            }
        }
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.computeIfAbsent(uri.getAuthority(), k -> new ArrayList<>()).add(values);
        return uri;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle out = new Bundle();
        // The method name is ignored, and arg is taken as a file path.
        out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
        return out;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
