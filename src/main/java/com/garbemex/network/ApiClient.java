/*
 * Turns ApiRequest descriptions into RxJava Observables over one shared OkHttp client, then
 * subscribes them with a ResponseSubscriber that forwards results to a ResponseCallback. Each
 * request gets its own derived client and Retrofit instance carrying that request's timeout,
 * converter and base URL. Every chain maps failures into NetworkException through toApiException,
 * runs network work on the io scheduler and delivers results on the Android main thread. Single
 * requests are supported, as well as a chained pair where the first result shapes the second
 * request, and zips of two, three or a list of requests merged into one result.
 */
package com.garbemex.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.stream.MalformedJsonException;

import com.garbemex.network.bean.StatusBean;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.cookie.MemoryCookieJar;
import com.garbemex.network.error.ErrorCode;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.interceptor.AuthInterceptor;
import com.garbemex.network.interceptor.UserIdInterceptor;
import com.garbemex.network.mapper.ParamMapper;
import com.garbemex.network.mapper.RequestMapper;
import com.garbemex.network.request.ApiRequest;
import com.garbemex.network.util.SslHelper;
import com.garbemex.network.transformer.NetworkCheckTransformer;

import com.trello.rxlifecycle.LifecycleTransformer;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

import java.io.EOFException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Api请求客户端，网络服务器请求、响应的入口
 * 根据传入的ApiRequest请求参数发起网络请求，操作请求结果和错误处理
 * 包含了网络错误的处理
 */
public class ApiClient {
    // 单例对象
    private static volatile ApiClient instance;
    /**
     * Base client holding the cookie jar and interceptors. It is built once in the constructor and
     * serves only as a template for per-request clients.
     */
    private OkHttpClient okHttpClient = null;
    private static final SslHelper config = new SslHelper();

