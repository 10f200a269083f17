/*
 * Boolean helpers that sort Int key codes into D-pad directions and KeyEvent actions into press or
 * release, for remote-control key handling.
 */
package com.pribedor.common.extensions

import android.view.KeyEvent

/**
 * ENTER counts as center too.
 */
val Int.center: Boolean get() = this == KeyEvent.KEYCODE_DPAD_CENTER || this == KeyEvent.KEYCODE_ENTER

val Int.left: Boolean get() = this == KeyEvent.KEYCODE_DPAD_LEFT

val Int.right: Boolean get() = this == KeyEvent.KEYCODE_DPAD_RIGHT

val Int.up: Boolean get() = this == KeyEvent.KEYCODE_DPAD_UP

val Int.down: Boolean get() = this == KeyEvent.KEYCODE_DPAD_DOWN

val KeyEvent.actionDOWN: Boolean get() = action == KeyEvent.ACTION_DOWN

val KeyEvent.actionUP: Boolean get() = action == KeyEvent.ACTION_UP
