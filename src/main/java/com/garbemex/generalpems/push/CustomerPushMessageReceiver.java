/*
 * Receives push SDK callbacks and ties them to the app server and to on-screen notifications. A
 * successful bind stores the channel id and registers this device with the server, a successful
 * unbind unregisters it, and both report the outcome through local broadcasts. Pass-through
 * messages are parsed from JSON into a PushReceiveBean: three order type codes go to OrderNotifier
 * when the push's ems user id matches the stored ems_id, and everything else goes to AlarmNotifier
 * when its user name is empty or matches the stored ems_name. All login state comes from
 * PrefsUtils keys written elsewhere.
 */
package com.garbemex.generalpems.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.ServerConfig;
import com.garbemex.generalpems.util.MacAddressUtils;
import com.garbemex.protocols.callback.PushCallback;
import com.garbemex.protocols.bean.custom.PushReceiveBean;
import com.garbemex.protocols.bean.response.PushResponse;
import com.garbemex.protocols.presenter.PushRequester;
import com.garbemex.protocols.presenter.PushPresenter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送消息的广播接收
 */

public class CustomerPushMessageReceiver extends PushMessageReceiver {
    /**
     * TAG to Log
     */
    public static final String TAG = CustomerPushMessageReceiver.class.getSimpleName();