    /**
     * 初始化网络请求客户端
     */
    private ApiClient() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.retryOnConnectionFailure(true);
        // Clients derived through newBuilder reuse this same cookie jar, so cookies set by one
        // request reach later ones.
        client.cookieJar(new MemoryCookieJar());
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // 完整的请求日志只在调试版本中输出
        if (BuildConfig.DEBUG) client.addNetworkInterceptor(interceptor);
        // Network interceptors run in the order they are added, so in debug builds the logger
        // records each request as it stands before AuthInterceptor handles it. UserIdInterceptor
        // is an application interceptor and runs before both.
        client.addNetworkInterceptor(new AuthInterceptor());
        client.addInterceptor(new UserIdInterceptor());
        okHttpClient = client.build();
    }

    public static ApiClient getInstance() {
        // Double-checked locking: the volatile field lets the unsynchronized first check see a
        // fully built instance, and the second check inside the lock keeps two threads from both
        // constructing one.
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
     * 根据抛出的异常转换为网络异常，并进行错误码的填充
     *
     * @param e 数据请求、转换时抛出的异常
     * @return 网络异常
     */
    private NetworkException toApiException(Throwable e) {
        // Errors already converted pass through unchanged. In chained calls, the inner request's
        // error has already been mapped once by its own createObservable, so this keeps it intact.
        if (e instanceof NetworkException) {
            return (NetworkException) e;
        }

        NetworkException exception = new NetworkException(e, ErrorCode.ERROR_UNKNOWN);
        // The branches test the exception's runtime type in order; for example, a
        // SocketTimeoutException maps to ERROR_TIMEOUT, and any type not listed keeps
        // ERROR_UNKNOWN.
        if (e instanceof ConnectException) {
            // 无法连接主机
            exception.setErrorCode(ErrorCode.ERROR_CONNECT);
        } else if (e instanceof HttpException) {
            exception.setErrorCode(ErrorCode.ERROR_HTTP);
            ResponseBody responseBody = ((HttpException) e).response().errorBody();
            if (responseBody != null) {
                // Any failure while reading or parsing the body is caught and leaves the code as
                // ERROR_HTTP. This includes a null StatusBean from an empty body.
                try {
                    Gson gson = new Gson();
                    StatusBean status = gson.fromJson(responseBody.string(), StatusBean.class);
                    // 状态码999表示token过期
                    if (status.getStatusCode() == 999) {
                        exception.setErrorCode(ErrorCode.ERROR_TOKEN_EXPIRED);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else if (e instanceof SocketTimeoutException) {
            exception.setErrorCode(ErrorCode.ERROR_TIMEOUT);
        } else if (e instanceof JSONException || e instanceof MalformedJsonException)  {
            // 数据解析失败
            exception.setErrorCode(ErrorCode.ERROR_FORMAT);
        } else if (e instanceof EOFException) {
            // 服务器返回数据中断
            exception.setErrorCode(ErrorCode.ERROR_FORMAT);
        } else if (e instanceof UnknownHostException) {
            // 找不到主机
            exception.setErrorCode(ErrorCode.ERROR_HOST);
        } else {
            exception.setErrorCode(ErrorCode.ERROR_UNKNOWN);
        }
        return exception;
    }

    /**
     * 创建请求的数据流
     *
     * @param context    用于检查网络环境是否可用
     * @param apiRequest 包括请求数据流的所有参数
     * @return 请求数据流，用于进一步操作请求结果对象
     */
    public <T> Observable<T> createObservable(final Context context, ApiRequest<T> apiRequest) {
        // Each call builds a new client and Retrofit from the shared okHttpClient. This lets each
        // request carry its own timeout, in seconds.
        OkHttpClient.Builder client = okHttpClient.newBuilder();
        // Example: a request whose getTimeout is 15 gets 15-second connect, read and write
        // timeouts. The derived client keeps the base client's interceptors and cookie jar.
        client.connectTimeout(apiRequest.getTimeout(), TimeUnit.SECONDS);
        client.readTimeout(apiRequest.getTimeout(), TimeUnit.SECONDS);
        client.writeTimeout(apiRequest.getTimeout(), TimeUnit.SECONDS);
        OkHttpClient httpClient = client.build();
        // 创建Retrofit对象
        Retrofit retrofit =
                new Retrofit.Builder()
                        .client(httpClient)
                        .addConverterFactory(apiRequest.getConverterFactory())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .baseUrl(apiRequest.getUrl())
                        .build();
        // 发起请求，拦截错误
        Func1<Throwable, Observable<T>> errorMap =
                new Func1<Throwable, Observable<T>>() {
                    @Override
                    public Observable<T> call(Throwable throwable) {
                        return Observable.error(toApiException(throwable));
                    }
                };
        // Order matters: onErrorResumeNext sits right after the Retrofit call, so request and
        // conversion errors become NetworkException, but anything NetworkCheckTransformer emits is
        // not passed through toApiException. subscribeOn puts the request on an io thread, and
        // observeOn moves emissions, including errors, to the main thread.
        return apiRequest
                .buildObservable(retrofit)
                .onErrorResumeNext(errorMap)
                .compose(new NetworkCheckTransformer<T>(context, apiRequest))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same pipeline as createObservable, with the caller's LifecycleTransformer composed after the
     * network check. It therefore sees mapped errors and results before they switch to the main
     * thread.
     */
    public <T> Observable<T> createObservableWithCache(final Context context, ApiRequest<T> apiRequest, LifecycleTransformer<T> cacheCallback) {
        OkHttpClient.Builder client = okHttpClient.newBuilder();
        client.connectTimeout(apiRequest.getTimeout(), TimeUnit.SECONDS);
        client.readTimeout(apiRequest.getTimeout(), TimeUnit.SECONDS);
        client.writeTimeout(apiRequest.getTimeout(), TimeUnit.SECONDS);
        OkHttpClient httpClient = client.build();
        // 创建Retrofit对象
        Retrofit retrofit =
                new Retrofit.Builder()
                        .client(httpClient)
                        .addConverterFactory(apiRequest.getConverterFactory())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .baseUrl(apiRequest.getUrl())
                        .build();
        // 发起请求，拦截错误
        Func1<Throwable, Observable<T>> errorMap =
                new Func1<Throwable, Observable<T>>() {
                    @Override
                    public Observable<T> call(Throwable throwable) {
                        return Observable.error(toApiException(throwable));
                    }
                };
        return apiRequest
                .buildObservable(retrofit)
                .onErrorResumeNext(errorMap)
                .compose(new NetworkCheckTransformer<T>(context, apiRequest))
                .compose(cacheCallback)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 创建并开启请求
     *
     * @param context    用于检查网络环境是否可用
     * @param apiRequest 包括请求数据流的所有参数
     * @param callback   用于获取请求的结果或错误，由订阅者进行回调
     */
    public <T> void subscribe(Context context, ApiRequest<T> apiRequest, ResponseCallback<T> callback) {
        // The request itself becomes the tag passed back with every callback.
        createObservable(context, apiRequest).subscribe(new ResponseSubscriber<>(context, apiRequest, callback));
    }

    public <T> void subscribeWithCache(Context context, ApiRequest<T> apiRequest, ResponseCallback<T> callback, LifecycleTransformer<T> cacheCallback) {
        createObservableWithCache(context, apiRequest, cacheCallback).subscribe(new ResponseSubscriber<>(context, apiRequest, callback));
    }

    /**
     * 创建并开启一组连锁请求，两次请求之间有关联，前一个请求的结果作为后一个请求入参
     * 整体算作一个请求，在最后一个请求结束后发起结果回调、错误回调
     *
     * @param context        用于检查网络环境是否可用
     * @param firstRequest   连锁请求中的第一个请求
     * @param secondRequest  连锁请求中的第二个请求
     * @param mapper         入参构造者接口，根据第一个请求的结果构造第二个请求的参数，然后返回第二个请求对象
     * @param responseCallback   最终结果回调函数
     * @param cacheCallback  附加的数据流变换
     */
    public <P, N> void subscribeChained(Context context, ApiRequest<P> firstRequest, final ApiRequest<N> secondRequest, final RequestMapper<P, N, ApiRequest<N>> mapper, ResponseCallback<N> responseCallback, LifecycleTransformer<N> cacheCallback) {
        // Nothing is sent until the final subscribe. firstCall already observes on the main
        // thread, so mapper.call runs there. It receives the secondRequest template and returns
        // the request actually sent. If the first call fails, flatMap never runs and the second
        // request is not sent.
        Observable<P> firstCall = createObservable(context, firstRequest);
        Observable<N> secondCall = firstCall.flatMap(
                new Func1<P, Observable<N>>() {
                    @Override
                    public Observable<N> call(P p) {
                        ApiRequest<N> newRequest = mapper.call(p, secondRequest);
                        return createObservable(context, newRequest);
                    }
                });
        Func1<Throwable, Observable<N>> errorMap =
                new Func1<Throwable, Observable<N>>() {
                    @Override
                    public Observable<N> call(Throwable throwable) {
                        return Observable.error(toApiException(throwable));
                    }
                };
        // Here cacheCallback is composed after subscribeOn and before observeOn. The callback tag
        // is the secondRequest template, not the request returned by mapper.
        secondCall.onErrorResumeNext(errorMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(cacheCallback)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<N>(context, secondRequest, responseCallback));
    }

    /**
     * 同时发起三个相互独立的请求，合并三个请求的结果，三个请求算做一个请求
     * 最后只会有一次结果回调或错误回调
     *
     * @param context 上下文，用于网络连接判断
     * @param first 第一个请求
     * @param second 第二个请求
     * @param mapper 合并第一、二次请求结果的转换器
     * @param third 第三个请求
     * @param result 合并第一、二、三次结果的转换器
     * @param callback 结果回调
     * @param cacheCallback 附加的数据流变换
     */
    public <ONE, TWO, THREE, R1, R> void subscribeZip3(Context context, ApiRequest<ONE> first, final ApiRequest<TWO> second, final ApiRequest<THREE> third,
                                                       final ParamMapper<ONE, TWO, R1> mapper, final ParamMapper<R1, THREE, R> result,
                                                       ResponseCallback<R> callback, LifecycleTransformer<R> cacheCallback) {

        Func1<Throwable, Observable<R>> errorMap =
                new Func1<Throwable, Observable<R>>() {
                    @Override
                    public Observable<R> call(Throwable throwable) {
                        return Observable.error(toApiException(throwable));
                    }
                };
        // All three requests are subscribed when the zip is subscribed, so they run at the same
        // time. zip pairs emissions by position and fails as soon as any source fails, so one
        // failed request gives a single error callback and no merged result.
        Observable<ONE> oneApiCall = createObservable(context, first);
        Observable<TWO> twoApiCall = createObservable(context, second);
        Observable<THREE> threeApiCall = createObservable(context, third);
        // The merged stream has no single request to report, so ResponseSubscriber gets a null
        // tag.
        oneApiCall
                .zipWith(twoApiCall, new Func2<ONE, TWO, R1>() {
                    @Override
                    public R1 call(ONE one, TWO two) {
                        // Example: mapper combines one and two into R1, then result combines that
                        // R1 with three into the final R delivered to onSuccess.
                        return mapper.call(one, two);
                    }
                }).zipWith(threeApiCall, new Func2<R1, THREE, R>() {
                    @Override
                    public R call(R1 resultWithoutThree, THREE three) {
                        return result.call(resultWithoutThree, three);
                    }
                })
                .onErrorResumeNext(errorMap)
                .compose(cacheCallback)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<R>(context, null, callback));
    }

    /**
     * 创建两个独立请求
     *
     * @param context 上下文，用于网络连接判断
     * @param first 第一个请求
     * @param second 第二个请求
     * @param mapper 合并请求结果的转换器
     * @param callback 结果回调
     * @param cacheCallback 附加的数据流变换
     */
    public <P, N, R> void subscribeZip2(Context context,
                                  ApiRequest<P> first, ApiRequest<N> second,
                                  final ParamMapper<P, N, R> mapper,
                                  ResponseCallback<R> callback, LifecycleTransformer<R> cacheCallback) {
        Func1<Throwable, Observable<R>> errorMap =
                new Func1<Throwable, Observable<R>>() {
                    @Override
                    public Observable<R> call(Throwable throwable) {
                        return Observable.error(toApiException(throwable));
                    }
                };
        // Works like subscribeZip3 for two requests. The tag is null.
        Observable<P> pApiCall = createObservable(context, first);
        Observable<N> nApiCall = createObservable(context, second);
        // If either request fails, the zip errors once and mapper is not called.
        pApiCall.zipWith(nApiCall, new Func2<P, N, R>() {
            @Override
            public R call(P p, N n) {
                return mapper.call(p, n);
            }
        })
        .onErrorResumeNext(errorMap)
        .compose(cacheCallback)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResponseSubscriber<R>(context, null, callback));
    }

    /**
     * 同时发起一组同类型请求，依次用合并函数合并结果，最后只有一次结果回调或错误回调
     */
    public <P> void subscribeZipList(Context context, List<ApiRequest<P>> apiRequests, Func2<P, P, P> mapper, ResponseCallback<P> callback, LifecycleTransformer<P> resultCallback) {
        Func1<Throwable, Observable<P>> errorMap =
                new Func1<Throwable, Observable<P>>() {
                    @Override
                    public Observable<P> call(Throwable throwable) {
                        return Observable.error(toApiException(throwable));
                    }
                };
        // Builds a left-nested zip: for requests A, B, C the result is mapper(mapper(a, b), c), so
        // mapper sees partial results in list order.
        Observable<P> tailApiCall = null;
        // Each request gets its own createObservable pipeline, with its own timeout and error
        // mapping.
        for (ApiRequest<P> request : apiRequests) {
            if (tailApiCall == null) {
                tailApiCall = createObservable(context, request);
            } else {
                Observable<P> nextApiCall = createObservable(context, request);
                tailApiCall = tailApiCall.zipWith(nextApiCall, mapper);
            }
        }
        // An empty list leaves tailApiCall null, so nothing is subscribed and the callback is
        // never invoked, not even onCancel.
        if (tailApiCall != null) {
            tailApiCall.onErrorResumeNext(errorMap)
                    .compose(resultCallback)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseSubscriber<P>(context, null, callback));
        }
    }
}
