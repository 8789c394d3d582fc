/*
 * Checks that UpdateManger registers its download-complete receiver only once, however often
 * start() is called, and unregisters it on stop().
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import support.AppRun;

/** The update download: it listens for its end while it runs, once, and no more when stopped. */
@RunWith(RobolectricTestRunner.class)
public class UpdateMangerTest {

    /**
     * Counts the application's registered receivers whose filter takes
     * DownloadManager.ACTION_DOWNLOAD_COMPLETE.
     */
    private static long listeners() {
        return shadowOf(AppRun.app()).getRegisteredReceivers().stream()
                .filter((ShadowApplication.Wrapper w) -> w.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
                .count();
    }

    @Test
    public void listensOnceWhileRunning() {
        UpdateManger update = new UpdateManger(AppRun.app(), new Handler(Looper.getMainLooper()),
                AppRun.server().url() + "/files/app.apk");
        update.start();
        // A second start() must not add a second receiver, so the count stays 1.
        update.start();
        assertEquals(1, listeners());
        update.stop();
        assertEquals(0, listeners());
    }
}
