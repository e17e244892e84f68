/*
 * Keeps the state of one vault screen and drives it through quick (biometric) unlock, passphrase
 * unlock, opening, locking and wiping. Compose state fields hold what the Activity renders.
 * currentSession, pendingUnlock and the job fields hold the open vault and its background work on
 * the injected scope. completeUnlock installs an unlocked session and loads its vault, while lock
 * and reset reach clearSession, which bumps guard.generation so that isMarkStale can tell when
 * async results belong to an older session. Server failures are mapped to screens by
 * handleUnlockError, handlePasswordError, handleSessionError and handleAccountError.
 */
package app.vault2

import android.app.Application
import android.os.SystemClock
import androidx.biometric.BiometricManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.accounts.LinkInfo
import biometric.Availability
import app.cache.CacheEntry
import app.core.Settings
import app.crash.CrashWipeHolder
import app.camera.CameraScreenUtils.statusOf as classify
import app.guard.SessionGuard
import app.callbacks.VaultCallbacks
import app.manifest.Counter
import app.manifest.JsonObject
import app.manifest.ListEntry
import app.manifest.SecretStore
import app.manifest.SignerKeys
import app.manifest.VaultCrypto
import app.manifest.VaultFailure
import app.manifest.VaultParser
import app.manifest.VaultStatus
import app.parser.ComplexColorReader
import app.session.UnlockedSession
import app.signin.MessageLevel
import app.signin.Notice
import app.totp.TotpStore
import app.manifest.VaultSnapshot
import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Owns the in-memory vault session: quick (biometric) unlock, approval requests, opening,
 * locking and wiping of decrypted data.
 */
