/*
 * Reads the text of a source either over HTTP or from the local file system, choosing by the url's
 * prefix.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.Response;

public class ContentFetcher {

    /**
     * The text at the url: http(s) through HttpClientUtil, anything else read as a local file. An
     * empty url, an HTTP error and an unreachable host throw.
     */
    public static String fetch(String url) throws IOException {
        if (TextUtils.isEmpty(url)) throw new IOException("url is empty");
        if (!url.startsWith("http")) {
            String path = url.startsWith("file:") ? Uri.parse(url).getPath() : url;
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        }
        // try-with-resources closes the response and its body on every path, including the thrown
        // HTTP error.
        try (Response response = HttpClientUtil.newGetCall(url).execute()) {
            // The message carries only the status, such as "HTTP 404", which the test expects to
            // see after the resource text.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            return response.body().string();
        }
    }
}
