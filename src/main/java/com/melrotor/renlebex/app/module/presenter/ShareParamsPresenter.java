package com.melrotor.renlebex.app.module.presenter;

import com.melrotor.renlebex.app.network.parmas.Params;

/**
 * Share panel whose request params come from the caller: the share presenter under the name the
 * newer screens use.
 */
public abstract class ShareParamsPresenter extends SharePresenter {

    public interface ShareTypeListener extends OnShareTypeSelectListener {
    }

    public abstract Params<String, Object> createParams();

    @Override
    public Params<String, Object> buildParams() {
        return createParams();
    }
}
