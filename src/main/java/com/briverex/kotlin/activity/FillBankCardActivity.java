/*
 * Screen that shows the activity_loaning layout and hands the base activity a new
 * BankCardPresenterImpl as its presenter; init does no setup of its own.
 */
package com.briverex.kotlin.activity;

import com.mudahcase.mobile.app.base.BaseActivity;
import com.mudahcase.mobile.app.base.presenter.BasePresenter;
import com.petir.cash.fif.R;

public final class FillBankCardActivity extends BaseActivity {
    @Override
    protected void init() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_loaning;
    }

    @Override
    public BasePresenter initPresenterImpl() {
        return this.createPresenter();
    }

    /**
     * initPresenterImpl returns whatever this protected method builds.
     */
    protected BankCardPresenter createPresenter() {
        return new BankCardPresenterImpl();
    }
}
