package com.talbenia.auth

import android.app.Application
import app.signin.AppServices

/** The application: holds the one container its parts read, made on first use. */
class AuthApp : Application() {
    val container: AppServices by lazy { AppServices(this) }
}
