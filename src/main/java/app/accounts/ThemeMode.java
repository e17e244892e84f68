/*
 * Three appearance choices: follow the system setting, or force light or dark.
 */
package app.accounts;

public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK
}
