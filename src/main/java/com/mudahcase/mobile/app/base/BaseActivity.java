/*
 * Base screen for the app: onCreate sets the subclass's layout, then stores the presenter the
 * subclass builds, then calls init. Because of that order, init can use both the views and the
 * presenter.
 */
package com.mudahcase.mobile.app.base;

import android.app.Activity;
import android.os.Bundle;

import com.mudahcase.mobile.app.base.presenter.BasePresenter;

public abstract class BaseActivity extends Activity {
    protected BasePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        presenter = initPresenterImpl();
        init();
    }

    protected abstract void init();

    protected abstract int getLayoutResId();

    public abstract BasePresenter initPresenterImpl();
}
