/*
 * Unregisters a push registration and turns the encrypted reply into a PushResponse for a
 * PushCallback. unregisterPush builds the request from the stored token, the app ID and the
 * registration ID. It subscribes through ApiClient's plain subscribe, because this presenter holds
 * no lifecycle transformer. On success the callback field reads the raw body, decrypts it with
 * DesCipher, parses the JSON with Gson and hands the result to onPushReceived.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.garbemex.network.ApiClient;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.util.DesCipher;
import com.garbemex.protocols.bean.request.UnregisterPushRequestBean;
import com.garbemex.protocols.bean.response.PushResponse;
import com.garbemex.protocols.callback.PushCallback;
import com.garbemex.protocols.request.UnregisterPushRequest;

import okhttp3.ResponseBody;

public class PushPresenter {
    private final Context context;
    private final PushCallback view;
    private final String token;
    /**
     * Typed on the raw ResponseBody so the body can be decrypted here before any JSON parsing.
     */
    private ResponseCallback<ResponseBody> callback = new ResponseCallback<ResponseBody>() {
        @Override
        public void onError(Object tag, NetworkException err) {
            view.onStart();
        }

        @Override
        public void onCancel(Object tag) {
            view.onFinish();
        }

        @Override
        public void onSuccess(Object tag, ResponseBody response) {
            String desResult;
            // Reading the body, decrypting and parsing can each throw, and all three land in the
            // catch below.
            try {
                // Strip the blank line separators before decrypting the DES-encrypted JSON body
                desResult = DesCipher.decryptDes(response.string().replaceAll("\r\n \r\n", ""), "YOUR_KEY");
                // A new Gson instance is created for each response.
                Gson gson = new Gson();
                PushResponse pushResponse = gson
                        .fromJson(desResult, PushResponse.class);
                // Reached only after decryption and parsing both succeed; the parsed object is not
                // checked for null.
                view.onPushReceived(pushResponse);

            } catch (Exception e) {
                e.printStackTrace();
                view.onStart();
            }
        }
    };

    public PushPresenter(Context context, String token, PushCallback view) {
        this.context = context;
        this.view = view;
        this.token = token;
    }


    public void unregisterPush(String appID, String registrationID) {
        // The request bean always carries the fixed value 501 as its first argument, together with
        // the caller's app and registration IDs.
        UnregisterPushRequestBean bean = new UnregisterPushRequestBean(501, appID, registrationID);
        UnregisterPushRequest request = new UnregisterPushRequest(token, bean);
        // No lifecycle transformer is supplied, so ApiClient's subscribe overload without one is
        // used.
        ApiClient.getInstance().subscribe(context.getApplicationContext(), request, callback);

    }
}
