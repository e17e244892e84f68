package app.vault2

import android.app.Application
import android.os.SystemClock
import androidx.biometric.BiometricManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.accounts.Account
import app.biometric.BiometricStatus
import app.common.Quadruple
import app.errors.classify
import app.guard.SessionGuard
import app.hooks.LockHooks
import app.marks.SessionMark
import app.model.VaultHandle
import app.settings.GlobalPrefs
import app.signin.LinkController
import app.signin.MessageLevel
import app.signin.SignInController
import app.totp.TotpStore
import app.ui.Notifier
import app.vaultapi.ApiError
import app.vaultapi.ApiObject
import app.vaultapi.FailureReason
import app.vaultapi.OpenedItem
import app.vaultapi.UnlockedKeys
import app.vaultapi.VaultException
import app.vaultapi.VaultItem
import app.manifest.VaultSnapshot
import com.talbenia.auth.MainActivity
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Owns the in-memory vault session: quick (biometric) unlock, approval requests, opening,
 * locking and wiping of decrypted data.
 */
internal class VaultSession(
    private val app: Application,
    private val scope: CoroutineScope,
    private val api: VaultApi,
    private val seedKeys: TotpStore,
    private val store: VaultFiles,
    private val clipboard: ClipboardManager,
    private val settings: GlobalPrefs,
    private val vm: Quadruple,
) {
    /** The vault that is currently open, or null while locked. */
    var session: VaultHandle? = null
    var pendingApproval: PendingApproval? = null
    var approvalJob: Job? = null
    var sessionJob: Job? = null
    var startJob: Job? = null
    /** Failed password attempts counted for the attempt display. */
    var attempts = 0
    /** Set when the vault was locked back to the quick-unlock gate. */
    var relocked = false

    /** Whether quick unlock is enabled for the active account. */
    val quickUnlockEnabled = mutableStateOf(false)

    /** Current screen. The Activity renders this via Compose. */
    var screen by mutableStateOf<Screen>(Screen.Hidden)
    var busy by mutableStateOf(false)
    var status by mutableStateOf<Int?>(null)
    var vaultSnapshot by mutableStateOf<VaultSnapshot?>(null)
    var selectedIds by mutableStateOf<Set<String>>(emptySet())

    val draft = mutableStateOf("")

    var filterState by mutableStateOf(VaultFilter(7, null, false))
    var activeToken by mutableStateOf<String?>(null)
    var openedItem by mutableStateOf<OpenedItem?>(null)
    var activeLabel by mutableStateOf<String?>(null)
    val lockoutUntil = mutableStateOf(0L)

    /** When the current vault was opened (elapsed realtime). */
    val openedAt = mutableStateOf(SystemClock.elapsedRealtime())
    /** Whether a quick-unlock seed is stored for the active account. */
    var hasStoredSeed by mutableStateOf(false)
    /**
     * Read once at construction; later preference changes are not picked up here.
     */
    val blockPaste = mutableStateOf(settings.prefs.getBoolean("vault_block_paste", false))
    val showWarnings = mutableStateOf(settings.prefs.getBoolean("vault_warnings", false))

    /** Bumped on every relock. */
    val tick = mutableStateOf(0)

    val paddingOffsets = TotpStore(24, false)

    /** Generation guard: results of async work started for an older session are ignored. */
    val guard = SessionGuard()
    val revealed = HashSet<String>()

    init {
        // Assigning replaces any handler set before, so only the most recently built session
        // reacts to the hook. Each call also clears the clipboard.
        LockHooks.onLock = { lock(null, true) }
    }

    /** Wipes the unlocked keys and, when a protector was issued, deletes it on the server. */
    private fun discardKeys(origin: String, account: Account, seedId: String, protector: String?, keys: UnlockedKeys?) {
        if (keys != null) {
            // Zeroing happens in place and before the protector deletion is launched.
            keys.secret.fill(0)
        }
        if (protector != null) {
            scope.launch { api.deleteProtector(origin, account.accountId, seedId, protector) }
        }
    }

    private fun handleApprovalError(pending: PendingApproval, error: ApiError) {
        // Offline keeps the pending approval, so polling or approving can be retried.
        if (error.isOffline()) {
            screen = Screen.ApprovalMessage(2131821217)
        } else if (error.isAccountError()) {
            dropApproval()
            handleAccountError(pending.account, error)
        } else {
            val status = error.status
            val target = error.target
            // A 409 on "devices" ends the approval. Any other 409 only shows a message and keeps
            // the request pending.
            if (status == 409 && target == "devices") {
                dropApproval()
                screen = Screen.Locked(2131821210)
            } else if (status == 409) {
                screen = Screen.ApprovalMessage(2131821220)
            } else if (status == 423 || status == 403 && target == "passphrase_session") {
                dropApproval()
                screen = Screen.Locked(2131821221)
            } else {
                dropApproval()
                screen = Screen.Locked(2131821212)
            }
        }
    }

    private suspend fun forgetRemoteSeed(account: Account, origin: String, seed: Quadruple) {
        forgetSeed(account, seed.second as String)
        screen = Screen.Locked(2131821209)
        api.deleteProtector(origin, account.accountId, seed.second as String, seed.fourth as String)
    }

    /** Rejects a counter that is missing or lower than the one stored locally. */
    private fun checkRollback(account: Account, tenantId: String, counter: Int) {
        // The counter must be at least 1 and not below the stored "ukv" counter. With a stored
        // value of 5, a counter of 5 or 6 passes, while 4, or 0 regardless of storage, throws.
        if (counter >= 1) {
            if (counter >= store.readCounter(account.slot, tenantId, "ukv")) {
                return
            }
        }
        throw VaultException("rollback_detected")
    }

    private suspend fun decryptItem(session: VaultHandle, item: VaultItem): OpenedItem? {
        val response = api.requestJson(
            session.origin,
            session.account.accountId,
            "GET",
            "/o/${session.tenantId}/items/${item.id}",
            null,
            session.token,
            null,
        )
        val body = when (response) {
            is ApiSuccess -> response.value as ApiObject
            is ApiFailure -> {
                handleSessionError(session, response.error, 2131821198, false)
                return null
            }
        }
        return try {
            // Decryption runs off the main thread. Only VaultException is turned into a notice;
            // other exceptions propagate.
            withContext(Dispatchers.Default) { item.open(session.keys!!, body) }
        } catch (e: VaultException) {
            (vm.third as Notifier).show(2131821199, MessageLevel.ERROR, null)
            null
        }
    }

    private fun startApprovalPolling(pending: PendingApproval) {
        pendingApproval = pending
        approvalJob?.cancel()
        // The previous poll is cancelled first, so only one job at a time acts on a pending
        // approval.
        approvalJob = scope.launch {
            when (val result = api.awaitApproval(pending)) {
                is ApiSuccess -> {
                    pendingApproval = null
                    openSession(result.value as VaultHandle)
                }
                is ApiFailure -> handleApprovalError(pending, result.error)
            }
        }
    }

    private fun handleUnlockError(account: Account, seedId: String, error: ApiError) {
        // These two cases, plus a 401 PROOF_REJECTED, skip every branch below and reach the seed
        // removal at the end.
        val missing = error.status == 404 && (error.target == "protector" || error.target == "account")
        if (!missing) {
            val status = error.status
            if (status != 401 || error.code != "PROOF_REJECTED") {
                // Account errors are checked before offline, 429 and 409, so they win when an
                // error matches several of these.
                if (error.isAccountError()) {
                    handleAccountError(account, error)
                    return
                }
                if (error.isOffline()) {
                    screen = Screen.QuickUnlock(2131821217)
                    return
                }
                if (status == 429) {
                    screen = Screen.QuickUnlock(2131821218)
                    return
                }
                if (status == 409) {
                    screen = Screen.QuickUnlock(2131821220)
                    return
                }
                when (val reason = classify(error)) {
                    FailureReason.SIGNED_OUT -> {
                        setQuickUnlock(account, false)
                        (vm.first as SignInController).signOut()
                    }
                    FailureReason.INTERNAL -> screen = Screen.QuickUnlock(2131821212)
                    else -> screen = Screen.Failed(reason)
                }
                return
            }
        }
        // The stored seed is no longer accepted: drop it and fall back to the full unlock.
        forgetSeed(account, seedId)
        screen = Screen.Locked(2131821219)
    }

    private fun handlePasswordError(account: Account, entry: Screen.PasswordEntry, error: ApiError) {
        // The count rises for every failure, including ones that leave the entry screen.
        val attempt = ++attempts
        val status = error.status
        val code = error.code
        if (status == 401 && code == "PROOF_REJECTED") {
            screen = entry.copy(attempts = attempt, message = 2131821159)
        } else if (status == 429) {
            val retryAfter = error.retryAfter
            screen = entry.copy(
                attempts = attempt,
                message = 2131821158,
                lockedUntil = SystemClock.elapsedRealtime() + (if (retryAfter >= 1) retryAfter else 1) * 1000L,
            )
        } else if (status == 403 && error.target == "approval_signature" || code == "CLOCK_SKEW" || status == 409) {
            screen = entry.copy(attempts = attempt, message = 2131821155)
        } else if (status == 404 && error.target == "account") {
            beginUnlock(true)
        } else if (error.isAccountError()) {
            handleAccountError(account, error)
        } else if (error.isOffline()) {
            screen = entry.copy(attempts = attempt, message = 2131821217)
        } else {
            when (val reason = classify(error)) {
                FailureReason.SIGNED_OUT -> {
                    setQuickUnlock(account, false)
                    (vm.first as SignInController).signOut()
                }
                FailureReason.INTERNAL -> screen = entry.copy(attempts = attempt, message = 2131821212)
                else -> screen = Screen.Failed(reason)
            }
        }
    }

    /** Re-encrypts the trust record and stores its new version once the server accepted it. */
    private suspend fun saveTrust(session: VaultHandle, snapshot: VaultSnapshot) {
        val sealed = withContext(Dispatchers.Default) { snapshot.sealTrust(session.keys!!) } ?: return
        val version = sealed.first
        val body = sealed.second
        val trust = snapshot.trust
        val result = api.request(
            session.origin,
            session.account.accountId,
            "PUT",
            "/o/${session.tenantId}/trust",
            VaultApi.jsonBody("version" to version, "wrapped_key" to trust.wrappedKey, "body_enc" to body),
            session.token,
        )
        // The identity check means the version is recorded only if the session that sealed the
        // record is still the open one. After a lock or a reopen, the accepted version is not
        // written locally.
        if (result is ApiSuccess && this.session === session) {
            trust.version = version
            trust.dirty = false
            store.writeTrustVersion(
                session.account.slot,
                session.tenantId,
                VaultFiles.keyTag(session.keys!!.keyId),
                version,
            )
        }
    }

    /** True when the session generation or the active account changed since [mark] was taken. */
    private fun isStale(mark: SessionMark): Boolean {
        val slot = (vm.second as SignInController).activeAccount.value?.slot
        // Both values must match. A result is also discarded when the active account changed
        // between taking the mark and the reply arriving, even if no lock happened.
        return !(mark.generation == guard.generation && mark.slot == slot)
    }

    private fun openSession(session: VaultHandle) {
        this.session = session
        screen = Screen.Unlocked
        revealed.clear()
        openedAt.value = SystemClock.elapsedRealtime()
        sessionJob?.cancel()
        sessionJob = scope.launch {
            // Returns without saving when no snapshot is held; clearSession leaves it null.
            val snapshot = vaultSnapshot ?: return@launch
            if (snapshot.trust.dirty) saveTrust(session, snapshot)
        }
        busy = true
        status = 2131821238
        scope.launch {
            try {
                when (val result = api.loadVault(session)) {
                    is ApiSuccess -> if (this@VaultSession.session === session) {
                        vaultSnapshot = result.value as VaultSnapshot
                    }
                    is ApiFailure -> handleSessionError(session, result.error, 2131821198, true)
                }
            } finally {
                busy = false
                status = null
            }
        }
    }

    private fun unlockTokenOf(response: ApiObject): String? {
        val token = response.string("unlock_token")
        // Only a token of exactly 43 URL-safe base64 characters is accepted. Null, padded or
        // otherwise malformed values all give null.
        return if (token == null || !UNLOCK_TOKEN.matches(token)) null else token
    }

    fun reset() {
        lock(null, true)
        paddingOffsets.cachedKey = null
        paddingOffsets.cachedValue = null
        activeToken = null
        draft.value = ""
        filterState = VaultFilter(7, null, false)
        relocked = false
        // Set last, overriding the gate screen that lock may have chosen.
        screen = Screen.Hidden
    }

    fun storedSeedId(account: Account): String? {
        // Only the first stored seed id is used. The result is null when none is stored.
        return store.seedIds(account.slot).firstOrNull()
    }

    fun unlockWithBiometric(activity: MainActivity) {
        val account = (vm.second as SignInController).activeAccount.value ?: return
        val origin = originFor(account) ?: return
        if (!busy && session == null) {
            val seedId = storedSeedId(account)
            val slot = account.slot
            val seed = if (seedId != null) store.loadSeed(slot, seedId) else null
            if (seedId != null && seed != null) {
                val result = BiometricManager.from(activity)
                    .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                val biometrics = when (result) {
                    BiometricManager.BIOMETRIC_SUCCESS -> BiometricStatus.READY
                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricStatus.NONE_ENROLLED
                    else -> BiometricStatus.UNSUPPORTED
                }
                // Only strong biometrics count as ready; weak ones fall into the unsupported
                // branch.
                if (biometrics != BiometricStatus.READY) {
                    screen = Screen.Failed(FailureReason.NO_BIOMETRIC)
                    return
                }
                busy = true
                val mark = guard.mark(slot)
                scope.launch {
                    try {
                        when (val unlock = api.unlockWithSeed(origin, account, seedId, seed, activity)) {
                            is ApiSuccess -> if (!isStale(mark)) openSession(unlock.value as VaultHandle)
                            is ApiFailure -> if (!isStale(mark)) handleUnlockError(account, seedId, unlock.error)
                        }
                    } finally {
                        // Runs on success, failure, staleness and cancellation alike.
                        busy = false
                    }
                }
                return
            }
            // Reached when no seed id is stored or the seed cannot be loaded.
            beginUnlock(true)
        }
    }

    fun onAccountChanged() {
        val account = (vm.second as SignInController).activeAccount.value
        val origin = if (account != null) originFor(account) else null
        if (account != null && origin != null) {
            quickUnlockEnabled.value = settings.prefs.getBoolean(GlobalPrefs.quickUnlockKey(account.slot), false)
            hasStoredSeed = storedSeedId(account) != null
            // Fire-and-forget: the flags above are set before syncing finishes.
            scope.launch { api.syncSeeds(origin, account.accountId) }
            return
        }
        quickUnlockEnabled.value = false
        hasStoredSeed = false
    }

    /** Deletes the server-side protector of every seed stored for [account]. */
    suspend fun revokeAllSeeds(account: Account) {
        val origin = originFor(account) ?: return
        // A seed that fails to load is skipped. Local entries are not removed here.
        for (seedId in store.seedIds(account.slot)) {
            val seed = store.loadSeed(account.slot, seedId) ?: continue
            api.deleteProtector(origin, account.accountId, seedId, seed.fourth as String)
        }
    }

    fun handleSessionError(session: VaultHandle, error: ApiError, message: Int, fatal: Boolean) {
        // A 423 locks even when the caller passed fatal = false.
        if (error.status == 423) {
            lock(2131821213, true)
        } else if (error.isAccountError()) {
            lock(null, true)
            handleAccountError(session.account, error)
        } else if (fatal) {
            lock(if (error.isOffline()) 2131821217 else message, true)
        } else {
            val offline = error.isOffline()
            val notifier = vm.third as Notifier
            if (offline) {
                notifier.show(2131821217, MessageLevel.ERROR, null)
            } else {
                notifier.show(message, MessageLevel.ERROR, null)
            }
        }
    }

    fun setQuickUnlock(account: Account, enabled: Boolean) {
        settings.setQuickUnlock(account.slot, enabled)
        val active = (vm.second as SignInController).activeAccount.value
        if (active?.slot == account.slot) {
            quickUnlockEnabled.value = enabled
        }
    }

    fun requestApproval() {
        val account = (vm.second as SignInController).activeAccount.value ?: return
        val origin = originFor(account) ?: return
        if (busy) return
        busy = true
        val mark = guard.mark(account.slot)
        scope.launch {
            try {
                // The screen is read inside the coroutine. If it is no longer password entry the
                // job returns, and finally still resets busy.
                val entry = screen as? Screen.PasswordEntry ?: return@launch
                when (val result = api.requestApproval(origin, account.accountId, entry)) {
                    is ApiSuccess -> if (!isStale(mark)) startApprovalPolling(result.value as PendingApproval)
                    is ApiFailure -> if (!isStale(mark)) handlePasswordError(account, entry, result.error)
                }
            } finally {
                busy = false
            }
        }
    }

    /** Removes the local key and the stored protector fields of [seedId]. */
    fun forgetSeed(account: Account, seedId: String) {
        val slot = account.slot
        seedKeys.remove(slot, seedId)
        val entries = store.readEntries(slot, seedId)
        if (entries.isNotEmpty()) {
            // Only these four keys are removed; other entries for the seed stay. Nothing is
            // written when the entry map is empty.
            for (key in listOf("user", "protector", "iv", "seed")) {
                entries.remove(key)
            }
            store.writeEntries(slot, seedId, entries)
        }
        val active = (vm.second as SignInController).activeAccount.value
        // The compose flag reflects only the active account, so forgetting another account's seed
        // leaves it unchanged.
        if (active?.slot == slot) {
            hasStoredSeed = storedSeedId(account) != null
        }
    }

    /** Drops the open vault and wipes every decrypted secret held in memory. */
    fun clearSession() {
        // Bumping the generation first makes every mark taken earlier fail isStale, so an unlock
        // or approval result that arrives after this point is dropped instead of reopening the
        // vault.
        guard.generation++
        val previous = session
        session = null
        sessionJob?.cancel()
        sessionJob = null
        openedItem?.wipe()
        openedItem = null
        activeLabel = null
        vaultSnapshot?.wipe()
        vaultSnapshot = null
        selectedIds = emptySet()
        if (previous != null) {
            val keys = previous.keys
            if (keys != null) {
                keys.secret.fill(0)
            }
        }
        val pending = pendingApproval
        if (pending != null) {
            pending.keys.secret.fill(0)
        }
    }

    fun backToGate() {
        if (busy) return
        dropApproval()
        val account = (vm.second as SignInController).activeAccount.value
        screen = if (account != null && storedSeedId(account) != null) Screen.QuickUnlock(null) else Screen.Locked(null)
    }

    fun beginUnlock(fresh: Boolean) {
        val account = (vm.second as SignInController).activeAccount.value ?: return
        val origin = originFor(account)
        if (origin == null) {
            // Without a known origin the account cannot unlock, so quick unlock is disabled and
            // the user is signed out.
            setQuickUnlock(account, false)
            (vm.first as SignInController).signOut()
            return
        }
        screen = Screen.Hidden
        // Cancelling the previous job keeps an older options response from overwriting the screen.
        startJob?.cancel()
        startJob = scope.launch {
            when (val result = api.unlockOptions(origin, account.accountId, fresh)) {
                is ApiSuccess -> screen = result.value as Screen
                is ApiFailure -> handleAccountError(account, result.error)
            }
        }
    }

    fun lock(message: Int?, clearClipboard: Boolean) {
        val previous = session
        // The session is read before clearSession nulls it. dropApproval runs first, so
        // clearSession finds no pending request left to wipe.
        dropApproval()
        clearSession()
        if (clearClipboard) {
            if (clipboard.current != null) {
                clipboard.clear(false)
            }
        }
        // With no open vault there is nothing to close, and the current screen is left as it is.
        if (previous == null) return
        scope.launch { api.closeSession(previous) }
        screen = if (storedSeedId(previous.account) != null) Screen.QuickUnlock(message) else Screen.Locked(message)
    }

    fun copyField(field: String, label: String) {
        val session = session ?: return
        val itemId = activeToken ?: return
        val snapshot = vaultSnapshot ?: return
        val item = snapshot.items.firstOrNull { it.id == itemId } ?: return
        // The field is checked against the allow-list before any request is made, so an unknown
        // name never reaches the server.
        if (!FIELD_NAME.matches(field)) return
        scope.launch {
            val opened = decryptItem(session, item) ?: return@launch
            try {
                clipboard.copy(label, opened.field(field))
            } finally {
                // The wipe sits in finally, so the decrypted item is cleared even when copying
                // throws.
                opened.wipe()
            }
        }
    }

    fun dropApproval() {
        val pending = pendingApproval ?: return
        // Clearing the field first makes a second call return early, so cancelApproval is sent
        // once per request.
        pendingApproval = null
        approvalJob?.cancel()
        // fill(0) overwrites the key bytes in place, so every holder of the same array sees zeros
        // from here on.
        pending.keys.secret.fill(0)
        scope.launch { api.cancelApproval(pending) }
    }

    fun relock() {
        val account = (vm.second as SignInController).activeAccount.value ?: return
        // The tick is bumped even when no vault was open.
        tick.value = tick.value + 1
        if (session != null) {
            lock(null, true)
        }
        if (storedSeedId(account) != null) {
            hasStoredSeed = true
            relocked = true
            screen = Screen.QuickUnlock(null)
        } else {
            beginUnlock(true)
        }
    }

    fun approve(activity: MainActivity) {
        val pending = pendingApproval ?: return
        if (busy) return
        // An approval request expires after four minutes.
        if (SystemClock.elapsedRealtime() - pending.startedAt >= 240000L) {
            dropApproval()
            screen = Screen.Locked(2131821221)
            return
        }
        busy = true
        val account = pending.account
        val mark = guard.mark(account.slot)
        val requestId = pending.request.id
        scope.launch {
            try {
                when (val result = api.approve(activity, account.slot, requestId, pending)) {
                    is ApiSuccess -> if (!isStale(mark)) {
                        pendingApproval = null
                        openSession(result.value as VaultHandle)
                    }
                    is ApiFailure -> if (!isStale(mark)) handleApprovalError(pending, result.error)
                }
            } finally {
                busy = false
            }
        }
    }

    fun handleAccountError(account: Account, error: ApiError) {
        val reason = classify(error)
        when (reason) {
            FailureReason.SIGNED_OUT -> {
                setQuickUnlock(account, false)
                (vm.first as SignInController).signOut()
            }
            else -> {
                // Unlinking happens before the failure screen is shown; the screen still carries
                // retryAfter.
                if (reason == FailureReason.UNLINKED) {
                    (vm.fourth as LinkController).unlink(account)
                }
                screen = Screen.Failed(reason, error.retryAfter)
            }
        }
    }

    companion object {
        @JvmField
        val UNLOCK_TOKEN = Regex("^[A-Za-z0-9_-]{43}$")

        /** Item fields that may be copied. */
        @JvmField
        val FIELD_NAME = Regex("^(username|url|password|host|port|protocol|engine|database|text|notes)$")

        @JvmField
        val SUMMARY_FIELDS = listOf("username", "host", "url", "database")

        @JvmField
        val TIMESTAMP_FORMAT: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

        /** Web origin of the vault service for the account's sign-in origin, or null if unsupported. */
        fun originFor(account: Account): String? {
            if (account.accountOrigin == "https://accounts.company.example") {
                val origin = "https://app.company.example"
                if (origin.startsWith("https://")) {
                    return origin
                }
            }
            return null
        }
    }
}
