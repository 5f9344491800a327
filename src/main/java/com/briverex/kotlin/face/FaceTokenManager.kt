/*
 * Keeps one nullable token in a single instance that every getInstance caller shares.
 */
package com.briverex.kotlin.face

/** Holds the token of the last face detection. */
class FaceTokenManager {
    var token: String? = null

    companion object {
        private val instance = FaceTokenManager()

        fun getInstance(): FaceTokenManager = instance
    }
}
