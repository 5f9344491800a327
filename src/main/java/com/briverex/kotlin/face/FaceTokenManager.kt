package com.briverex.kotlin.face

/** Holds the token of the last face detection. */
class FaceTokenManager {
    private var token: String? = null

    fun getToken(): String? = token

    fun setToken(token: String?) {
        this.token = token
    }

    companion object {
        private val instance = FaceTokenManager()

        fun getInstance(): FaceTokenManager = instance
    }
}
