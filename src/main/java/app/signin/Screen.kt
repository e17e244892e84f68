package app.signin

/** The main screen's tabs, in their order. */
enum class Screen { MFA, AUTHENTICATOR, VAULT, NOTIFICATIONS, SETTINGS }
