/*
 * OkHttp interceptor that restores the real URL before the request goes on. A masked URL is
 * unmasked through AddressMasker; otherwise a non-empty Real-Host header supplies the URL. A
 * request with neither goes on as a rebuilt copy, and the response comes back unchanged.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp拦截器，将伪装地址或带有Real-Host标记的请求转发到真实地址
 */
public class ProxyInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String url = originalRequest.url().toString();
        
        // 判断是否为被伪装过的地址
        boolean isMaskedAddress = AddressMasker.isMasked(url);
        // HttpClientUtil sets this header to the URL as it was before masking.
        String realHost = originalRequest.header("Real-Host");
        
        Request request;
        
        // 如果不是被伪装过的地址且没有被标记为特殊处理的地址，直接转发
        if (!isMaskedAddress && TextUtils.isEmpty(realHost)) {
            // 普通地址，不进行伪装处理
            request = originalRequest.newBuilder().build();
        } else {
            // 处理伪装地址
            String unmaskedUrl = isMaskedAddress ? AddressMasker.unmask(url) : 
                                 (!TextUtils.isEmpty(realHost) ? realHost : url);
            
            Request.Builder requestBuilder = originalRequest.newBuilder();
            
            // 移除Real-Host标记头
            if (!TextUtils.isEmpty(realHost)) {
                // Removed even when the URL came from unmasking, so the marker header is not sent
                // to the server.
                requestBuilder.removeHeader("Real-Host");
            }
            
            // 设置真实URL
            requestBuilder.url(unmaskedUrl);
            request = requestBuilder.build();
        }
        
        // The response is returned untouched.
        return chain.proceed(request);
    }
}