    /**
     * 绑定结果的回调函数。绑定成功后保存channel id，并向应用服务器注册推送。
     *
     * @param context   BroadcastReceiver的执行Context
     * @param errorCode 绑定接口返回值，0 - 成功
     * @param appid     应用id
     * @param userId    应用user id
     * @param channelId 应用channel id
     * @param requestId 向服务端发起的请求id
     */
    @Override
    public void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId) {
        String responseString = "onBind errorCode=" + errorCode + " appid="
                + appid + " userId=" + userId + " channelId=" + channelId
                + " requestId=" + requestId;
        Log.d(TAG, responseString);

        // Only a zero error code with a channel id counts as bound; any other result is just
        // logged.
        if (errorCode == 0 && channelId != null) {
            Log.d(TAG, "绑定成功");
            // The channel id is saved before the customer check, so a later unbind can find it
            // even when no registration happened.
            PrefsUtils.putString(context, "channel_id", channelId);
            // A customer_id of -1 skips server registration, and in that case no result broadcast
            // is sent either.
            if (PrefsUtils.getInt(context, "customer_id") == -1) return;
            // onStart broadcasts a failure before the request runs, so listeners may see an error
            // followed by a success once onPushReceived reports the server's result.
            PushRequester pushRequester = new PushRequester(context.getApplicationContext(),
                    PrefsUtils.getString(context, "config_url"),
                    new PushCallback() {
                        @Override
                        public void onStart() {
                            sendRegisterResult(context, false);
                        }

                        @Override
                        public void onPushReceived(PushResponse response) {
                            sendRegisterResult(context, response.registerSuccess());
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
            // The device is identified by MAC address and channel id together with the login
            // details stored in preferences; customer_id is sent as text.
            pushRequester.sendPush(null, MacAddressUtils.getMacAddress(context),
                    channelId, String.valueOf(PrefsUtils.getInt(context, "customer_id")),
                    PrefsUtils.getString(context, "user_name"),
                    ServerConfig.getDeviceType(),
                    PrefsUtils.getString(context, "login_type"),
                    PrefsUtils.getString(context, "ems_id"));
        }

    }

    /**
     * 接收透传消息的函数。
     *
     * @param context             上下文
     * @param message             推送的消息
     * @param customContentString 自定义内容,为空或者json字符串
     */
    @Override
    public void onMessage(Context context, String message, String customContentString, int messageType, int sequence) {
        String messageString = "透传消息 onMessage=\"" + message
                + "\" customContentString=" + customContentString;
        Log.d(TAG, messageString);

        // A missing or unparsable message, or one without a description, is dropped without any
        // notification.
        final PushReceiveBean bean = parsePushBean(message);
        if (bean == null || bean.getDescription() == null)
            return;

        String title = bean.getTitle();
        // These three type codes take the order path only with a non-empty title; for example a
        // type 999999 push with an empty title falls through to the alarm branch below.
        if (!TextUtils.isEmpty(title) && bean.getDescription().getType() == 999999) {
            if (!isCurrentUser(context, bean)) {
                Log.e(TAG, "push userID not equal login userID," +
                        "push userID:" + bean.getDescription().getEmsUserID());
                return;
            }
            // Order pushes are matched by ems user id, and the title becomes the notification
            // text.
            OrderNotifier.showOrderNotification(title, context, bean.getDescription());
        } else if (!TextUtils.isEmpty(title) && bean.getDescription().getType() == 999998) {
            if (!isCurrentUser(context, bean)) {
                Log.e(TAG, "push userID not equal login userID," +
                        "push userID:" + bean.getDescription().getEmsUserID());
                return;
            }
            OrderNotifier.showOrderNotification(title, context, bean.getDescription());
        } else if (!TextUtils.isEmpty(title) && bean.getDescription().getType() == 999997) {
            if (!isCurrentUser(context, bean)) {
                Log.e(TAG, "push userID not equal login userID," +
                        "push userID:" + bean.getDescription().getEmsUserID());
                return;
            }
            OrderNotifier.showOrderNotification(title, context, bean.getDescription());
        } else {
            // Alarms are matched by user name instead: with no stored ems_name every alarm is
            // dropped.
            String userName = PrefsUtils.getString(context, "ems_name");
            if (TextUtils.isEmpty(userName))
                return;

            // An empty user name in the push counts as addressed to anyone logged in; otherwise it
            // must equal the stored name exactly.
            if (TextUtils.isEmpty(bean.getDescription().getUserName()) ||
                    TextUtils.equals(userName, bean.getDescription().getUserName())) {
                // The push title is passed as the notification text and may be empty on this path.
                AlarmNotifier.showAlarmNotification(title, context,
                        bean.getDescription() != null ?
                                bean.getDescription().getType() : 0);
            } else {
                Log.e(TAG, "push user name not equal login user name," +
                        "push user name:" + bean.getDescription().getUserName());
            }
        }
    }

    /**
     * Returns true only when both the stored ems_id and the push's ems user id are non-empty and
     * equal as strings, so a user with no stored ems_id never matches.
     */
    private boolean isCurrentUser(Context context, PushReceiveBean bean) {
        String emsId = PrefsUtils.getString(context, "ems_id");
        Log.e(TAG, "current userID:" + emsId);
        Log.e(TAG, "push userID:" + bean.getDescription().getEmsUserID());
        if (TextUtils.isEmpty(emsId)) return false;
        if (!TextUtils.isEmpty(bean.getDescription().getEmsUserID()) &&
                TextUtils.equals(emsId, bean.getDescription().getEmsUserID())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 接收通知点击的函数。
     *
     * @param context             上下文
     * @param title               推送的通知的标题
     * @param description         推送的通知的描述
     * @param customContentString 自定义内容，为空或者json字符串
     */
    @Override
    public void onNotificationClicked(Context context, String title,
                                      String description, String customContentString) {
        String notifyString = "通知点击 onNotificationClicked title=\"" + title
                + "\" description=\"" + description + "\" customContent="
                + customContentString;
        Log.d(TAG, notifyString);

        // 自定义内容获取方式，mykey对应通知推送时自定义内容中设置的键
        if (!TextUtils.isEmpty(customContentString)) {
            JSONObject customJson;
            // A malformed custom content string is caught and printed rather than thrown back to
            // the SDK.
            try {
                customJson = new JSONObject(customContentString);
                if (!customJson.isNull("mykey")) {
                    customJson.getString("mykey");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 接收通知到达的函数。
     *
     * @param context             上下文
     * @param title               推送的通知的标题
     * @param description         推送的通知的描述
     * @param customContentString 自定义内容，为空或者json字符串
     */
    @Override
    public void onNotificationArrived(Context context, String title,
                                      String description, String customContentString) {
        String notifyString = "通知到达 onNotificationArrived  title=\"" + title
                + "\" description=\"" + description + "\" customContent="
                + customContentString;
        Log.d(TAG, notifyString);

        // 自定义内容获取方式，mykey对应通知推送时自定义内容中设置的键
        if (!TextUtils.isEmpty(customContentString)) {
            JSONObject customJson;
            try {
                customJson = new JSONObject(customContentString);
                if (!customJson.isNull("mykey")) {
                    customJson.getString("mykey");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * setTags() 的回调函数。
     *
     * @param context      上下文
     * @param errorCode    错误码
     * @param successTags  设置成功的tag
     * @param failTags     设置失败的tag
     * @param requestId 分配给对云推送的请求的id
     */
    @Override
    public void onSetTags(Context context, int errorCode,
                          List<String> successTags, List<String> failTags, String requestId) {
        String responseString = "onSetTags errorCode=" + errorCode
                + " successTags=" + successTags + " failTags=" + failTags
                + " requestId=" + requestId;
        // Tag results are only logged; nothing in this receiver depends on them.
        Log.d(TAG, responseString);

    }

    /**
     * delTags() 的回调函数。
     *
     * @param context      上下文
     * @param errorCode    错误码
     * @param successTags  成功删除的tag
     * @param failTags     删除失败的tag
     * @param requestId 分配给对云推送的请求的id
     */
    @Override
    public void onDelTags(Context context, int errorCode,
                          List<String> successTags, List<String> failTags, String requestId) {
        String responseString = "onDelTags errorCode=" + errorCode
                + " successTags=" + successTags + " failTags=" + failTags
                + " requestId=" + requestId;
        Log.d(TAG, responseString);
    }

    /**
     * listTags() 的回调函数。
     *
     * @param context   上下文
     * @param errorCode 错误码
     * @param tags      当前应用设置的所有tag。
     * @param requestId 分配给对云推送的请求的id
     */
    @Override
    public void onListTags(Context context, int errorCode, List<String> tags,
                           String requestId) {
        String responseString = "onListTags errorCode=" + errorCode + " tags="
                + tags;
        Log.d(TAG, responseString);
    }

    /**
     * 解绑结果的回调函数。解绑成功后向应用服务器注销推送。
     *
     * @param context   上下文
     * @param errorCode 错误码，0表示解绑成功
     * @param requestId 分配给对云推送的请求的id
     */
    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        String responseString = "onUnbind errorCode=" + errorCode
                + " requestId = " + requestId;
        Log.d(TAG, responseString);

        // Unregistering needs a success code and a previously saved channel id; otherwise nothing
        // is sent and no broadcast is made.
        if (errorCode == 0) {
            Log.d(TAG, "解绑成功");
            if (PrefsUtils.getString(context, "channel_id") == null)
                return;

            // As with registration, onStart broadcasts failure first and onPushReceived then
            // reports the server's real outcome; here the device is identified by MAC address
            // only.
            PushPresenter pushPresenter = new PushPresenter(context.getApplicationContext(),
                    PrefsUtils.getString(context, "config_url"),
                    new PushCallback() {
                        @Override
                        public void onStart() {
                            sendUnregisterResult(context, false);
                        }

                        @Override
                        public void onPushReceived(PushResponse response) {
                            sendUnregisterResult(context, response.unRegisterSuccess());
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
            pushPresenter.unregisterPush(null, MacAddressUtils.getMacAddress(context));
        }
    }

    /**
     * Local broadcasts reach only receivers inside this app; the action name carries success or
     * error, so a listener registers for both actions to learn the outcome.
     */
    private void sendRegisterResult(Context context, boolean success) {
        Log.d(TAG, "register: " + success);
        Intent intent = new Intent(success ? "com.garbemex.pemsbase.register_push_server_success"
                : "com.garbemex.pemsbase.register_push_server_error");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private void sendUnregisterResult(Context context, boolean success) {
        Log.d(TAG, "unregister: " + success);
        Intent intent = new Intent(success ? "com.garbemex.pemsbase.unregister_push_server_success"
                : "com.garbemex.pemsbase.unregister_push_server_error");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Returns null for null or empty input and for JSON that Gson rejects; Gson also yields null
     * for blank input, which onMessage drops the same way.
     */
    private PushReceiveBean parsePushBean(String message) {
        if (message == null || message.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(message, PushReceiveBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

}
