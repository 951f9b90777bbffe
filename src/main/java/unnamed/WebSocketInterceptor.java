/*
 * An OkHttp interceptor that points WebSocket upgrade requests back at a real address before they
 * proceed. Requests without "Upgrade: websocket" pass through untouched. A URL found in
 * AddressMasker's reverse map is swapped for its original; otherwise a Real-Host header, when
 * present, becomes the new URL. The Real-Host header is removed in both of those cases.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * WebSocket请求拦截器
 * 用于处理WebSocket连接，确保伪装地址能正确恢复为真实地址
 */
public class WebSocketInterceptor implements Interceptor {
    
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        
        // 检查是否是WebSocket请求
        String upgrade = originalRequest.header("Upgrade");
        // The header value is compared ignoring case, so "WebSocket" also counts.
        if (!"websocket".equalsIgnoreCase(upgrade)) {
            // 不是WebSocket请求，正常处理
            return chain.proceed(originalRequest);
        }
        
        // 获取当前请求URL
        String requestUrl = originalRequest.url().toString();
        
        // 判断是否是伪装地址
        boolean isMasked = AddressMasker.isMasked(requestUrl);
        
        // 检测原始请求是否包含Real-Host头
        String realHost = originalRequest.header("Real-Host");
        
        // Assigned in every branch below, so build always has a builder.
        Request.Builder builder;
        
        // 场景1: 处理伪装地址
        if (isMasked) {
            // 恢复真实地址
            String unmaskedUrl = AddressMasker.unmask(requestUrl);
            
            // 创建新请求
            builder = originalRequest.newBuilder();
            
            // 如果请求有Real-Host头，移除它（避免冲突）
            if (!TextUtils.isEmpty(realHost)) {
                // Removed so the request sent on does not carry Real-Host.
                builder.removeHeader("Real-Host");
            }
            
            // 设置新URL
            builder.url(unmaskedUrl);
        } 
        // 场景2: 处理带Real-Host头的请求
        else if (!TextUtils.isEmpty(realHost)) {
            // 创建新请求
            builder = originalRequest.newBuilder();
            
            // 使用Real-Host头作为主机
            builder.url(realHost);
            
            // 移除Real-Host头
            builder.removeHeader("Real-Host");
        }
        // 场景3: 其他情况，保持原样
        else {
            // Neither a masked URL nor a Real-Host header: the request goes on as an unchanged
            // copy.
            builder = originalRequest.newBuilder();
        }

        // 执行请求
        return chain.proceed(builder.build());
    }
}