@Suppress("UNCHECKED_CAST")
class VaultSession(
    @JvmField val app: Application,
    @JvmField val scope: CoroutineScope,
    @JvmField val seedStore: TotpStore,
    val crypto: VaultCrypto,
    @JvmField val store: VaultFileStore,
    val api: VaultClient,
    @JvmField val settings: Settings,
    val callbacks: VaultCallbacks,
) {
    /** The vault that is currently open, or null while locked. */
    var currentSession: UnlockedSession? = null
    /** An unlock that finished while its screen was gone, or that waits for quick unlock to be set up. */
    var pendingUnlock: UnlockRequest? = null
    /**
     * Timer that expires pendingUnlock after a minute; clearPendingUnlock cancels it, and
     * deferUnlock clears first, so an older timer cannot drop a newer request.
     */
    var lockJob: Job? = null
    /**
     * Background trust save started by completeUnlock; clearSession and the next completeUnlock
     * cancel it.
     */
    var sessionJob: Job? = null
    /**
     * Account read started by fetchAccount or refreshTenants; each start cancels the previous one,
     * so only the latest gate load keeps running.
     */
    var startJob: Job? = null
    /** Failed password attempts counted for the attempt display. */
    @JvmField var attemptCount = 0
    /** Set when the vault was locked back to the quick-unlock gate. */
    var relocked = false

    /** Whether quick unlock is enabled for the active account. */
    val quickUnlockEnabled = mutableStateOf(false)
    /** Whether the active account has a vault service. */
    val available = mutableStateOf(false)

    /** Current screen. The Activity renders this via Compose. */
    var screenState by mutableStateOf<LockState>(ScreenStateIdle.INSTANCE)
    /**
     * True while an unlock, account read or vault load runs; onBiometricPrompt and backToGate do
     * nothing while it is set.
     */
    var isBusy by mutableStateOf(false)
    /**
     * String resource shown as progress text: vault_opening during a vault load, reset to null in
     * that load's finally block.
     */
    var status by mutableStateOf<Int?>(null)
    /**
     * Assigned by completeUnlock only while the loading session is still current; clearSession
     * wipes its secrets before nulling it.
     */
    var vaultSnapshot by mutableStateOf<VaultSnapshot?>(null)
    /**
     * Emptied by clearSession, so a selection never carries over into the next session.
     */
    var selectedIds by mutableStateOf<Set<String>>(emptySet())

    /**
     * Emptied by reset.
     */
    @JvmField val draftText = mutableStateOf("")

    /**
     * reset restores exactly this initial VaultFilter value.
     */
    var formState by mutableStateOf(VaultFilter(7, null, false))
    /**
     * Item id that copyField looks up among the snapshot rows; while it is null, copyField does
     * nothing. reset nulls it.
     */
    var currentToken by mutableStateOf<String?>(null)
    /**
     * clearSession wipes the held store before dropping the reference.
     */
    @JvmField val sessionCache = mutableStateOf<SecretStore?>(null)
    var lastLabel by mutableStateOf<String?>(null)
    val lockoutUntil = mutableStateOf(0L)

    /** When the current vault was opened (elapsed realtime). */
    val openedAt = mutableStateOf(SystemClock.elapsedRealtime())
    /** Whether a quick-unlock seed is stored for the active account. */
    var hasStoredSeed by mutableStateOf(false)
    /**
     * Read from preferences once, when the session is built, defaulting to false; the same holds
     * for showWarnings below.
     */
    @JvmField val blockPaste = mutableStateOf(settings.prefs.getBoolean("vault_block_paste", false))
    @JvmField val showWarnings = mutableStateOf(settings.prefs.getBoolean("vault_warnings", false))

    /** Bumped on every relock. */
    val tick = mutableStateOf(0)
    /** Set when the gate asked for quick unlock to start by itself; retryCounter is bumped each time. */
    var biometricFallback = false
    val retryCounter = mutableStateOf(0)

    /**
     * primary holds an account slot and secondary the org buffered for it; deferUnlock uses the
     * org only when primary equals the account's slot, and reset clears both.
     */
    @JvmField val keyBuffer = TotpStore(null, 24, null)

    /** Generation guard: results of async work started for an older session are ignored. */
    val guard = SessionGuard()
    /**
     * Cleared on every completeUnlock, so entries never survive into a new session.
     */
    val revealed = HashSet<String>()
    /**
     * lock clears the clipboard through this guard, but only when it holds a clipHash.
     */
    val clipboard = ClipboardGuard(app)

    init {
        // Each new VaultSession replaces the holder's action, so the crash path is bound to the
        // most recently built instance.
        CrashWipeHolder.wipeAction = VaultActionRunner(this, 0)
        // The type check keeps repeated construction from stacking handlers; the existing default
        // handler is passed in to be wrapped.
        if (Thread.getDefaultUncaughtExceptionHandler() !is VaultCrashHandler) {
            Thread.setDefaultUncaughtExceptionHandler(VaultCrashHandler(Thread.getDefaultUncaughtExceptionHandler()))
        }
    }

    /** Wipes the unlocked keys and, when a protector was issued, deletes it on the server. */
    private fun discardKeys(origin: String, account: LinkInfo, seedId: String, protector: String?, keys: SignerKeys?) {
        if (keys != null) {
            // Zeroes the key bytes in place rather than dropping the reference, so the array's
            // contents are gone for every holder.
            keys.wrappedKey.fill(0)
        }
        if (protector != null) {
            // The deletion runs in a launched coroutine, so discardKeys returns without waiting
            // for the server.
            scope.launch { api.deleteProtector(origin, account.deviceId, seedId, protector) }
        }
    }

    suspend fun forgetRemoteSeed(account: LinkInfo, origin: String, seed: CacheEntry) {
        // The local seed is removed and the screen changed before the network call, so the local
        // removal does not depend on the server's answer.
        forgetSeed(account, seed.tenantId)
        screenState = IntroState(R.string.vault_quick_unlock_removed)
        api.deleteProtector(origin, account.deviceId, seed.tenantId, seed.protectorId)
    }

    /** Rejects a counter that is missing or lower than the one stored locally. */
    fun checkRollback(account: LinkInfo, tenantId: String, counter: Int) {
        // Both checks must pass: the counter must be at least 1 and not below the stored "ukv"
        // value. Example: with 5 stored, 5 and 6 return, 4 throws, and 0 always throws.
        if (counter >= 1) {
            if (counter >= store.readInt(account.slot, tenantId, "ukv")) {
                return
            }
        }
        throw VaultException("rollback_detected")
    }

    suspend fun decryptItem(session: UnlockedSession, item: ListEntry): SecretStore? {
        // Fetches one item with the session's token; the request has no body.
        val response = api.sendJsonRequest(
            session.origin,
            session.account.deviceId,
            "GET",
            "/o/${session.tenantId}/items/${item.id}",
            null,
            session.token,
            null,
        )
        // A failure goes to handleSessionError as non-fatal, so the vault stays open with a notice
        // unless the status is 423 or an account error.
        val body = when (response) {
            is OkResult -> response.value as JsonObject
            is FailResult -> {
                handleSessionError(session, response.failure, R.string.vault_load_failed, false)
                return null
            }
        }
        return try {
            // Decryption and parsing run on the Default dispatcher, off the caller's thread.
            withContext(Dispatchers.Default) { VaultParser.createSauce(session.keys, item, body) }
        } catch (e: app.manifest.ManifestException) {
            callbacks.notify(Notice(R.string.vault_item_open_failed, MessageLevel.ERROR, null))
            null
        }
    }

    fun handleUnlockError(account: LinkInfo, seedId: String, error: VaultFailure) {
        // A 404 on protector or account, or a 401 PROOF_REJECTED, skips to forgetting the seed at
        // the end; every other error returns from one of the branches below.
        val missing = error.status == 404 && (error.reason == "protector" || error.reason == "account")
        if (!missing) {
            val status = error.status
            if (status != 401 || error.code != "PROOF_REJECTED") {
                // Order matters: account errors are checked before offline, then 429 and 409, and
                // only the rest go to classify.
                if (error.isAccountError()) {
                    handleAccountError(account, error)
                    return
                }
                if (error.isOffline()) {
                    screenState = LockedState(R.string.vault_offline)
                    return
                }
                if (status == 429) {
                    screenState = LockedState(R.string.vault_quick_unlock_too_many)
                    return
                }
                if (status == 409) {
                    screenState = LockedState(R.string.vault_unlock_failed)
                    return
                }
                when (val reason = classify(error)) {
                    // UNLINKED disables quick unlock and leaves screenState as it was.
                    VaultStatus.UNLINKED -> setQuickUnlock(account, false)
                    VaultStatus.ERROR -> screenState = LockedState(R.string.vault_internal_error)
                    else -> screenState = GateResult(reason)
                }
                return
            }
        }
        // The stored seed is no longer accepted: drop it and fall back to the full unlock.
        forgetSeed(account, seedId)
        screenState = IntroState(R.string.vault_quick_unlock_reset)
    }

    fun handlePasswordError(account: LinkInfo, entry: PassphraseState, error: VaultFailure) {
        // The count rises before the error is looked at, so every failure counts, including ones
        // that change no passphrase screen.
        val attempt = ++attemptCount
        val status = error.status
        val code = error.code
        if (status == 401 && code == "PROOF_REJECTED") {
            // copy takes the entry, the attempt number, the message, a lockout end (0 for none)
            // and a last value that is 8 on every branch except 429.
            screenState = PassphraseState.copy(entry, attempt, R.string.vault_error_password, 0L, 8)
        } else if (status == 429) {
            // A retryAfter below 1 counts as one second. Example: retryAfter 30 sets the lockout
            // end to now plus 30000 ms, and retryAfter 0 to now plus 1000 ms.
            val retryAfter = error.retryAfter
            screenState = PassphraseState.copy(
                entry, attempt, R.string.vault_error_too_many,
                SystemClock.elapsedRealtime() + (if (retryAfter >= 1) retryAfter else 1) * 1000L, 0,
            )
        } else if (status == 403 && error.reason == "approval_signature" || code == "CLOCK_SKEW" || status == 409) {
            // A rejected approval signature, CLOCK_SKEW and any 409 share the clock message.
            screenState = PassphraseState.copy(entry, attempt, R.string.vault_error_clock, 0L, 8)
        } else if (status == 404 && error.reason == "account") {
            // A missing account reloads the account and reopens the passphrase form instead of
            // showing an error.
            refreshTenants()
        } else if (error.isAccountError()) {
            handleAccountError(account, error)
        } else if (error.isOffline()) {
            screenState = PassphraseState.copy(entry, attempt, R.string.vault_offline, 0L, 8)
        } else {
            when (val reason = classify(error)) {
                VaultStatus.UNLINKED -> setQuickUnlock(account, false)
                VaultStatus.ERROR -> screenState = PassphraseState.copy(entry, attempt, R.string.vault_internal_error, 0L, 8)
                else -> screenState = GateResult(reason)
            }
        }
    }

    /** Re-encrypts the trust record and stores its new version once the server accepted it. */
    private suspend fun saveTrust(session: UnlockedSession, snapshot: VaultSnapshot) {
        // TrustListRequest runs on Default and yields the new version and the sealed body; a null
        // result ends the save without a request.
        val sealed = withContext(Dispatchers.Default, TrustListRequest(session, snapshot, null) as suspend CoroutineScope.() -> Pair<Int, String>?) ?: return
        val version = sealed.first
        val body = sealed.second
        val trust = snapshot.root
        val result = api.sendEmptyRequest(
            session.origin,
            session.account.deviceId,
            "PUT",
            "/o/${session.tenantId}/trust",
            api.jsonObject("version" to version, "wrapped_key" to trust.wrappedKey, "body_enc" to body),
            session.token,
        )
        // The identity check keeps a save that finishes after a lock or a newer unlock from
        // marking this trust clean or storing its version.
        if (result is OkResult && this.currentSession === session) {
            trust.version = version
            trust.dirty = false
            // The accepted version is stored under a key derived from the session's key label, per
            // slot and tenant.
            store.storeMax(
                session.account.slot,
                session.tenantId,
                VaultFileStore.trustKey(session.keys.keyLabel),
                version,
            )
        }
    }

    /** The vault document (GET /o/{tenant}/vault), read and checked by VaultParser. */
    suspend fun loadVault(session: UnlockedSession): ApiResult =
        when (val result = api.sendJsonRequest(session.origin, session.account.deviceId, "GET", "/o/${session.tenantId}/vault", null, session.token, null)) {
            is OkResult -> OkResult(withContext(Dispatchers.Default, SlotFetch(session, result.value as JsonObject, this, session.account.slot, session.keys.keyLabel, null) as suspend CoroutineScope.() -> VaultSnapshot))
            is FailResult -> result
        }

    /** True when the session generation or the active account changed since [mark] was taken. */
    fun isMarkStale(mark: ComplexColorReader): Boolean {
        // A mark taken at generation 3 for slot A is stale after one clearSession (generation 4),
        // or once the active account has another slot, or none.
        val slot = callbacks.currentAccount()?.slot
        return !(mark.position == guard.generation && mark.data == slot)
    }

    /**
     * Installs an unlocked session, saves a dirty trust record in the background and loads the
     * vault document.
     */
    fun completeUnlock(session: UnlockedSession) {
        // The session is set before any coroutine starts, so the identity checks inside them
        // compare against this session.
        this.currentSession = session
        screenState = UnlockingState.INSTANCE
        revealed.clear()
        openedAt.value = SystemClock.elapsedRealtime()
        // Cancels a trust save still running for an earlier session before starting a new one.
        sessionJob?.cancel()
        sessionJob = scope.launch {
            // Saves only when a snapshot is already held and its trust root is marked dirty.
            val snapshot = vaultSnapshot ?: return@launch
            if (snapshot.root.dirty) saveTrust(session, snapshot)
        }
        isBusy = true
        status = R.string.vault_opening
        scope.launch {
            try {
                when (val result = loadVault(session)) {
                    is OkResult -> if (this@VaultSession.currentSession === session) {
                        vaultSnapshot = result.value as VaultSnapshot
                    }
                    is FailResult -> if (this@VaultSession.currentSession === session) {
                        handleSessionError(session, result.failure, R.string.vault_load_failed, true)
                    }
                }
            } finally {
                // Runs on success, failure and cancellation alike, so the busy flag and progress
                // text never stay set.
                isBusy = false
                status = null
            }
        }
    }

    /** An unlock whose screen went away is kept for a minute; the server's unlock is released when it expires. */
    fun deferUnlock(origin: String, account: LinkInfo, tenantId: String, token: String?, keys: SignerKeys?) {
        // Any earlier pending unlock is wiped and released before a new one is kept.
        clearPendingUnlock()
        // Without a buffered org for this account's slot, nothing is kept; the earlier request has
        // already been cleared.
        val org = (if (keyBuffer.primary == account.slot) keyBuffer.secondary as app.manifest.VaultOrg? else null) ?: return
        // The request stores its expiry 60000 ms after now, matching the timer below.
        val request = UnlockRequest(account, origin, org, token, keys, 0, SystemClock.elapsedRealtime() + 60_000L)
        pendingUnlock = request
        lockJob = scope.launch {
            delay(60_000L)
            clearPendingUnlock()
        }
    }

    /** Drops the pending unlock, wipes its keys and releases its server unlock. */
    fun clearPendingUnlock() {
        // pendingUnlock is nulled first, so a second call, for example from the expiry timer,
        // returns at once.
        val request = pendingUnlock ?: return
        pendingUnlock = null
        lockJob?.cancel()
        // Wipes the key bytes in place before the request is dropped.
        request.keys?.wrappedKey?.fill(0)
        if (request.token != null) scope.launch { ItemPasswordUpdateTask(request) }
    }

    fun readToken(response: JsonObject): String? {
        val token = response.getString("unlock_token")
        // Accepts only exactly 43 characters from letters, digits, '_' and '-'; a 42- or
        // 44-character value returns null.
        return if (token == null || !UNLOCK_TOKEN.matches(token)) null else token
    }

    fun reset() {
        // Locks with the clipboard cleared, then clears the buffered org, the item id, the draft
        // and the filter, and returns to idle.
        lock(null, true)
        keyBuffer.primary = null
        keyBuffer.secondary = null
        currentToken = null
        draftText.value = ""
        formState = VaultFilter(7, null, false)
        relocked = false
        screenState = ScreenStateIdle.INSTANCE
    }

    fun storedSeedId(account: LinkInfo): String? {
        // Only the first stored id is used; null means no seed is stored for the slot.
        return store.listIds(account.slot).firstOrNull()
    }

    fun onBiometricPrompt(activity: MainActivity) {
        val account = callbacks.currentAccount() ?: return
        val origin = originFor(account) ?: return
        // Ignored while busy or while a vault is already open.
        if (!isBusy && currentSession == null) {
            val seedId = storedSeedId(account)
            val slot = account.slot
            val seed = if (seedId != null) store.loadRecord(slot, seedId) else null
            // With no stored seed, or with an id whose record does not load, control falls through
            // to refreshTenants and the passphrase form.
            if (seedId != null && seed != null) {
                // Only strong biometrics count as ready; NONE_ENROLLED and every other result end
                // at the NO_BIOMETRIC gate.
                val result = BiometricManager.from(activity)
                    .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                val biometrics = when (result) {
                    BiometricManager.BIOMETRIC_SUCCESS -> Availability.READY
                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> Availability.NONE_ENROLLED
                    else -> Availability.UNSUPPORTED
                }
                if (biometrics != Availability.READY) {
                    screenState = GateResult(VaultStatus.NO_BIOMETRIC)
                    return
                }
                // Busy is set before launching, so a second prompt during the unlock is ignored.
                isBusy = true
                // The mark is taken now, so the coroutine can use isMarkStale to drop its result
                // if a lock or an account switch happens meanwhile.
                val mark = guard.mark(slot)
                scope.launch {
                    // The coroutine clears busy on success, failure, staleness and cancellation alike.
                    BiometricUnlockCoroutine(this@VaultSession, account, seedId, seed, origin, activity, mark).run()
                }
                return
            }
            refreshTenants()
        }
    }

    /** After a failed or dismissed unlock: quick unlock again when a seed is stored, else the passphrase. */
    fun retryUnlock(activity: MainActivity) {
        val account = callbacks.currentAccount() ?: return
        // With a stored seed, this goes back through the biometric checks; otherwise the account
        // is reloaded for the passphrase form.
        if (storedSeedId(account) != null) onBiometricPrompt(activity) else refreshTenants()
    }

    fun reload() {
        val account = callbacks.currentAccount()
        val origin = if (account != null) originFor(account) else null
        // An account without a vault origin marks the service unavailable and resets both
        // quick-unlock flags below.
        available.value = origin != null
        if (account != null && origin != null) {
            quickUnlockEnabled.value = settings.prefs.getBoolean(Settings.quickUnlockKey(account.slot), false)
            hasStoredSeed = storedSeedId(account) != null
            // Passes false, so a reload never starts quick unlock by itself.
            fetchAccount(false)
            return
        }
        quickUnlockEnabled.value = false
        hasStoredSeed = false
    }

    /** Reads the account and shows its gate (BiometricStateCheck); with [autoOpen], quick unlock may start by itself. */
    fun fetchAccount(autoOpen: Boolean) {
        val account = callbacks.currentAccount() ?: return
        val origin = originFor(account) ?: return
        isBusy = true
        // Cancelling the previous read before launching keeps an older gate load from overwriting
        // the screen.
        startJob?.cancel()
        startJob = scope.launch {
            try {
                BiometricStateCheck(origin, account, autoOpen)
            } finally {
                // Clears busy even when the read is cancelled by a later call.
                isBusy = false
            }
        }
    }

    /** Deletes the server-side protector of every seed stored for [account]. */
    suspend fun revokeAllSeeds(account: LinkInfo) {
        val origin = originFor(account) ?: return
        for (seedId in store.listIds(account.slot)) {
            // A seed id without a loadable record is skipped.
            val seed = store.loadRecord(account.slot, seedId) ?: continue
            api.deleteProtector(origin, account.deviceId, seedId, seed.protectorId)
        }
    }

    fun handleSessionError(session: UnlockedSession, error: VaultFailure, message: Int, fatal: Boolean) {
        // 423 is checked first: the server's lock always locks with its own message, even for
        // non-fatal callers.
        if (error.status == 423) {
            lock(R.string.vault_locked_by_server, true)
        } else if (error.isAccountError()) {
            // Locks silently, then handleAccountError replaces the gate screen that lock chose.
            lock(null, true)
            handleAccountError(session.account, error)
        } else if (fatal) {
            // Fatal errors lock, with the offline message taking precedence over the caller's.
            lock(if (error.isOffline()) R.string.vault_offline else message, true)
        } else {
            // Non-fatal errors only show a notice; the session stays open.
            val offline = error.isOffline()
            if (offline) {
                callbacks.notify(Notice(R.string.vault_offline, MessageLevel.ERROR, null))
            } else {
                callbacks.notify(Notice(message, MessageLevel.ERROR, null))
            }
        }
    }

    fun setQuickUnlock(account: LinkInfo, enabled: Boolean) {
        // The setting is saved for any account, but the visible flag changes only when that
        // account is active.
        settings.setQuickUnlock(account.slot, enabled)
        val active = callbacks.currentAccount()
        if (active?.slot == account.slot) {
            quickUnlockEnabled.value = enabled
        }
    }

    /** Removes the local key and the stored protector fields of [seedId]. */
    fun forgetSeed(account: LinkInfo, seedId: String) {
        val slot = account.slot
        // The key is deleted even when no stored fields exist; the field map is rewritten only
        // when it is not empty.
        seedStore.deleteKey(slot, seedId)
        val entries = store.readMap(slot, seedId)
        if (entries.isNotEmpty()) {
            for (key in listOf("user", "protector", "iv", "seed")) {
                entries.remove(key)
            }
            store.writeMap(slot, seedId, entries)
        }
        val active = callbacks.currentAccount()
        if (active?.slot == slot) {
            // The flag is recomputed, not set to false, since another seed may still be stored for
            // the slot.
            hasStoredSeed = storedSeedId(account) != null
        }
    }

    /** Drops the open vault and wipes every decrypted secret held in memory. */
    fun clearSession() {
        // The generation is bumped first, so every mark taken before this point is stale from here
        // on.
        guard.generation++
        val previous = currentSession
        currentSession = null
        sessionJob?.cancel()
        sessionJob = null
        // Wipes the decrypted store before dropping the reference, so its contents do not outlive
        // the session.
        sessionCache.value?.wipe()
        sessionCache.value = null
        lastLabel = null
        vaultSnapshot?.wipeSecrets()
        vaultSnapshot = null
        selectedIds = emptySet()
        if (previous != null) {
            val keys = previous.keys
            if (keys != null) {
                // Zeroes the closed session's key bytes in place.
                keys.wrappedKey.fill(0)
            }
        }
    }

    fun backToGate() {
        // Ignored while busy, so an unlock in progress is not interrupted.
        if (isBusy) return
        clearPendingUnlock()
        val account = callbacks.currentAccount()
        // A stored seed leads to the locked quick-unlock gate; otherwise to the intro screen.
        screenState = if (account != null && storedSeedId(account) != null) LockedState(null) else IntroState(null)
    }

    /** Reads the account again and opens the passphrase form (loadLinkedAccount). */
    fun refreshTenants() {
        val account = callbacks.currentAccount() ?: return
        val origin = originFor(account)
        if (origin == null) {
            // Without a known origin the account cannot unlock, so quick unlock is disabled.
            setQuickUnlock(account, false)
            return
        }
        // Shows idle while the account loads.
        screenState = ScreenStateIdle.INSTANCE
        startJob?.cancel()
        isBusy = true
        // The mark is taken when the load starts, so a lock or account switch meanwhile makes its
        // result stale.
        startJob = scope.launch { loadLinkedAccount(origin, account, guard.mark(account.slot)) }
    }

    fun lock(message: Int? = null, clearClipboard: Boolean = true) {
        val previous = currentSession
        // The session is read before clearSession nulls it.
        clearSession()
        if (clearClipboard) {
            // The clipboard is cleared only when the guard recorded a copy.
            if (clipboard.clipHash != null) {
                clipboard.clearClipboard(false)
            }
        }
        // With no session open, lock stops after wiping and leaves screenState unchanged.
        if (previous == null) return
        scope.launch { ItemUpdateTask(previous) }
        // Same gate choice as backToGate, carrying the given message.
        screenState = if (storedSeedId(previous.account) != null) LockedState(message) else IntroState(message)
    }

    fun copyField(field: String, label: String) {
        val session = currentSession ?: return
        val itemId = currentToken ?: return
        val snapshot = vaultSnapshot ?: return
        // The item id must match a row of the loaded snapshot.
        val item = (snapshot.rows as List<ListEntry>).firstOrNull { it.id == itemId } ?: return
        // Only whole names from the allowed list pass: "password" does, "passwords" does not.
        if (!FIELD_NAME_PATTERN.matches(field)) return
        scope.launch { CopyFieldToClipboard(session, itemId, field, item, label) }
    }

    fun open() {
        val account = callbacks.currentAccount() ?: return
        // Bumped on every call, even when no session was open.
        tick.value = tick.value + 1
        if (currentSession != null) {
            // An open vault is locked before it is reopened, so open always starts from the gate.
            lock(null, true)
        }
        if (storedSeedId(account) != null) {
            hasStoredSeed = true
            // relocked is set only here, on the stored-seed path; reset clears it.
            relocked = true
            screenState = LockedState(null)
        } else {
            refreshTenants()
        }
    }

    fun handleAccountError(account: LinkInfo, error: VaultFailure) {
        val reason = classify(error)
        // An unlinked device keeps no quick unlock; the screen still carries retryAfter.
        if (reason == VaultStatus.UNLINKED) {
            setQuickUnlock(account, false)
        }
        screenState = GateResult(reason, error.retryAfter)
    }

    companion object {
        /**
         * Unlock tokens must match this pattern exactly; readToken returns null for anything else.
         */
        @JvmField
        val UNLOCK_TOKEN = Regex("^[A-Za-z0-9_-]{43}$")

        /** Item fields that may be copied. */
        @JvmField
        val FIELD_NAME_PATTERN = Regex("^(username|url|password|host|port|protocol|engine|database|text|notes)$")

        /**
         * Four field names, each also accepted by FIELD_NAME_PATTERN.
         */
        @JvmField
        val SUMMARY_FIELDS = listOf("username", "host", "url", "database")

        /**
         * Formats instants in UTC with millisecond precision and a literal Z, for example a time
         * at noon UTC as "...T12:00:00.000Z".
         */
        @JvmField
        val ISO_FORMATTER: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

        /** Web origin of the vault service for the account's sign-in origin, or null if unsupported. */
        @JvmStatic
        fun originFor(account: LinkInfo): String? {
            // Only one sign-in origin maps to a vault origin; any other account gets null, which
            // callers treat as having no vault service.
            if (account.origin == "https://accounts.company.example") {
                val origin = "https://app.company.example"
                if (origin.startsWith("https://")) {
                    return origin
                }
            }
            return null
        }

        /** The device id the vault's requests go out under, or null for an account without one. */
        @JvmStatic
        fun deviceRefFor(account: LinkInfo): String? = account.deviceId.takeIf { it.isNotEmpty() }
    }
}
