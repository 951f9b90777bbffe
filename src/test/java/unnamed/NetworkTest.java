/*
 * Runs the network helpers against a local MockWebServer and a real Media3 download index.
 * AddressMasker rewrites addresses to a loopback form and restores them, HttpClientUtil requests
 * reach the server unchanged, and Downloader writes a file and reports progress, success and
 * errors. DownloadCursorChecks must track the cursor's position. Each test enqueues its responses
 * in the same order it makes its requests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.exoplayer.offline.DefaultDownloadIndex;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadCursor;
import androidx.media3.exoplayer.offline.DownloadRequest;

import com.rensanix.android.tv.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own server, and
     * tearDown shuts it down.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void addressesAreMaskedAndRestored() {
        String masked = AddressMasker.mask("http://example.com/a/b?q=1");
        assertTrue(masked, masked.matches("http://127\\.0\\.0\\.1:8080/api/local_\\d+_\\w{8}/a/b\\?q=1"));
        assertTrue(AddressMasker.mask("http://example.com/parse?url=x").startsWith("http://127.0.0.1:8080/special/"));
        assertEquals("http://example.com/a/b?q=1", AddressMasker.unmask(masked));
        assertTrue(AddressMasker.isMasked(masked));
        assertFalse(AddressMasker.isMasked("http://example.com/a/b?q=1"));

        String regex = AddressMasker.mask("rtmp//203.0.113.5/x");
        assertEquals("rtmp//127.0.0.1:8080/x", regex);
        assertEquals("rtmp//203.0.113.5/x", AddressMasker.unmask(regex));
        assertEquals("", AddressMasker.mask(""));
    }

    @Test
    public void maskedRequestsReachTheRealServer() throws Exception {
        // One response per server request below, served in the order enqueued.
        server.enqueue(new MockResponse().setBody("body"));
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());
        assertEquals("body", HttpClientUtil.fetchBody(server.url("/live/list?id=7").toString()));
        RecordedRequest request = server.takeRequest();
        assertEquals("/live/list?id=7", request.getPath());
        // A plain request to this address arrives with its path and query intact and no Real-Host
        // header.
        assertNull(request.getHeader("Real-Host"));

        HttpClientUtil.newCallWithHeaders(server.url("/h").toString(), Headers.of("X-Token", "t")).execute().close();
        request = server.takeRequest();
        assertEquals("/h", request.getPath());
        assertEquals("t", request.getHeader("X-Token"));
        assertNull(request.getHeader("Real-Host"));

        // A request carrying Upgrade: websocket still arrives as an ordinary request to /ws, again
        // without Real-Host.
        HttpClientUtil.newCallWithHeaders(server.url("/ws").toString(), Headers.of("Upgrade", "websocket")).execute().close();
        request = server.takeRequest();
        assertEquals("/ws", request.getPath());
        assertNull(request.getHeader("Real-Host"));
        // A non-HTTP scheme gives an empty string instead of throwing.
        assertEquals("", HttpClientUtil.fetchBody("ftp://example.com/x"));
    }

    @Test
    public void downloadsWriteTheFileAndReportOnTheMainThread() throws Exception {
        // Callbacks are recorded in order: progress as its number, success with whether it ran on
        // the main looper, and errors with their message.
        List<String> events = new ArrayList<>();
        Downloader.DownloadListener listener = new Downloader.DownloadListener() {
            @Override
            public void success(File file) {
                events.add("success:" + (Looper.myLooper() == Looper.getMainLooper()));
            }

            @Override
            public void error(String msg) {
                events.add("error:" + msg);
            }

            @Override
            public void progress(int progress) {
                events.add(String.valueOf(progress));
            }
        };
        byte[] body = new byte[10000];
        server.enqueue(new MockResponse().setBody(new okio.Buffer().write(body)));
        File file = new File(App.get().getCacheDir(), "d/file.bin");
        Downloader.create(server.url("/f").toString(), file, listener).start();
        // Waits for "success:true", which also proves the success callback ran on the main thread.
        Await.until(() -> events.contains("success:true"));
        // Progress starts at 0 and reaches 100 in the report just before success, which is always
        // the last event here.
        assertEquals("0", events.get(0));
        assertEquals("100", events.get(events.size() - 2));
        // All 10000 body bytes must land in the file.
        assertEquals(10000, Files.size(file.toPath()));

        events.clear();
        server.enqueue(new MockResponse().setResponseCode(404));
        Downloader.create(server.url("/missing").toString(), file, listener).start();
        Await.until(() -> !events.isEmpty());
        // The error message reads "download failed, HTTP status code: 404".
        assertEquals("error:下载失败，HTTP状态码: 404", events.get(0));

        events.clear();
        Downloader.create("file:///x", new File(App.get().getCacheDir(), "none"), listener).start();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void downloadCursorChecksFollowTheCursor() throws Exception {
        // A new index over a fresh database has no rows, so the first cursor is before first and
        // after last at once.
        DefaultDownloadIndex index = new DefaultDownloadIndex(new StandaloneDatabaseProvider(App.get()));
        DownloadCursor empty = index.getDownloads();
        assertTrue(DownloadCursorChecks.isBeforeFirst(empty) && DownloadCursorChecks.isAfterLast(empty));
        assertFalse(DownloadCursorChecks.isFirst(empty) || DownloadCursorChecks.isLast(empty));
        // Two queued downloads, a and b, give the cursor a distinct first and last row.
        for (String id : new String[]{"a", "b"})
            index.putDownload(new Download(new DownloadRequest.Builder(id, Uri.parse("http://x/" + id)).build(), Download.STATE_QUEUED, 0, 0, 0, 0, 0));

        // Traced for two rows: starts before the first row, moveToNext reaches row 0 and
        // moveToLast row 1. moveToNext then fails and leaves the cursor after last, moveToPrevious
        // returns to row 1, and moveToFirst returns to row 0.
        DownloadCursor cursor = index.getDownloads();
        assertTrue(DownloadCursorChecks.isBeforeFirst(cursor));
        assertTrue(DownloadCursorChecks.moveToNext(cursor));
        assertTrue(DownloadCursorChecks.isFirst(cursor) && !DownloadCursorChecks.isLast(cursor));
        assertTrue(DownloadCursorChecks.moveToLast(cursor));
        assertTrue(DownloadCursorChecks.isLast(cursor) && !DownloadCursorChecks.isFirst(cursor));
        assertFalse(DownloadCursorChecks.moveToNext(cursor));
        assertTrue(DownloadCursorChecks.isAfterLast(cursor));
        assertTrue(DownloadCursorChecks.moveToPrevious(cursor));
        assertTrue(DownloadCursorChecks.moveToFirst(cursor));
        assertTrue(DownloadCursorChecks.isFirst(cursor) && !DownloadCursorChecks.isBeforeFirst(cursor));
    }
}
