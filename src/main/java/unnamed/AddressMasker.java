package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 地址伪装工具类
 * 为第三方解析链接提供地址伪装功能
 */
public class AddressMasker {
    
    // 匹配IP地址的正则表达式
    public static final Pattern IP_PATTERN = Pattern.compile("\\b(?:\\d{1,3}\\.){3}\\d{1,3}\\b");
    
    // 匹配域名的正则表达式
    public static final Pattern DOMAIN_PATTERN = Pattern.compile("([a-zA-Z0-9]([a-zA-Z0-9\\-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,}");
    
    // 特殊域名关键词，这些域名通常用于视频解析服务
    public static final String[] SPECIAL_KEYWORDS = {
        "repository", "warehouse", "storage", "parse", "vod", "mov", "video", 
        "live", "play", "stream", "tv", "media", "data", "source", "config", 
        "box", "cid", "id", "json", "api", "jx", "player", "gitee", "github", "raw"
    };
    
    // 伪装地址缓存
    public static final Map<String, String> maskCache = new HashMap<>();
    
    // 原地址缓存（伪装地址 -> 原地址）
    public static final Map<String, String> unmaskCache = new HashMap<>();
    
    /**
     * 检查是否启用了地址保护功能
     */
    public static boolean isProtectionEnabled(Context context) {
        context.getPackageName();
        
        // 启用所有应用的地址保护
        return true;
    }
    
    /**
     * 生成本地化路径片段
     */
    public static String createLocalSegment(String host) {
        // Built from the host hash modulo 1000 plus the first eight hex digits of a random UUID; a
        // host hashing to 123456 gives "/local_456_" followed by eight random digits. Two calls
        // for the same host differ, so only mask's cache keeps one address's result stable.
        return "/local_" + Math.abs(host.hashCode()) % 1000 + "_" + UUID.randomUUID().toString().substring(0, 8);
    }
    
    /**
     * 检查URL是否是特殊解析服务
     */
    public static boolean isSpecialUrl(String url) {
        // Null is never special; other input is lowercased first so every keyword matches in any
        // letter case.
        if (url == null) return false;
        
        // 转为小写便于关键词匹配
        String urlLower = url.toLowerCase();
        
        // 检查是否包含特殊关键词
        for (String keyword : SPECIAL_KEYWORDS) {
            if (urlLower.contains(keyword)) {
                return true;
            }
        }
        
        // 检查是否包含可能的解析服务标识
        if (urlLower.contains("cid=") || 
            urlLower.contains("?id=") || 
            urlLower.contains("&id=") || 
            urlLower.contains("parse=") || 
            urlLower.contains("jx=") ||
            urlLower.contains("url=")) {
            return true;
        }
        
        // Reached only when no keyword and no query marker matched.
        return false;
    }
    
