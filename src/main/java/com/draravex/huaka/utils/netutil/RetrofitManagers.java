/*
 * Holds the single app-wide OkHttpClient and builds Retrofit services from the current base URL.
 * doRequest subscribes on the IO scheduler and delivers to the main thread. It unwraps
 * BaseResponse by status, sending the payload to onSuccess only for the success code and a status
 * report to onStatus for every reply. The base URL is shared mutable state, so setHEADER_URL must
 * come before getRequestService for the request it applies to.
 */
package com.draravex.huaka.utils.netutil;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shared Retrofit client. Callers set the base URL just before each request. When the system
 * property huaka.api is set (e.g. http://127.0.0.1:8765/), its scheme, host and port replace those
 * of every base URL, and the path stays.
 */
public class RetrofitManagers {
    /**
     * The only status that counts as success; any other status skips onSuccess.
     */
    private static final String SUCCESS = "1001";
    private static RetrofitManagers instance;
    /**
     * A single client for all services, so the connection pool and these timeouts are shared by
     * every request.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();
    /**
     * Starts at the main API address until setHEADER_URL changes it.
     */
    private String headerUrl = API.MAINS_URL;

    public static synchronized RetrofitManagers getInstance() {
        if (instance == null) {
            instance = new RetrofitManagers();
        }
        return instance;
    }

    /**
     * Changes the base for every later getRequestService call, not only the caller's own.
     */
    public void setHEADER_URL(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public ApiService getRequestService() {
        // HttpUrl.get throws IllegalArgumentException when the text is not an http or https URL.
        HttpUrl url = HttpUrl.get(headerUrl);
        String api = System.getProperty("huaka.api");
        if (api != null && !api.isEmpty()) {
            HttpUrl local = HttpUrl.get(api);
            // For example, an https base on port 443 with path /v1/ and a property on http port
            // 8765 give an http URL with the property's host, port 8765 and path /v1/.
            url = url.newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build();
        }
        // A new Retrofit and service are built on each call. Retrofit rejects a base URL whose
        // path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    @SuppressWarnings("unchecked")
    public <T> Disposable doRequest(Observable<? extends BaseResponse<?>> observable, final RxObserverListener<T> listener) {
        // Callbacks run on the main thread, so listeners may update views directly.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // message is used when present, otherwise msg.
                    String message = response.message != null ? response.message : response.msg;
                    if (SUCCESS.equals(response.status)) {
                        // The payload is data, or result when data is null. The cast is unchecked,
                        // so a mismatched T fails only where the listener uses the value.
                        listener.onSuccess((T) (response.data != null ? response.data : response.result));
                    }
                    // For example, status "1001" calls onSuccess and then onStatus, while any
                    // other status calls onStatus alone.
                    listener.onStatus(new ErrorBean(response.status, message));
                }, listener::onError, listener::onComplete);
    }
}
