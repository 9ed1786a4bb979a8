/*
 * Posts JSON requests to the ads backend and turns the replies into callback results. requestAsync
 * checks its arguments and hands handleRequest to ThreadPoolManager. handleRequest serializes the
 * body with Gson, and postJson adds the app package name and sends it. A reply with code 1 has its
 * data field parsed into the type that the callback's success method takes. Results and most
 * failures are posted to the main thread through ThreadUtils. fetchUrl is a separate blocking GET
 * that returns the raw body.
 */
package ads;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zh.pocket.api.RequestCallback;
import com.zh.pocket.api.ResponseBean;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP API客户端，提供与后端API交互的功能
 * 支持同步和异步请求，处理JSON数据的序列化和反序列化
 * 异步请求在线程池中执行
 */
public class ApiClient {
    // 单例实例，volatile确保多线程可见性
    private static volatile ApiClient instance;

    // HTTP请求的JSON媒体类型
    private final MediaType jsonMediaType = MediaType.get("application/json; charset=utf-8");
    // OkHttp客户端实例，用于发送HTTP请求
    private final OkHttpClient httpClient = new OkHttpClient();
    // Gson实例，用于JSON序列化和反序列化
    private final Gson gson = new Gson();

    /**
     * 私有构造函数，防止外部实例化
     */
    private ApiClient() {
    }

    /**
     * 获取ApiClient单例实例
     * 使用双重检查锁定模式确保线程安全
     *
     * @return ApiClient实例
     */
    public static ApiClient getInstance() {
        // The volatile field lets this unlocked null check see a fully built instance.
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * 发送POST请求，自动添加应用包名到请求体中
     * 
     * @param url 请求URL路径
     * @param jsonBody JSON格式的请求体
     * @return 服务器响应的字符串，响应体为空时返回null
     * @throws IOException 网络请求异常
     * @throws JSONException JSON处理异常
     */
    private String postJson(String url, String jsonBody)
            throws IOException, JSONException {
        // 解析并添加应用包名到请求体
        JSONObject bodyObj = new JSONObject(jsonBody);
        // Every request body gains an app_package_name field; put overwrites an existing field of
        // that name.
        String appPackageName = AppUtils.getPackageName(AppContext.getContext());
        bodyObj.put("app_package_name", appPackageName);
        jsonBody = bodyObj.toString();

        RequestBody body = RequestBody.create(jsonBody, jsonMediaType);
        // url is a path appended to the backend base AdConfigs.BASE_URL, not a full address.
        String requestUrl = AdConfigs.BASE_URL + url;
        Request request = new Request.Builder()
                .url(requestUrl)
                .post(body)
                .build();

        // execute blocks the calling thread, and try-with-resources closes the response after the
        // body has been read.
        try (Response response = httpClient.newCall(request).execute()) {
            if (request.body() != null) {
                return response.body().string();
            }
        }
        return null;
    }

    /**
     * 简单的GET请求
     *
     * @param url 请求的URL
     * @return 响应内容字符串，响应体为空时返回null
     * @throws IOException 网络请求异常
     */
    public String fetchUrl(String url)
            throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .build();
        // Unlike postJson, this uses url exactly as given and adds no package name.
        try (Response response = httpClient.newCall(request).execute()) {
            if (response.body() != null) {
                return response.body().string();
            }
        }
        return null;
    }

    /**
     * 同步POST请求，阻塞当前线程直到请求完成
     *
     * @param jsonBody 请求体数据对象，将被序列化为JSON
     * @param url 请求路径
     * @param callback 回调接口
     */
    private void handleRequest(final Object jsonBody, final String url, final RequestCallback callback) {
        String requestBody;
        // A null body is sent as an empty JSON object, which postJson then fills with the package
        // name.
        if (jsonBody != null) {
            requestBody = gson.toJson(jsonBody);
        } else {
            requestBody = "{}";
        }
        try {
            String postResponseBody = postJson(url, requestBody);
            // An empty or null reply fails at once, and onFailure is called on the worker thread
            // rather than through ThreadUtils.
            if (TextUtils.isEmpty(postResponseBody)) {
                callback.onFailure(new Throwable("request fail"));
                return;
            }
            ResponseBean responseBean = gson.fromJson(postResponseBody, ResponseBean.class);
            // Only code 1 counts as success; any other code passes the server's message to
            // onFailure.
            if (responseBean.getCode() == 1) {
                String data = extractData(postResponseBody);
                if (TextUtils.isEmpty(data)) {
                    callback.onFailure(new Throwable("request fail"));
                    return;
                }
                // The target type comes from the callback's own declared methods. Each method
                // named onSuccess or a has its first parameter type used to parse data, and every
                // match triggers a separate onSuccess call.
                Method[] methods = callback.getClass().getDeclaredMethods();
                for (Method m : methods) {
                    // 找到onSuccess方法, 这是混淆后用"a"代替
                    if (m.getName().equals("onSuccess") || m.getName().equals("a")) {
                        Class<?>[] parameterTypes = m.getParameterTypes();
                        // A parameter typed Object gives no concrete type to parse into, so that
                        // method is skipped.
                        if (parameterTypes[0].getSimpleName().equals("Object")) {
                            // Object类型，无法判断类型。跳过
                            continue;
                        }
                        final Object resultBean = gson.fromJson(data, parameterTypes[0]);
                        ThreadUtils.runOnMainThread(() -> callback.onSuccess(resultBean));
                    }
                }
            } else {
                ThreadUtils.runOnMainThread(() -> callback.onFailure(new Throwable(responseBean.getMessage())));
            }
        } catch (IOException | JSONException | JsonParseException e) {
            // Network, JSON and parse errors reach onFailure carrying only their message.
            ThreadUtils.runOnMainThread(() -> callback.onFailure(new Throwable(e.getMessage())));
        }
    }

    /**
     * 从响应JSON中提取data字段
     * 假设响应格式为 {"data": ...}
     *
     * @param response 完整的响应JSON字符串
     * @return data字段的内容，如果不存在则返回null
     * @throws JSONException JSON解析异常
     */
    private String extractData(String response) throws JSONException {
        // getString returns a nested object or array as its JSON text, which Gson then parses.
        JSONObject dataObject = new JSONObject(response);
        if (dataObject.has("data")) {
            return dataObject.getString("data");
        }
        return null;
    }

    /**
     * 异步POST请求，在后台线程执行请求并回调结果
     *
     * @param url 请求路径
     * @param jsonBody 请求体数据对象，将被序列化为JSON
     * @param callback 回调接口，用于处理请求结果
     * @param <T> 响应数据类型
     * @throws IllegalArgumentException 如果URL或回调为空
     */
    public <T> void requestAsync(final String url, final Object jsonBody, final RequestCallback<T> callback) {
        // 参数验证
        if (TextUtils.isEmpty(url)) {
            // Arguments are checked on the caller's thread, so a bad call fails before any work is
            // queued.
            throw new IllegalArgumentException("url can't be null");
        }
        if (callback == null) {
            throw new IllegalArgumentException("callback can't be null");
        }
        // 使用线程池异步执行请求
        ThreadPoolManager.getInstance().execute(() -> handleRequest(jsonBody, url, callback));
    }
}