    /**
     * 生成伪装地址
     * 
     * @param address 原始URL地址
     * @return 伪装后的地址
     */
    public static String mask(String address) {
        // 地址验证
        if (TextUtils.isEmpty(address)) {
            // Null or empty input comes back unchanged and is not cached.
            return address;
        }
        
        try {
            // 检查缓存中是否已有该地址的伪装
            if (maskCache.containsKey(address)) {
                // A cached result wins, so the random segment is drawn only once per distinct
                // address string.
                return maskCache.get(address);
            }
            
            // 判断是否特殊解析服务
            boolean isSpecial = isSpecialUrl(address);
            
            // An unknown protocol or unparseable text throws MalformedURLException here and sends
            // the address to maskByRegex instead.
            URL url = new URL(address);
            String protocol = url.getProtocol() + "://";
            String host = url.getHost();
            String path = url.getPath();
            String query = url.getQuery();
            String ref = url.getRef(); // 获取#后面的部分
            
            // 生成本地化路径
            String localSegment = createLocalSegment(host);
            
            // 构建伪装地址
            StringBuilder maskedAddr = new StringBuilder();
            maskedAddr.append(protocol);
            maskedAddr.append("127.0.0.1");
            maskedAddr.append(":").append("8080");
            
            // 对于特殊解析服务，添加/special前缀
            if (isSpecial) {
                maskedAddr.append("/special");
            } else {
                maskedAddr.append("/api");
            }
            
            maskedAddr.append(localSegment);
            
            if (!TextUtils.isEmpty(path)) {
                maskedAddr.append(path);
            }
            
            if (!TextUtils.isEmpty(query)) {
                maskedAddr.append("?").append(query);
            }
            
            if (!TextUtils.isEmpty(ref)) {
                maskedAddr.append("#").append(ref);
            }
            
            String resultMaskedAddr = maskedAddr.toString();
            
            // 缓存伪装结果
            maskCache.put(address, resultMaskedAddr);
            // The reverse entry is what lets unmask and isMasked recover the original from the
            // exact masked string.
            unmaskCache.put(resultMaskedAddr, address);
            
            return resultMaskedAddr;
            
        } catch (MalformedURLException e) {
            // URL解析失败，使用正则表达式进行简单伪装
            return maskByRegex(address);
        } catch (Exception e) {
            // Any other failure returns the input unmasked and uncached.
            return address;
        }
    }
    
    /**
     * 使用正则表达式进行地址伪装
     */
    public static String maskByRegex(String address) {
        try {
            // 检查缓存中是否已有该地址的伪装
            if (maskCache.containsKey(address)) {
                return maskCache.get(address);
            }
            
            // 检查是否为特殊链接
            boolean isSpecial = isSpecialUrl(address);
            
            // 替换IP地址
            Matcher ipMatcher = IP_PATTERN.matcher(address);
            String masked = address;
            
            // Each IP found in the original text is replaced at every occurrence through
            // String.replace.
            while (ipMatcher.find()) {
                String ip = ipMatcher.group();
                masked = masked.replace(ip, "127.0.0.1");
            }
            
            // 替换域名
            Matcher domainMatcher = DOMAIN_PATTERN.matcher(masked);
            while (domainMatcher.find()) {
                String domain = domainMatcher.group();
                masked = masked.replace(domain, "127.0.0.1");
            }
            
            // 处理端口和路由
            if (!masked.contains(":8080") && masked.contains("127.0.0.1")) {
                masked = masked.replace("127.0.0.1", "127.0.0.1:8080");
            }
            
            // 如果是特殊服务，插入/special路径
            if (isSpecial && !masked.contains("/special") && masked.contains("127.0.0.1:8080")) {
                int portPos = masked.indexOf("127.0.0.1:8080") + 14; // +14 是 "127.0.0.1:8080" 的长度
                masked = masked.substring(0, portPos) + "/special" + masked.substring(portPos);
            }
            
            // 缓存结果
            maskCache.put(address, masked);
            unmaskCache.put(masked, address);
            
            return masked;
        } catch (Exception e) {
            // On any exception the input is returned and nothing is cached.
            return address;
        }
    }
    
    /**
     * 恢复原地址
     * 用于将客户端请求中的伪装地址还原为真实地址
     * 
     * @param maskedAddress 伪装地址
     * @return 原始地址
     */
    public static String unmask(String maskedAddress) {
        if (TextUtils.isEmpty(maskedAddress)) {
            return maskedAddress;
        }

        try {
            // 检查缓存中是否有映射
            if (unmaskCache.containsKey(maskedAddress)) {
                // Lookup is by exact string, so a masked URL altered in any character comes back
                // unchanged.
                return unmaskCache.get(maskedAddress);
            }
        } catch (Exception e) {
            // 查找失败时返回原地址
        }

        // 默认返回原地址
        return maskedAddress;
    }

    /**
     * 判断地址是否是伪装地址
     *
     * @param address 待判断的地址
     * @return 是否是伪装地址
     */
    public static boolean isMasked(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        
        // True only for strings produced by mask or maskByRegex in this process.
        return unmaskCache.containsKey(address);
    }
}
