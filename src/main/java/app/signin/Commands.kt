package app.signin

// The screens ActionRunner opens over the tabs.

object AccountCommand : SecurityCommand

object DeleteCommand : SecurityCommand

object ConfirmCommand : SecurityCommand

object KeysCommand : SecurityCommand

object EditCommand : SecurityCommand

object OptionsCommand : SecurityCommand
