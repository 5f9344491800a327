/*
 * Declares a presenter type with no members, and its empty implementation.
 */
package com.briverex.kotlin.activity

import com.mudahcase.mobile.app.base.presenter.BasePresenter

interface BankCardPresenter : BasePresenter

class BankCardPresenterImpl : BankCardPresenter
