/*
 * Marker type with no members that every presenter implements.
 */
package com.mudahcase.mobile.app.base.presenter;

public interface BasePresenter {
}
