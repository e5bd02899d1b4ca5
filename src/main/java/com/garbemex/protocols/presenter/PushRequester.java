/*
 * Sends a push message request for one user and reports the decrypted reply to a PushCallback.
 * sendPush packs its arguments into a PushRequestBean and submits it through the shared ApiClient
 * with plain subscribe, so no lifecycle transformer is involved. The reply body is cleaned,
 * decrypted with DesCipher and parsed with Gson into a PushResponse.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.util.DesCipher;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.request.PushRequestBean;
import com.garbemex.protocols.bean.response.PushResponse;
import com.garbemex.protocols.callback.PushCallback;
import com.garbemex.protocols.request.PushRequest;

import okhttp3.ResponseBody;

public class PushRequester {

    private final Context context;
    private final PushCallback view;
    private final String userId;

    private ResponseCallback<ResponseBody> pushCallback = new ResponseCallback<ResponseBody>() {
        @Override
        public void onCancel(Object tag) {
            view.onFinish();
        }

        @Override
        public void onError(Object tag, NetworkException e) {
            // Network errors go to view.onStart, as do the parsing failures below; there is no
            // separate error method on this path.
            view.onStart();
        }

        @Override
        public void onSuccess(Object tag, ResponseBody data) {
            try {
                // Every occurrence of CR LF, space, CR LF is removed from the body before
                // decryption. The pattern has no regex metacharacters, so replaceAll matches it
                // literally.
                String result = data.string().replaceAll("\r\n \r\n", "");
                result = DesCipher.decryptDes(result, "CHANGEME");
                Gson gson = new Gson();
                PushResponse templates = gson.fromJson(result, PushResponse.class);
                view.onPushReceived(templates);
            } catch (Exception e) {
                // Errors from reading, decrypting or parsing are caught and end in onStart, like
                // network errors.
                e.printStackTrace();
                view.onStart();
            }
        }
    };

    public PushRequester(Context context, String userId, PushCallback view) {
        this.context = context;
        this.view = view;
        this.userId = userId;
    }

    public void sendPush(String content, String username, String operation,
                         String pushType, String templateName, int isReportable,
                         String reportTime, String url) {
        // The leading 500 is passed to PushRequestBean as given, and the remaining arguments pass
        // through unchanged.
        PushRequestBean pushRequestBean = new PushRequestBean(500, content, username, operation,
                                                              pushType, templateName, isReportable, reportTime, url);
        PushRequest pushRequest = new PushRequest(userId, pushRequestBean);
        ApiClient.getInstance().subscribe(context.getApplicationContext(),
                                          pushRequest, pushCallback);
    }
}
