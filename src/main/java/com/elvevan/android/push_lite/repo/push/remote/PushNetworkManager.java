package com.elvevan.android.push_lite.repo.push.remote;

import android.content.Context;

import com.elvevan.android.push_lite.RequestCallback;
import com.elvevan.android.push_lite.exception.PushServerErrorException;
import com.elvevan.android.push_lite.logger.Logger;
import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts the library's requests as JSON to the push server and gives back its JSON answer; async
 * jobs run on a background thread and report to their callback.
 */
public class PushNetworkManager {

    /**
     * Every request body goes out as UTF-8 JSON.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Configuration configuration;
    /**
     * A connect or a read that takes longer than 10 seconds fails the call with an IOException.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    /**
     * There is one thread, so async jobs run one at a time in the order they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public PushNetworkManager(Context context, PreferenceStore preferenceStore, Configuration configuration) {
        this.configuration = configuration;
    }

    /** Sends to the primary push server. */
    public JSONObject sendRequest(com.elvevan.android.push_lite.repo.push.remote.api.BaseRequest request)
            throws IOException, JSONException {
        return sendRequest(request, configuration.getServerUrlByCode(configuration.getPrimaryServerId()));
    }

    /** The server's JSON answer; an empty answer gives null, an HTTP error an IOException. */
    public JSONObject sendRequest(com.elvevan.android.push_lite.repo.push.remote.api.BaseRequest request, String serverUrl)
            throws IOException, JSONException {
        // Trailing slashes are stripped so the path's leading slash is not doubled: "base//" plus
        // "/service/messages/read" gives "base/service/messages/read".
        String url = serverUrl.replaceAll("/+$", "") + request.getPath();
        Logger.d("Push server request %s", url);
        Request httpRequest = new Request.Builder().url(url)
                .post(RequestBody.create(request.getJson().toString(), JSON)).build();
        // The response is closed on every path, including when the status check throws.
        try (Response response = client.newCall(httpRequest).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Push server answered " + response.code() + " to " + request.getPath());
            }
            String body = response.body() != null ? response.body().string() : "";
            // Callers must handle null, because an empty body is not a JSON object.
            return body.isEmpty() ? null : new JSONObject(body);
        }
    }

    public <T> void sendRequestAsync(final AsyncJob<T> job) {
        executor.execute(job::run);
    }

    /** A request made off the caller's thread; its result or error goes to the callback, if any. */
    public abstract static class AsyncJob<T> {

        private RequestCallback<T, PushServerErrorException> callback;

        public abstract T makeRequest() throws PushServerErrorException;

        public void setCallback(RequestCallback<T, PushServerErrorException> callback) {
            this.callback = callback;
        }

        /**
         * Only a PushServerErrorException is passed to onError. With no callback set, the result
         * and the error are both dropped.
         */
        void run() {
            try {
                T result = makeRequest();
                if (callback != null) callback.onResult(result);
            } catch (PushServerErrorException e) {
                if (callback != null) callback.onError(e);
            }
        }
    }
}
