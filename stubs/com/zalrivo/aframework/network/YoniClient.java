// Stand-in for the maker's framework (not available): a JSON-over-HTTP client.
// post() sends {"serviceId","userId","data"} to the base URL and reads {"code","message","result"};
// uploadFile() posts a file's bytes to the resource URL. The system property "yoni.server", when set,
// replaces both URLs with <yoni.server>/service and <yoni.server>/upload.
package com.zalrivo.aframework.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.GlobalData;

public class YoniClient {
    private static final String NET_ERROR = "网络异常，请稍后重试";
    private static final YoniClient instance = new YoniClient();
    private String baseUrl;
    private String resourceUrl;
    private boolean debug;

    public interface ResultCallBack {
        void onComplate(String key, String json);

        void onFailure(String error);
    }

    public static YoniClient getInstance() {
        return instance;
    }

    public void setBaseUrl(String url) {
        baseUrl = url;
    }

    public void setResourceUrl(String url) {
        resourceUrl = url;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    private static String url(String own, String path) {
        String server = System.getProperty("yoni.server");
        return server != null ? server + path : own;
    }

    public NetResponse post(String serviceId, Object request, Class<?> resultClass) {
        JSONObject body = new JSONObject();
        body.put("serviceId", serviceId);
        body.put("userId", GlobalData.userId);
        body.put("data", request);
        try {
            String text = send(url(baseUrl, "/service"), "application/json;charset=utf-8", null,
                    body.toJSONString().getBytes("UTF-8"));
            if (debug) {
                Log.d("YoniClient", serviceId + " -> " + text);
            }
            JSONObject answer = JSON.parseObject(text);
            Object result = answer.get("result");
            if (resultClass != null && result != null) {
                result = answer.getObject("result", resultClass);
            }
            return new NetResponse(answer.getIntValue("code"), answer.getString("message"), result);
        } catch (Exception e) {
            if (debug) {
                Log.d("YoniClient", serviceId, e);
            }
            return new NetResponse(-1, NET_ERROR, null);
        }
    }

    public void uploadFile(final String filePath, final String key, final ResultCallBack cb) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String json = null;
                try {
                    File file = new File(filePath);
                    json = send(url(resourceUrl, "/upload"), "application/octet-stream", file.getName(),
                            read(new FileInputStream(file)));
                } catch (Exception e) {
                    if (debug) {
                        Log.d("YoniClient", filePath, e);
                    }
                }
                final String answer = json;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (answer != null) {
                            cb.onComplate(key, answer);
                        } else {
                            cb.onFailure(NET_ERROR);
                        }
                    }
                });
            }
        }).start();
    }

    private static String send(String url, String type, String fileName, byte[] body) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", type);
            if (fileName != null) {
                conn.setRequestProperty("X-File-Name", fileName);
            }
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.close();
            return new String(read(conn.getInputStream()), "UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
