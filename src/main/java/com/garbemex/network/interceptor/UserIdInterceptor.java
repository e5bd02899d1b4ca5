package com.garbemex.network.interceptor;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garbemex.network.NetworkConfig;
import com.garbemex.network.util.EncodingUtil;

import f.a0;
import f.b0;
import f.c0;
import f.t;
import f.u;
import f.v;

import bytes.c_2;
import bytes.f_2;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class UserIdInterceptor implements u {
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


    public static String readRequestBody(a0 request) {
        var requestBody = request.g().b().a();
        if (requestBody == null) return "";

        c_2 buffer = new c_2();
        try {
            requestBody.writeTo(buffer);

            // 获取 MediaType (可能为 null)
            Charset charset;
            var mediaType = requestBody.contentType();
            if (mediaType != null) {
                charset = mediaType.b(StandardCharsets.UTF_8);
            } else {
                charset = StandardCharsets.UTF_8;
            }

            // 使用缓冲区中的内容构建请求体字符串
            String requestBodyString = buffer.x(charset);

            // 如果请求体是 URL 编码的，解码它
            if (EncodingUtil.isEncoded(requestBodyString)) {
                requestBodyString = URLDecoder.decode(requestBodyString, getCharsetName(charset));
            }

            return requestBodyString;
        } catch (IOException e) {
            e.printStackTrace();
            return "{\"error\": \"" + e.getMessage() + "\"}";
        }
    }

    @Override
    public c0 a(u.a_2 chain) throws IOException {
        a0 original = chain.request();
        // 如果 userToken 不为空并且请求的路径匹配允许的路径
        if (!TextUtils.isEmpty(NetworkConfig.getInstance().getToken()) && matchesAllowedPath(original.h().toString())) {
            // 将 userID 查询参数加入 URL
            t.a_2 urlBuilder = original.h().o();
            urlBuilder.b("userID", NetworkConfig.getInstance().getToken());
            t newUrl = urlBuilder.c();

            // 构建新的请求
            a0.a_2 requestBuilder = original.g();
            if (original.h().toString().contains("Alarm/History")) {
                String requestBodyString = readRequestBody(original);
                JsonParser parser = new JsonParser();
                JsonObject requestBodyJson;
                try {
                    requestBodyJson = parser.parse(requestBodyString).getAsJsonObject();
                } catch (Exception e) {
                    return chain.c(original);
                }
                requestBodyJson.addProperty("userID", NetworkConfig.getInstance().getToken());
                requestBuilder.f(b0.create(v.c("application/json"),f_2.of(requestBodyJson.toString().getBytes(StandardCharsets.UTF_8))));
            } else {
                requestBuilder.i(newUrl);
            }
            return chain.c(requestBuilder.b());
        }

        // 继续执行请求，无需修改
        return chain.c(original);
    }

}
