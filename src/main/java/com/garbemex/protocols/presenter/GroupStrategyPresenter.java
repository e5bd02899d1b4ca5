package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.error.NetworkException;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.GroupStrategyBean;
import com.garbemex.protocols.callback.GroupStrategyCallback;
import com.garbemex.protocols.request.GroupStrategyRequest;

import b.e.a.b_2;

public class GroupStrategyPresenter {


    private final Context context;
    private final b_2<CommonResponseBean<GroupStrategyBean>> listener;
    private final GroupStrategyCallback view;
    private final String token;
    private ResponseCallback<CommonResponseBean<GroupStrategyBean>> callback = new
            ResponseCallback<CommonResponseBean<GroupStrategyBean>>() {
                @Override
                public void onError(Object tag, NetworkException err) {
                    view.onFailure7("", err);
                }

                @Override
                public void onCancel(Object tag) {
                    view.onFinish();
                }

                @Override
                public void onSuccess(Object tag, CommonResponseBean<GroupStrategyBean> response) {
                    view.onGroupStrategyLoaded(response.getData());
                }
            };

    public GroupStrategyPresenter(Context context, String token,
                                  b_2<CommonResponseBean<GroupStrategyBean>> listener,
                                  GroupStrategyCallback view) {
        this.context = context;
        this.listener = listener;
        this.view = view;
        this.token = token;
    }

    public void queryGroupStrategy() {
        ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), new GroupStrategyRequest(token), callback, listener);
    }
}
