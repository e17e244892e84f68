package app.share

import app.accounts.LinkInfo

/** The accounts a share sends to another device. */
data class SharePayload(val accounts: List<LinkInfo>)
