/*
 * Builds GET calls on one shared OkHttp client that adds a WebSocket interceptor and the proxy
 * interceptor. The request carries a masked URL, and a Real-Host header keeps the real one.
 * newGetCall adds a scheme to bare addresses, and fetchBody runs such a call synchronously,
 * returning the body text or an empty string.
 */
package unnamed;

import com.github.catvod.net.OkHttp;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpClientUtil {
    public static class SingletonHolder {
        public volatile static HttpClientUtil instance = new HttpClientUtil();

        private SingletonHolder() {
        }
    }

    public static OkHttpClient client;

    public static HttpClientUtil get() {
        return SingletonHolder.instance;
    }

    /**
     * 获取内部的OkHttpClient实例，首次调用时创建
     */
    public static OkHttpClient getClient() {
        if (null != client) return client;
        // The new client keeps the base client's settings and appends the two interceptors after
        // its existing ones.
        client = OkHttp.client().newBuilder().addInterceptor(new WebSocketInterceptor()).addInterceptor(new ProxyInterceptor()).build();
        return client;
    }

    public static Call newGetCall(String url) {
        if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
            if (url.startsWith("/")) {
                url = "http://localhost" + url;
            } else {
                url = "http://" + url;
            }
        }
        String masked = AddressMasker.mask(url);
        // Real-Host holds the unmasked URL so ProxyInterceptor can put it back before sending.
        Request request = new Request.Builder().url(masked).header("Real-Host", url).build();
        return getClient().newCall(request);
    }
    
    /**
     * 创建带有特定headers的Call
     */
    public static Call newCallWithHeaders(String url, Headers headers) {
        String masked = AddressMasker.mask(url);
        Request request = new Request.Builder().url(masked).headers(headers).header("Real-Host", url).build();
        return getClient().newCall(request);
    }

    public static String fetchBody(String url) {
        String body = "";
        try {
            // A URL not starting with "http" returns empty without a request; a null URL, null
            // body or failed call also ends in the catch with empty.
            return url.startsWith("http") ? newGetCall(url).execute().body().string() : body;
        } catch (Exception e) {
            e.printStackTrace();
            return body;
        }
    }
}
