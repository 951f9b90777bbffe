/*
 * Cursor position checks and moves built only from getCount, getPosition and moveToPosition, with
 * position -1 before the first row and count after the last.
 */
package unnamed;

import androidx.media3.exoplayer.offline.DownloadCursor;

public final class DownloadCursorChecks {
    public static boolean isAfterLast(DownloadCursor downloadCursor) {
        int count = downloadCursor.getCount();
        // An empty cursor counts as both before first and after last, whatever its position.
        if (count == 0) {
            return true;
        }
        // With count 3, after last means position 3.
        return downloadCursor.getPosition() == count;
    }

    public static boolean isBeforeFirst(DownloadCursor downloadCursor) {
        int count = downloadCursor.getCount();
        if (count == 0) {
            return true;
        }
        return downloadCursor.getPosition() == -1;
    }

    public static boolean isLast(DownloadCursor downloadCursor) {
        int count = downloadCursor.getCount();
        // With count 0, position -1 equals count - 1, so the count check is what makes the answer
        // false.
        if (downloadCursor.getPosition() != count - 1 || count == 0) {
            return false;
        }
        return true;
    }

    public static boolean isFirst(DownloadCursor downloadCursor) {
        if (downloadCursor.getPosition() != 0 || downloadCursor.getCount() == 0) {
            return false;
        }
        return true;
    }

    public static boolean moveToFirst(DownloadCursor downloadCursor) {
        return downloadCursor.moveToPosition(0);
    }

    public static boolean moveToLast(DownloadCursor downloadCursor) {
        // On an empty cursor this asks for position -1.
        return downloadCursor.moveToPosition(downloadCursor.getCount() - 1);
    }

    public static boolean moveToNext(DownloadCursor downloadCursor) {
        // Moves relative to the current position, so from -1 it reaches row 0.
        return downloadCursor.moveToPosition(downloadCursor.getPosition() + 1);
    }

    public static boolean moveToPrevious(DownloadCursor downloadCursor) {
        return downloadCursor.moveToPosition(downloadCursor.getPosition() - 1);
    }
}
