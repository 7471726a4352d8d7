/*
 * Declares an activity that inherits all its behavior from CustomTabLauncherActivity.
 */
package com.kakao.sdk.auth

class AuthCodeHandlerActivity: CustomTabLauncherActivity()
