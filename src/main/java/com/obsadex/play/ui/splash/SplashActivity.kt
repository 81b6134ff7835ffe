// Stand-in: the start screen.
package com.obsadex.play.ui.splash

import android.app.Activity

/**
 * Adds nothing to Activity: it sets no layout and overrides no callbacks.
 */
class SplashActivity : Activity()
