package app.errors

import app.manifest.VaultFailure
import app.manifest.VaultStatus

/** The gate a failed vault call leads to (the same rule as CameraScreenUtils.statusOf, which R8 merged there). */
fun classify(error: VaultFailure): VaultStatus = when {
    error.isOffline() -> VaultStatus.OFFLINE
    error.isDeviceUnauthorized() -> VaultStatus.UNLINKED
    error.status == 404 -> VaultStatus.HIDDEN
    error.status == 426 -> VaultStatus.OUTDATED
    error.status == 403 && error.code == "mfa" -> VaultStatus.NEEDS_MFA
    error.status == 403 && error.code == "account_inactive" -> VaultStatus.ACCOUNT_INACTIVE
    error.status == 429 -> VaultStatus.RATE_LIMITED
    else -> VaultStatus.ERROR
}
