/*
 * Downloads a URL into a file through HttpClientUtil and reports to an optional DownloadListener.
 * start ignores URLs beginning with "file", runs download on the calling thread when there is no
 * listener, and otherwise hands it to App.execute. download creates the file through Path.create,
 * checks the HTTP status, and then writeStream copies the body in 4 KB chunks while turning the
 * byte count into whole-percent progress. Every listener callback goes through App.post.
 */
package unnamed;

import com.rensanix.android.tv.App;
import com.github.catvod.utils.Path;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Response;

/**
 * 文件下载器
 */
public class Downloader {

    public interface DownloadListener {
        void success(File file);
        void error(String msg);
        void progress(int progress);
    }

    public final String url;
    public final File file;
    public final DownloadListener listener;

    public Downloader(String url, File file, DownloadListener listener) {
        this.url = url;
        this.file = file;
        this.listener = listener;
    }

    public final void download() {
        try {
            Path.create(file);
            
            // execute blocks the current thread until the response headers arrive.
            Response response = HttpClientUtil.newGetCall(url).execute();
            
            // 检查响应状态
            if (!response.isSuccessful()) {
                response.close();
                // The body is closed before reporting; the lambda only reads the status code.
                if (listener != null) App.post(() -> onError(response));
                return;
            }
            
            // 下载内容
            writeStream(response.body().byteStream(), 
                    Double.parseDouble(response.header("Content-Length", "-1")));
            
            // Success is posted only after writeStream has closed the file.
            if (listener != null) App.post(() -> onSuccess());
            
        } catch (Exception e) {
            // Any exception, including a non-numeric Content-Length or an I/O error during the
            // copy, reaches error with the exception's message.
            if (listener != null) App.post(() -> onFailure(e));
        }
    }

    /**
     * length is the Content-Length header, or -1 when the header is absent.
     */
    public final void writeStream(InputStream inputStream, double length) throws Exception {
        byte[] data = new byte[4096];
        int len;
        double total = 0;
        int progress = 0;
        
        try (BufferedInputStream is = new BufferedInputStream(inputStream);
             FileOutputStream fos = new FileOutputStream(file)) {
        
            // Progress 0 is posted before any bytes are read.
            if (listener != null) App.post(this::onStart);
        
            while ((len = is.read(data)) != -1) {
                fos.write(data, 0, len);
                total += len;
                // Example: with length 10000, a first read of 4096 bytes gives floor(40.96) = 40;
                // with length -1 the value is negative and is never reported.
                int newProgress = (int) Math.floor(total / length * 100);
            
                // Only a change in the whole percent is reported, so there is at most one update per
                // percent step. An unknown length (-1) reports none.
                if (listener != null && length > 0 && newProgress != progress) {
                    App.post(() -> onProgress(newProgress));
                    progress = newProgress;
                }
            }
        
            fos.flush();
        }
    }

    public void start() {
        // No download and no callback for such URLs.
        if (url.startsWith("file")) return;
        
        // Without a listener the call is synchronous, so the file is complete when start returns
        // unless the download failed.
        if (listener == null) download();
        else App.execute(this::download);
    }

    public static Downloader create(String url, File file) {
        return create(url, file, null);
    }

    public static Downloader create(String url, File file, DownloadListener listener) {
        return new Downloader(url, file, listener);
    }

    private void onError(Response response) {
        listener.error("下载失败，HTTP状态码: " + response.code());
    }

    private void onSuccess() {
        listener.success(file);
    }

    private void onFailure(Exception e) {
        listener.error(e.getMessage());
    }

    private void onStart() {
        listener.progress(0);
    }

    private void onProgress(int progress) {
        listener.progress(progress);
    }
}
