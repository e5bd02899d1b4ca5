/*
 * Sends a control command for one strategy point and reports the outcome to a
 * ControlResultCallback. updateStrategy copies the point and strips its on/off and enum
 * definitions from the copy. It wraps the copy in a GroupStrategyBean under the given strategy ID
 * and hands the request, the callback field and the lifecycle transformer to the shared ApiClient.
 * When the network layer answers, the callback field forwards either the unwrapped result data or
 * the error to the view.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.ControlResultBean;
import com.garbemex.protocols.bean.response.GroupStrategyBean;
import com.garbemex.protocols.bean.response.StrategyPointBean;
import com.garbemex.protocols.callback.ControlResultCallback;
import com.garbemex.protocols.request.GroupStrategyControlRequest;

import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.Collections;

public class ControlStrategyPresenter {
    private final Context context;
    private final LifecycleTransformer<CommonResponseBean2<ControlResultBean>> listener;
    private final ControlResultCallback view;
    private final String token;
    /**
     * Created during field initialisation but reads view only when the network layer invokes it,
     * and by then the constructor has assigned every final field.
     */
    private ResponseCallback<CommonResponseBean2<ControlResultBean>> callback = new
            ResponseCallback<CommonResponseBean2<ControlResultBean>>() {
                @Override
                public void onError(Object tag, NetworkException err) {
                    view.onFailure("", err);
                }

                @Override
                public void onCancel(Object tag) {
                    view.onStart();
                }

                @Override
                public void onSuccess(Object tag, CommonResponseBean2<ControlResultBean> response) {
                    // Only the data payload of the response wrapper reaches the view, not the
                    // wrapper itself.
                    view.onControlResultLoaded(response.getData());
                }
            };

    public ControlStrategyPresenter(Context context, String token,
                                    LifecycleTransformer<CommonResponseBean2<ControlResultBean>> listener,
                                    ControlResultCallback view) {
        this.context = context;
        this.listener = listener;
        this.view = view;
        this.token = token;
    }

    public void updateStrategy(String strategyID, StrategyPointBean strategyPointBean) {
        GroupStrategyBean groupStrategyBean = new GroupStrategyBean();
        groupStrategyBean.setStrategyID(strategyID);
        try {
            // Cloning lets the definitions be nulled below without touching the caller's bean.
            StrategyPointBean clone = strategyPointBean.clone();
            clone.setOnOffDefine(null);
            clone.setEnumDefine(null);
            // Points with on/off definitions are sent as DO points, all others as AO points
            if (null == strategyPointBean.getOnOffDefine() || strategyPointBean.getOnOffDefine().isEmpty()) {
                // A null list and an empty list both land here; a list with, say, two entries
                // takes the else branch instead.
                groupStrategyBean.setAoPoint(Collections.singletonList(clone));
            } else {
                groupStrategyBean.setDoPoint(Collections.singletonList(clone));
            }

            // Each call sends a new request built from the token captured at construction.
            ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(),
                    new GroupStrategyControlRequest(token, groupStrategyBean), callback, listener);
        } catch (CloneNotSupportedException e) {
            // When cloning fails the stack trace is printed and no request is sent, so the view
            // receives no callback for this call.
            e.printStackTrace();
        }
    }
}
