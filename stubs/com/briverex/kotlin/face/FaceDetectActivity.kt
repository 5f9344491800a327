// Stand-in for the liveness screen, which needs a camera and a vendor face SDK: a plain screen that opens.
package com.briverex.kotlin.face

import android.app.Activity

class FaceDetectActivity : Activity()
