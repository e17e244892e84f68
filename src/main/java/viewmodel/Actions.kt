package viewmodel

import app.signin.SecurityCommand

/** Settings › Help. */
object ActionOne : SecurityCommand

/** The account card's switch and add buttons. */
object ActionTwo : SecurityCommand

/** Settings › Password vault. */
object ActionSeven : SecurityCommand

/** Settings › Appearance. */
object ActionEight : SecurityCommand

/** Settings › About. */
object ActionTen : SecurityCommand

/** The linked screen's two-step sign-in setup. */
object ActionEleven : SecurityCommand
