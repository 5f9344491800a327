/*
 * Keeps one shared token that callers set and clear; login state follows from it.
 */
package com.briverex.kotlin.utils

/** Holds the logged-in user's token; nobody is logged in while it is empty. */
class UserManager {
    var token: String? = null

    fun isLogin(): Boolean = !token.isNullOrEmpty()

    companion object {
        private val instance = UserManager()

        // JvmStatic lets Java call UserManager.getInstance() without Companion.
        @JvmStatic
        fun getInstance(): UserManager = instance
    }
}
