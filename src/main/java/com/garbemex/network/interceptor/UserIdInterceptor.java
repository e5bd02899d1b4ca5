/*
 * Attaches the NetworkConfig token as a userID to requests whose URL contains one of a fixed set
 * of path fragments, provided the token is non-empty. For URLs containing Alarm/History, the body
 * is read with readRequestBody(), parsed as a JSON object, given a userID property and resent as
 * JSON. Every other matching request gets a userID query parameter instead. Requests that do not
 * match are passed through untouched.
 */
package com.garbemex.network.interceptor;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garbemex.network.NetworkConfig;
import com.garbemex.network.util.EncodingUtil;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.ByteString;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class UserIdInterceptor implements Interceptor {
    /**
     * These fragments are matched anywhere in the full URL string, not only as a path prefix. The
     * set's iteration order does not matter, because any single hit returns true.
     */
    private final Set<String> allowedPaths = new HashSet<>(Arrays.asList(
            "Alarm/AlarmTotal", "Basic/MeterClassifyCount", "Basic/MeterStatusClassifyCount",
            "Basic/MeterPaging", "Basic/EnergyType", "Basic/Server",
            "Alarm/AlarmCount", "Alarm/History", "AlarmRule/GetAlarmEvent",
            "Dimension/ChildNode", "Dimension/MeterCascade"
    ));

    public UserIdInterceptor() {
    }

    /**
     * 根据 Charset 获取 IANA 名称，避免格式不正确的问题
     *
     * @param charset Charset 对象
     * @return IANA 名称
     */
    public static String getCharsetName(Charset charset) {
        String charsetString = charset.toString();
        // Example: for a string such as "X[UTF-8]" the method returns "UTF-8", which is everything
        // after the first bracket up to, but excluding, the last character.
        int start = charsetString.indexOf("[");
        if (start == -1) {
            // 如果没有方括号，则直接返回字符串representation
            return charsetString;
        }
        // 返回 "[" 之后到末尾字符之前的部分
        return charsetString.substring(start + 1, charsetString.length() - 1);
    }

    private boolean matchesAllowedPath(String path) {
        if (path != null) {
            for (String prefix : allowedPaths) {
                if (path.contains(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Copies the body into an in-memory buffer and decodes it with the content type's charset, or
     * UTF-8 when there is none. Returns an empty string when the request has no body. On an
     * IOException it returns a small JSON string holding the exception message.
     */
    public static String readRequestBody(Request request) {
        var requestBody = request.newBuilder().build().body();
        if (requestBody == null) return "";

        Buffer buffer = new Buffer();
        try {
            requestBody.writeTo(buffer);

            // 获取 MediaType (可能为 null)
            Charset charset;
            var mediaType = requestBody.contentType();
            if (mediaType != null) {
                charset = mediaType.charset(StandardCharsets.UTF_8);
            } else {
                charset = StandardCharsets.UTF_8;
            }

            // 使用缓冲区中的内容构建请求体字符串
            String requestBodyString = buffer.readString(charset);

            // 如果请求体是 URL 编码的，解码它
            if (EncodingUtil.isEncoded(requestBodyString)) {
                // URLDecoder turns "+" into a space and %XX sequences into bytes in the given
                // charset, so the decoded text is what intercept() later parses as JSON.
                requestBodyString = URLDecoder.decode(requestBodyString, getCharsetName(charset));
            }

            return requestBodyString;
        } catch (IOException e) {
            e.printStackTrace();
            return "{\"error\": \"" + e.getMessage() + "\"}";
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        // 如果 userToken 不为空并且请求的路径匹配允许的路径
        if (!TextUtils.isEmpty(NetworkConfig.getInstance().getToken()) && matchesAllowedPath(original.url().toString())) {
            // 将 userID 查询参数加入 URL
            HttpUrl.Builder urlBuilder = original.url().newBuilder();
            urlBuilder.addQueryParameter("userID", NetworkConfig.getInstance().getToken());
            HttpUrl newUrl = urlBuilder.build();

            // 构建新的请求
            Request.Builder requestBuilder = original.newBuilder();
            if (original.url().toString().contains("Alarm/History")) {
                String requestBodyString = readRequestBody(original);
                JsonParser parser = new JsonParser();
                JsonObject requestBodyJson;
                try {
                    requestBodyJson = parser.parse(requestBodyString).getAsJsonObject();
                } catch (Exception e) {
                    // When the body is not a JSON object (for example empty, form data or
                    // malformed), the original request goes out without any userID.
                    return chain.proceed(original);
                }
                requestBodyJson.addProperty("userID", NetworkConfig.getInstance().getToken());
                // The rebuilt body is always sent as a POST with application/json. The URL stays
                // as it was, because newUrl is only applied in the else branch.
                requestBuilder.post(RequestBody.create(MediaType.parse("application/json"),ByteString.of(requestBodyJson.toString().getBytes(StandardCharsets.UTF_8))));
            } else {
                requestBuilder.url(newUrl);
            }
            return chain.proceed(requestBuilder.build());
        }

        // 继续执行请求，无需修改
        return chain.proceed(original);
    }

}
