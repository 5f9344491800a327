/*
 * Screen that shows the activity_my_online_service layout with a new OnlineServicePresenterImpl as
 * its presenter, and closes itself during init when no user is logged in.
 */
package com.briverex.kotlin.activity;

import com.mudahcase.mobile.app.base.BaseActivity;
import com.mudahcase.mobile.app.base.presenter.BasePresenter;
import com.mudahcase.mobile.widget.toast.Toasts;
import com.petir.cash.fif.R;
import com.briverex.kotlin.utils.UserManager;

public final class MeOnLineServiceActivity extends BaseActivity {
    protected OnlineServicePresenter createPresenter() {
        return new OnlineServicePresenterImpl();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_online_service;
    }

    @Override
    protected void init() {
        // With no login, a toast tells the user why, and finish() closes the screen; a logged-in
        // user gets no extra setup here.
        if (!UserManager.getInstance().isLogin()) {
            Toasts.showToast(R.string.show_not_login_yet);
            this.finish();
        }

    }

    @Override
    public BasePresenter initPresenterImpl() {
        return this.createPresenter();
    }
}
