/*
 * Holds the state behind the sign-in, approval, vault, share and update screens as Compose state
 * holders, and runs each user action as a coroutine on viewModelScope. Server results from
 * container.api come back inside those coroutines. A result is written to screen state only if its
 * account is still the current one when it arrives; otherwise it only updates per-slot maps or is
 * dropped. Each account owns a slot string that names its keystore entries and per-slot
 * preferences. The accounts list is persisted through setAccounts, and an account change is
 * followed by resetAccountState, a vault reload and fresh device and history requests. Most
 * actions that set loading first return early while loading is already true, which keeps two
 * prompt flows from overlapping.
 */
package app.signin

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PersistableBundle
import android.os.SystemClock
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.UserNotAuthenticatedException
import androidx.biometric.BiometricManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.accounts.AccountStore
import app.accounts.Accounts
import app.accounts.LinkInfo
import app.accounts.PendingSignin
import app.accounts.ThemeMode
import app.callbacks.VaultCallbacks
import app.collections.RingBuffer
import androidx.biometric.BiometricPrompt.CryptoObject as CryptoHandle
import app.core.Settings
import app.keystore.KeyErrors
import auth.signin.SigninType as ApprovalKind
import auth.signin.AuthPatterns as Origins
import auth.signin.RequestType as SignaturePurpose
import auth.signin.SessionEvent as SigninAction
import auth.signin.AppReturn as SigninChallenge
import app.share.SharePayload
import app.util.SlotIds
import app.vault2.LockedState
import app.vault2.VaultSession
import biometric.AuthResult
import biometric.Prompts as BiometricAuth
import biometric.BiometricAvailability
import biometric.BiometricError
import biometric.KeySecurity
import biometric.KeySlot
import biometric.KeyUse
import biometric.PromptModality
import com.talbenia.auth.AuthApp
import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import device.api.Approval
import device.api.ClaimedSignin
import device.api.Credential as Decision
import device.api.DeviceState
import device.api.ErrorCode
import device.api.Failure
import device.api.HistoryEntry
import device.api.Ok
import java.io.File
import java.security.SecureRandom
import java.security.Signature
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.signin.ApprovalOutcome as Outcome
import app.signin.KeyProofs as LinkedKeys
import app.signin.MessageLevel as ErrorKind
import app.signin.SecurityCommand as FlowState

/**
 * Public read-only properties below are getters over the state holders, so Compose code that reads
 * them recomposes when the holders change. Property initializers and the init block run top to
 * bottom, so an initializer may only use state declared above it.
 */
class AuthViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Holds the running container.transfer.send job so restartShare can cancel it before starting
     * a new one.
     */
    var shareJob: Job? = null
    /**
     * One of the gates that signWithAccount and usesTouch check before choosing the touch key;
     * while false, signing always goes through the approval key.
     */
    var touchReady = false
    /**
     * One-shot permission for loadApprovals to pull the user out of the vault screen to show an
     * approval. It is reset to false the first time it is used.
     */
    var allowVaultInterrupt = false
    /**
     * Cancelled by closeCommand when the Linking screen is closed; pendingLinkSlot then names the
     * slot whose half-made keys should be dropped.
     */
    var linkJob: Job? = null
    /**
     * Set while a startUnlock prompt is running, so repeated calls don't stack a second app-unlock
     * prompt.
     */
    var unlockStarted = false
    var pendingLinkSlot: String? = null
    /**
     * Round counter for loadApprovals; its value before the increment decides whether non-current
     * accounts are polled in that round.
     */
    var refreshCount = 0
    @JvmField var lockDeferred = false
    @JvmField var deferredAt = 0L
    /**
     * The Application must be an AuthApp; the cast throws otherwise, so this view model cannot be
     * created under a different Application class.
     */
    @JvmField val container: AppServices = (app as AuthApp).container
    val modeState = mutableStateOf(Screen.MFA)
    val screenState = mutableStateOf<FlowState>(FlowState.Idle)
    val messageState = mutableStateOf<Notice?>(null)
    val loadingState = mutableStateOf(false)
    /**
     * Read from storage once at construction. After that setAccounts keeps storage and this holder
     * in step.
     */
    val accountsState = mutableStateOf(container.accountStore.loadAccounts())
    /**
     * A missing theme makes valueOf("") throw, and so does an unknown stored name; runCatching
     * turns both into SYSTEM.
     */
    val themeState = mutableStateOf(
        runCatching { ThemeMode.valueOf(container.settings.prefs.getString("theme", null) ?: "") }
            .getOrDefault(ThemeMode.SYSTEM)
    )
    /**
     * App lock is on unless the user has turned it off.
     */
    val appLockState = mutableStateOf(container.settings.prefs.getBoolean("app_lock", true))
    val serverUrlState = mutableStateOf("https://accounts.acme.example")
    /**
     * Starts locked only when app lock is on and the device can authenticate with a weak biometric
     * or the device credential. A device with neither method starts unlocked.
     */
    val lockedState = mutableStateOf(
        appLockEnabled &&
            BiometricManager.from(app).canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
            ) == BiometricManager.BIOMETRIC_SUCCESS
    )
    val touchEnabledState = mutableStateOf(false)
    val codeHistory = RingBuffer(5).apply { position = -1 }
    val approvalsState = mutableStateOf<List<Approval>>(emptyList())
    val approvalsLoadedState = mutableStateOf(false)
    val offlineState = mutableStateOf(false)
    /**
     * The backup counts as present only if the file is a regular file longer than 13 bytes. A
     * missing file, a directory or a 13-byte file all give Absent.
     */
    val backupStatus = mutableStateOf(
        container.backup.file.let { file ->
            if (file.isFile && file.length() > 13L) BackupState.Present else BackupState.Absent
        }
    )
    val historyState = mutableStateOf<List<HistoryEntry>?>(null)
    val deviceStatus = mutableStateOf<DeviceState?>(null)
    val sessionsState = mutableStateOf<List<*>?>(null)
    val filterState = mutableStateOf(HistoryFilter.ALL)
    /**
     * Last-seen history marker for the current account, or "" when there is no account or nothing
     * is stored. resetAccountState recomputes it whenever the account changes.
     */
    val lastSeenState = mutableStateOf(
        currentAccount?.let { account ->
            container.settings.prefs.getString(Settings.lastSeenKey(account.slot), null) ?: ""
        } ?: ""
    )
    val shareStatus = mutableStateOf<ShareState>(ShareState.Idle)
    val pendingDialogState = mutableStateOf<Any?>(null)
    val upgradeRequiredState = mutableStateOf(false)
    val editingState = mutableStateOf<Any?>(null)
    val alwaysFingerprintState = mutableStateOf(container.settings.prefs.getBoolean("always_fingerprint", false))
    /**
     * Per-slot touchKey value from the last device refresh. signWithAccount treats any non-null
     * entry, false included, as "the server knows about touch keys". enrollTouchAndSign stores
     * null after a NOT_FOUND reply, which turns that check off again.
     */
    val touchKeyState = HashMap<String, Boolean?>()
    @JvmField var inForeground = false
    @JvmField var lockCountSuppressed = false
    @JvmField val lockEvents = LockEvents()
    @JvmField val flagStore = mutableStateOf(false)
    val fingerprintFallbackActive = mutableStateOf(false)
    val fallbackFlag = mutableStateOf(false)
    /**
     * Starts Unavailable when the secondary code store file exists and AuthController otherwise.
     * clearSensitiveData drops an Open state back to Unavailable.
     */
    val sessionStatus = mutableStateOf<OpenEvent>(if (container.totpStore.secondary.isFile) Unavailable else AuthController)
    /**
     * elapsedRealtime at which each slot's touch key was registered by enrollTouchAndSign.
     */
    val touchEnrolledAt = HashMap<String, Long>()
    /**
     * Approval ids that already produced the "new approval" notice, so each id is announced at
     * most once.
     */
    val announcedApprovals = HashSet<String>()
    /**
     * Rebuilds the pending browser sign-in from its own preference file. Any missing string field
     * gives null. A non-positive expiry also gives null; a missing expiry defaults to 0, so it is
     * rejected too. So does an origin that AuthPatterns does not accept as https, or a non-empty
     * slot that fails the device-id pattern. An empty slot is allowed.
     */
    val pendingSigninState = mutableStateOf(
        run {
            val prefs = container.signinStore.prefs
            val id = prefs.getString("id", null) ?: return@run null
            val origin = prefs.getString("origin", null) ?: return@run null
            val deviceName = prefs.getString("device_name", null) ?: return@run null
            val expiresAt = prefs.getLong("expires_at", 0L)
            if (expiresAt <= 0L || !Origins.isHttpsUrl(origin)) return@run null
            val slot = prefs.getString("slot", null) ?: ""
            if (slot.isNotEmpty() && !AccountStore.DEVICE_ID_PATTERN.matches(slot)) return@run null
            PendingSignin(
                id,
                origin,
                deviceName,
                expiresAt,
                slot,
            )
        }
    )
    val signinChallengeState = mutableStateOf<SigninChallenge?>(null)
    val random = SecureRandom()
    /**
     * Approval ids that loadApprovals has already opened as a prompt, so later polls don't reopen
     * the same one.
     */
    val presentedApprovals = HashSet<String>()
    /**
     * The callbacks are lambdas, so the vault reads the current account and lock state as they are
     * when it calls them, not as they were at construction. Its approval refresh is a partial
     * loadApprovals(false).
     */
    val vault: VaultSession = VaultSession(
        app,
        viewModelScope,
        container.vaultKeys,
        container.vaultCrypto,
        container.vaultCache,
        container.vaultApi,
        container.settings,
        VaultCallbacks(
            { currentAccount },
            ::copyToClipboard,
            { notice: Notice? -> setMessage(notice) },
            { loadApprovals(false) },
            { locked },
        ),
    )

    /**
     * Runs after every initializer above, so pendingSigninState, accountsState and vault already
     * hold values here. Moving this block above them would make it read fields that are not yet
     * initialized.
     */
    init {
        // A pending sign-in that is still valid, for a slot no account uses yet, resumes at the
        // confirm screen. Otherwise the stored sign-in is wiped. Its keys are deleted only if no
        // linked account owns the slot, because forgetKeysIfUnused returns early for a linked
        // slot.
        pendingSignin?.let { pending ->
            val slot = pending.slot
            if (!isExpired(pending) && accounts.findBySlot(slot) == null) {
                setScreen(FlowState.ConfirmSignin)
            } else {
                container.signinStore.prefs.edit().clear().apply()
                pendingSigninState.value = null
                forgetKeysIfUnused(slot)
            }
        }

        // Drop keystore entries that belong to no linked account and no pending sign-in.
        val keys = container.keys
        val store = container.accountStore
        // Migration must run before the id list is read, so slots stored in the older layout count
        // as known and their keys survive the sweep below.
        store.migrateLegacy()
        // The id list is comma-separated. Empty pieces, such as the one split gives for an empty
        // string, are dropped, and the rest are normalized the same way as the alias suffixes
        // compared below.
        val knownSlots = (store.accountPrefs.getString("ids") ?: "").split(',')
            .mapNotNull { id -> if (id.isEmpty()) null else SlotIds.normalize(id) }
            .toSet()
        val pendingSlot = pendingSignin?.slot
        // The pending sign-in's slot is kept as well, so a resumed sign-in still finds its keys.
        val keepSlots = knownSlots + (if (pendingSlot != null) setOf(pendingSlot) else emptyList())
        val keyStore = keys.keyStore
        // If the keystore cannot list its aliases, the list is treated as empty and nothing is
        // deleted.
        val aliases = runCatching { Collections.list(keyStore.aliases()) }.getOrDefault(emptyList())
        for (alias in aliases) {
            // Turns an alias into a slot for the three key types. An alias equal to the bare type
            // alias maps to the slot "". The type alias plus "." plus exactly 16 lowercase hex
            // digits maps to those digits. Anything else, such as a 15-digit or uppercase suffix,
            // gives null, and the alias is left alone.
            val slot = listOf(KeySlot.REQUEST, KeySlot.APPROVAL, KeySlot.TOUCH).firstNotNullOfOrNull { type ->
                val prefix = type.alias + "."
                when {
                    alias == type.alias -> ""
                    alias.startsWith(prefix) ->
                        alias.substring(prefix.length).takeIf { Regex("^[0-9a-f]{16}$").matches(it) }
                    else -> null
                }
            }
            // Only aliases that parse to a slot and match no kept slot are removed. A failed
            // delete is ignored, so the sweep carries on with the remaining aliases.
            if (slot != null && slot !in keepSlots) {
                runCatching { keyStore.deleteEntry(alias) }
            }
        }

        // The current account gets device, history and vault data. Other accounts get only a
        // device refresh, and only when background sync is on.
        if (currentAccount != null) {
            refreshDevice(currentAccount)
            refreshHistory()
            vault.reload()
        }
        if (container.backgroundSync.enabled()) {
            for (account in accounts.entries) {
                if (account.slot != currentAccount?.slot) {
                    refreshDevice(account)
                }
            }
        }
        // A stored value of 0 means nothing was stored, so a first run shows no update notice. Any
        // smaller non-zero value shows the notice. The stored code is then written only when it
        // differs, which avoids a preference write on every launch.
        val lastVersion = container.settings.prefs.getInt("last_version_code", 0)
        if (lastVersion != 0 && lastVersion < 6) {
            setMessage(Notice(R.string.update_done, ErrorKind.SUCCESS, "0.6.0"))
        }
        if (lastVersion != 6) {
            container.settings.prefs.edit().putInt("last_version_code", 6).apply()
        }
    }

    val accounts: Accounts get() = accountsState.value

    val alwaysFingerprint: Boolean get() = alwaysFingerprintState.value

    val appLockEnabled: Boolean get() = appLockState.value

    val approvals: List<Approval> get() = approvalsState.value

    @get:JvmName("isLoading")
    val loading: Boolean get() = loadingState.value

    /**
     * At most five linked accounts; startScan and startCodeEntry refuse to add one beyond that.
     */
    val canAddAccount: Boolean get() = accounts.entries.size < 5

    val backupState: BackupState get() = backupStatus.value

    val deviceState: DeviceState? get() = deviceStatus.value

    /**
     * Screens showing an approval decision or its progress. canShowWhileLocked allows these over
     * the lock, and loadApprovals does not post its "new approval" notice over them.
     */
    val isDecisionScreen: Boolean
        get() {
            val current = screen
            return current is FlowState.ApprovalPrompt || current is FlowState.AddByScan ||
                current is FlowState.SigninPrompt || current is FlowState.ApprovalProgress ||
                current is FlowState.Decided
        }

    val currentAccount: LinkInfo? get() = accounts.selectedOrFirst()

    val canShowWhileLocked: Boolean get() = locked && (screen == FlowState.Idle || isDecisionScreen)

    val locked: Boolean get() = lockedState.value

    /**
     * True only for a current account whose loaded device state has MFA set up but not enrolled.
     * Before the device state arrives it is false.
     */
    val needsMfaSetup: Boolean
        get() {
            if (currentAccount != null) {
                val state = deviceState
                if (state != null && !state.mfaEnrolled && state.mfaSetup) return true
            }
            return false
        }

    val pendingSignin: PendingSignin? get() = pendingSigninState.value

    val screen: FlowState get() = screenState.value

    val serverUrl: String get() = serverUrlState.value

    val mode: Screen get() = modeState.value

    val shareState: ShareState get() = shareStatus.value

    val sessionState: OpenEvent get() = sessionStatus.value

    fun setSessionState(state: OpenEvent) {
        sessionStatus.value = state
    }

    /** The in-app update's state (the update screen's), kept by the container's update part. */
    val state: InstallEvent get() = container.update.state.value

    fun checkUpdate() = container.update.check(viewModelScope, currentAccount)

    fun downloadUpdate() = container.update.download(viewModelScope)

    fun cancelDownload() = container.update.cancel()

    fun installUpdate() = container.update.install(viewModelScope)

    /**
     * Locks the vault before the switch so no data of the old account stays open. Then it swaps in
     * the given account under its slot, moves it to the end and selects it. resetAccountState must
     * run before the reload and refreshes so the old account's state is cleared first.
     */
    fun replaceAccount(account: LinkInfo) {
        val vault = vault
        vault.lock()
        if (mode == Screen.VAULT) {
            setMode(Screen.MFA)
        }
        val others = accounts.entries.filter { it.slot != account.slot }
        setAccounts(Accounts(account.slot, others + account))
        resetAccountState()
        vault.reload()
        refreshDevice(currentAccount)
        refreshHistory()
    }

    /**
     * Creates the request key, then the approval key, and reads both public keys. It has the
     * approval key sign a proof built by sign, which needs a biometric prompt, then has
     * keys.signRequest produce the request signature without a prompt. progress reports the step
     * tags in order. A cancelled prompt returns null and leaves the new keys in place.
     */
    suspend fun createAccountKeys(
        activity: MainActivity,
        slot: String,
        seed: ByteArray,
        title: String,
        subtitle: String,
        progress: (String) -> Unit,
        sign: (SignaturePurpose, String, String) -> String,
    ): LinkedKeys? {
        progress("V1")
        withContext(Dispatchers.IO) { container.keys.createRequestKey(slot) }
        progress("V2")
        // The avoid_strongbox flag is sticky: once set, every later approval key is created
        // outside StrongBox.
        val useStrongBox = !container.settings.prefs.getBoolean("avoid_strongbox", false)
        withContext(Dispatchers.IO) { container.keys.createApprovalKey(slot, seed, useStrongBox) }
        progress("V3")
        var approvalKey = container.keys.publicKey(KeySlot.APPROVAL, slot)
            ?: throw IllegalStateException("Required value was null.")
        val requestKey = container.keys.publicKey(KeySlot.REQUEST, slot)
            ?: throw IllegalStateException("Required value was null.")
        progress("V4")
        // CancellationException is rethrown so that coroutine cancellation is not treated as a key
        // failure.
        val approvalSignature = try {
            val proof = sign(SignaturePurpose.APPROVAL, approvalKey, requestKey)
            signWithApprovalKey(activity, slot, proof, title, subtitle, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A StrongBox key that fails to sign is recreated outside StrongBox once.
            if (KeyErrors.classify(e) == BiometricError.INVALIDATED ||
                container.keys.securityLevel(slot) != KeySecurity.STRONGBOX
            ) {
                throw e
            }
            // Stored before the retry, so later accounts skip StrongBox even if the retry itself
            // fails. A second failure is not caught and propagates to the caller.
            container.settings.prefs.edit().putBoolean("avoid_strongbox", true).apply()
            progress("V4b")
            withContext(Dispatchers.IO) { container.keys.createApprovalKey(slot, seed, false) }
            approvalKey = container.keys.publicKey(KeySlot.APPROVAL, slot)
                ?: throw IllegalStateException("Required value was null.")
            val proof = sign(SignaturePurpose.APPROVAL, approvalKey, requestKey)
            signWithApprovalKey(activity, slot, proof, title, subtitle, null)
        }
        if (approvalSignature == null) return null
        progress("V5")
        val requestSignature = withContext(Dispatchers.IO) {
            container.keys.signRequest(slot, sign, approvalKey, requestKey)
        }
        return LinkedKeys(approvalKey, requestKey, approvalSignature, requestSignature)
    }

    /**
     * Signs with the touch key when allowed. Otherwise it may enroll a touch key, and as a last
     * resort it prompts with the approval key. It returns null only when a prompt is cancelled.
     * The flag in SignResult is false only for the silent touch-key path.
     */
    suspend fun signWithAccount(
        activity: MainActivity,
        account: LinkInfo,
        use: KeyUse,
        payload: String,
        title: String,
        subtitle: String,
        description: String?,
    ): SignResult? {
        if (use.critical) {
            throw IllegalStateException("critical use needs the approval key")
        }
        val slot = account.slot
        val always = alwaysFingerprint
        val available = touchAvailable(slot)
        val ready = touchReady
        val lastAuth = BiometricAuth.lastAuthAt
        // Elapsed values are compared on the monotonic clock, and the window is 300000 ms.
        // Example: a last full authentication at 1000000 and now at 1250000 gives 250000, so the
        // touch key is used. Now at 1300000 gives 300000, which is outside the window, so the
        // fingerprint path is kept. A negative gap also keeps the fingerprint path.
        val now = SystemClock.elapsedRealtime()
        var modality = PromptModality.FINGERPRINT
        // The touch key is only used shortly after a full biometric authentication.
        if (!use.critical && !always && available && ready && lastAuth != null) {
            val elapsed = now - lastAuth
            if (elapsed in 0L until 300000L) {
                modality = PromptModality.TOUCH
            }
        }
        // If the key needs a fresh authentication, the code just drops to the approval key. Any
        // other failure also removes the touch key through disableTouch, so the next call cannot
        // pick it again.
        if (modality == PromptModality.TOUCH) {
            try {
                val signature = withContext(Dispatchers.IO) { container.keys.signWithTouchKey(slot, payload) }
                return SignResult(signature, false)
            } catch (e: UserNotAuthenticatedException) {
                // Falls back to the approval key below.
            } catch (e: KeyPermanentlyInvalidatedException) {
                disableTouch(account)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                disableTouch(account)
            }
        }

        // Enrollment is tried only on API 30 or later, when fingerprint-only mode is off, the
        // server has reported a touch-key entry, no local touch key exists, and touch has not been
        // marked broken. Fallback carries on to the approval key below; Cancelled stops with null.
        val sdk = Build.VERSION.SDK_INT
        val fingerprintOnly = alwaysFingerprint
        val registered = touchKeyState[slot] != null
        val touchPresent = touchAvailable(slot)
        val touchBroken = container.settings.prefs.getBoolean("touch_broken", false)
        if (sdk >= 30 && !fingerprintOnly && registered && !touchPresent && !touchBroken) {
            when (val result = enrollTouchAndSign(activity, account, payload, title, subtitle, description)) {
                is TouchResult.Signed -> return SignResult(result.signature, true)
                TouchResult.Cancelled -> return null
                TouchResult.Fallback -> {}
            }
        }
        val signature = signWithApprovalKey(activity, slot, payload, title, subtitle, description)
        return if (signature == null) null else SignResult(signature, true)
    }

    /**
     * Runs a biometric prompt bound to the given cipher and returns the cipher object from the
     * prompt result, which is the one usable after authentication. Lockout and other errors post a
     * notice; cancel and dismiss stay silent. All non-success results return null.
     */
    suspend fun unlockCipher(activity: MainActivity, cipher: Cipher, titleRes: Int): Cipher? {
        val title = activity.getString(titleRes)
        val negative = activity.getString(R.string.action_cancel)
        val result = BiometricAuth.authenticate(activity, CryptoHandle(cipher), title, null, negative)
        if (result is AuthResult.Success) {
            return result.crypto?.cipher ?: throw IllegalStateException("no crypto object")
        }
        when (result) {
            AuthResult.Lockout -> setMessage(Notice(R.string.biometric_lockout, ErrorKind.ERROR, null))
            is AuthResult.Error -> setMessage(Notice(R.string.biometric_failed, ErrorKind.ERROR, null))
            AuthResult.Cancelled, AuthResult.Dismissed -> {}
            else -> throw NoWhenBranchMatchedException()
        }
        return null
    }

    /**
     * Applies the same touch-key rule as signWithAccount, without the critical check, so callers
     * can tell in advance whether signing will be silent. An unknown device id gives false.
     */
    fun usesTouch(deviceId: String): Boolean {
        val account = accounts.findByDeviceId(deviceId) ?: return false
        val always = alwaysFingerprint
        val available = touchAvailable(account.slot)
        val ready = touchReady
        val lastAuth = BiometricAuth.lastAuthAt
        val now = SystemClock.elapsedRealtime()
        var modality = PromptModality.FINGERPRINT
        if (!always && available && ready && lastAuth != null) {
            val elapsed = now - lastAuth
            if (elapsed in 0L until 300000L) {
                modality = PromptModality.TOUCH
            }
        }
        return modality == PromptModality.TOUCH
    }

    /**
     * Requires API 30 or later, the per-slot touch preference, and an actual TOUCH key in the
     * keystore. A preference left on after the key is gone still gives false.
     */
    fun touchAvailable(slot: String): Boolean {
        if (Build.VERSION.SDK_INT >= 30) {
            val container = container
            if (container.settings.prefs.getBoolean(Settings.touchKey(slot), false) &&
                container.keys.has(KeySlot.TOUCH, slot)
            ) {
                return true
            }
        }
        return false
    }

    /**
     * The lock is lifted only when unlockApp reports success. The started flag is cleared
     * afterwards either way, so a failed attempt can be retried.
     */
    fun startUnlock(activity: MainActivity) {
        if (locked && !unlockStarted) {
            unlockStarted = true
            viewModelScope.launch {
                if (BiometricAuth.unlockApp(activity)) {
                    lockedState.value = false
                }
                unlockStarted = false
            }
        }
    }

    fun approvalCount(account: LinkInfo): Int = approvals.count { it.deviceId == account.deviceId }

    /**
     * An empty marker means the history was never viewed, so nothing counts as unseen.
     */
    fun isUnseen(entry: HistoryEntry): Boolean {
        val lastSeen = lastSeenState
        if (lastSeen.value.length > 0 && entry.epochMs > lastSeen.value) {
            return true
        }
        return false
    }

    /**
     * The URL is the origin followed by the app sign-in path and the request id. A custom tab is
     * tried first, then any app that handles ACTION_VIEW, and only when neither exists does the
     * user get a notice.
     */
    fun openSignin(activity: MainActivity, pending: PendingSignin) {
        val uri = Uri.parse(pending.origin + "/app-signin?t=" + pending.id)
        try {
            val tabs = CustomTabsIntent.Builder().setShowTitle(true).build()
            tabs.intent.data = uri
            activity.startActivity(tabs.intent, tabs.startAnimationBundle)
        } catch (e: ActivityNotFoundException) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e2: ActivityNotFoundException) {
                setMessage(Notice(R.string.signin_no_browser, ErrorKind.ERROR, null))
            }
        }
    }

    /**
     * Defaults to the current account. The touch-key entry is stored for any account. The device
     * state and the update offer are applied only if the account is still current when the reply
     * arrives, so a reply that comes after an account switch does not overwrite the new account's
     * screen. Failures are silent, and they change the offline flag only for the current account.
     */
    fun refreshDevice(account: LinkInfo? = currentAccount) {
        if (account == null) return
        viewModelScope.launch {
            when (val result = container.api.fetchDeviceState(account.origin, account.deviceId)) {
                is Ok -> {
                    touchKeyState[account.slot] = result.value.touchKey
                    if (account.slot == currentAccount?.slot) deviceStatus.value = result.value
                    if (account.slot == currentAccount?.slot) container.update.offer(result.value.appUpdate)
                }
                is Failure -> handleError(result.error, true, account, account.slot == currentAccount?.slot)
            }
        }
    }

    /**
     * Same current-account check as refreshDevice: a history reply that arrives after a switch is
     * dropped.
     */
    fun refreshHistory() {
        val account = currentAccount ?: return
        viewModelScope.launch {
            when (val result = container.api.history(account.origin, account.deviceId)) {
                is Ok -> if (account.slot == currentAccount?.slot) historyState.value = result.value
                is Failure -> handleError(result.error, true, account, account.slot == currentAccount?.slot)
            }
        }
    }

    /**
     * Sessions follow the same rule: they are applied only if the account is still current.
     */
    fun refreshSessions() {
        val account = currentAccount ?: return
        viewModelScope.launch {
            when (val result = container.api.sessions(account.origin, account.deviceId)) {
                is Ok -> if (account.slot == currentAccount?.slot) setSessions(result.value)
                is Failure -> handleError(result.error, true, account, account.slot == currentAccount?.slot)
            }
        }
    }

    /**
     * Only a Restoring backup is put back to Present; other backup states are left as they are.
     */
    fun closeBackup() {
        if (backupState is BackupState.Restoring) {
            setBackupState(BackupState.Present)
        }
    }

    /**
     * Stores the newest entry time under the account's per-slot key, and only when it is newer
     * than the current marker. The in-memory marker is updated only if that account is still
     * current.
     */
    fun markHistorySeen() {
        val account = currentAccount ?: return
        val entries = historyState.value ?: return
        val newest = entries.maxOfOrNull { it.epochMs } ?: return
        val lastSeen = lastSeenState
        if (newest > lastSeen.value) {
            val settings = container.settings
            val slot = account.slot
            val editor = settings.prefs.edit()
            editor.putString(Settings.lastSeenKey(slot), newest)
            editor.apply()
            if (currentAccount?.slot == slot) {
                lastSeen.value = newest
            }
        }
    }

    /**
     * Order matters. The offline flag is updated first. UNLINKED removes the account even for a
     * silent error. UPGRADE_REQUIRED always raises its flag and notice. Every other code posts a
     * notice only when the error is not silent.
     */
    fun handleError(code: ErrorCode, silent: Boolean, account: LinkInfo?, updateOffline: Boolean = true) {
        if (updateOffline) {
            offlineState.value = code == ErrorCode.NETWORK
        }
        if (code == ErrorCode.UNLINKED) {
            if (account != null) {
                removeAccount(account, Notice(R.string.account_unlinked, ErrorKind.ERROR, account.account))
            }
            return
        }
        if (code == ErrorCode.UPGRADE_REQUIRED) {
            upgradeRequiredState.value = true
            setMessage(Notice(R.string.error_upgrade_required, ErrorKind.ERROR, null))
            return
        }
        if (!silent) {
            setMessage(errorNotice(code))
        }
    }

    /**
     * While locked, a screen opens only if the current screen may show over the lock (idle or a
     * decision screen) and the new one is AddByScan or ApprovalPrompt. Leaving the vault for any
     * non-idle screen locks the vault first. Devices and Security reload the device state; History
     * reloads sessions.
     */
    fun openCommand(next: FlowState) {
        if (locked && (!canShowWhileLocked || next !is FlowState.AddByScan && next !is FlowState.ApprovalPrompt)) {
            return
        }
        setMessage(null)
        if (mode == Screen.VAULT && next != FlowState.Idle) {
            vault.lock()
        }
        setScreen(next)
        if (next == FlowState.Devices || next == FlowState.Security) {
            refreshDevice(currentAccount)
        } else if (next == FlowState.History) {
            refreshSessions()
        } else if (next == FlowState.Share) {
            @Suppress("UNUSED_VARIABLE")
            val finished = shareState is ShareState.Done
        }
    }

    /**
     * Opens the account's MFA security page in a custom tab. Unlike openSignin, there is no plain
     * browser fallback.
     */
    fun openSecuritySettings(activity: MainActivity) {
        val account = currentAccount ?: return
        val uri = Uri.parse(account.origin + "/security/mfa")
        try {
            val tabs = CustomTabsIntent.Builder().setShowTitle(true).build()
            tabs.intent.data = uri
            activity.startActivity(tabs.intent, tabs.startAnimationBundle)
        } catch (e: ActivityNotFoundException) {
            setMessage(Notice(R.string.signin_no_browser, ErrorKind.ERROR, null))
        }
    }

    /**
     * With all false, the current account is polled every round and the others only when the round
     * number is a multiple of 4. Example: rounds 0 and 4 poll everyone, rounds 1 to 3 poll only
     * the current account. Each reply replaces that device's entries in the merged list. A reply
     * for an account removed in the meantime is dropped.
     */
    suspend fun loadApprovals(all: Boolean) {
        val current = currentAccount ?: return
        val round = refreshCount++
        // Other accounts are polled on every fourth round unless a full refresh is asked for.
        val targets = accounts.entries.filter { all || it.slot == current.slot || round % 4 == 0 }
        for (account in targets) {
            when (val result = container.api.listApprovals(account.origin, account.deviceId)) {
                is Ok -> {
                    if (accounts.findBySlot(account.slot) != null) {
                        if (account.slot == currentAccount?.slot) {
                            offlineState.value = false
                            approvalsLoadedState.value = true
                        }
                        approvalsState.value = approvals.filter { it.deviceId != account.deviceId } + result.value
                    }
                }
                is Failure -> handleError(result.error, true, account, account.slot == currentAccount?.slot)
            }
        }
        // Only the head of the list is considered. Once its id has been presented, later polls
        // stop here, even if other approvals are waiting.
        val first = approvals.firstOrNull() ?: return
        val presented = presentedApprovals
        val id = first.id
        if (id in presented) return
        // The prompt opens by itself only from the idle screen, and only when the app is locked,
        // not in vault mode, or the one-shot vault interrupt is set. When unlocked outside MFA, it
        // leaves the current mode properly first: it locks the vault, marks notifications seen,
        // closes the backup, then switches to MFA.
        if (screen == FlowState.Idle) {
            val vaultMode = Screen.VAULT
            if (locked || mode != vaultMode || allowVaultInterrupt) {
                presented.add(id)
                allowVaultInterrupt = false
                if (!locked) {
                    val mfa = Screen.MFA
                    if (mode != mfa) {
                        if (mode == vaultMode) {
                            vault.lock()
                        }
                        if (mode == Screen.NOTIFICATIONS) {
                            markHistorySeen()
                        }
                        closeBackup()
                        setMode(mfa)
                    }
                }
                setScreen(FlowState.ApprovalPrompt(first, null))
                return
            }
        }
        // If the prompt cannot open, a single info notice announces the approval, unless a
        // decision screen is already showing.
        if (!isDecisionScreen) {
            val announced = announcedApprovals
            if (id !in announced) {
                announced.add(id)
                setMessage(Notice(R.string.approval_new, ErrorKind.INFO, null))
            }
        }
    }

    /**
     * Registers a new touch key and then signs the payload with it. The local touch key is deleted
     * on every path that does not end in registration. Cancelled means the user backed out of a
     * prompt; Fallback means the caller should sign with the approval key instead.
     */
    suspend fun enrollTouchAndSign(
        activity: MainActivity,
        account: LinkInfo,
        payload: String,
        title: String,
        subtitle: String,
        description: String?,
    ): TouchResult {
        val cancelled = TouchResult.Cancelled
        val fallback = TouchResult.Fallback
        val touch = KeySlot.TOUCH
        val slot = account.slot
        try {
            withContext(Dispatchers.IO) { container.keys.createTouchKey(slot) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // touch_broken makes signWithAccount skip enrollment from now on.
            container.settings.prefs.edit().putBoolean("touch_broken", true).apply()
            container.keys.delete(touch, slot)
            return fallback
        }
        val touchKey = container.keys.publicKey(touch, slot)
        if (touchKey == null) {
            container.keys.delete(touch, slot)
            return fallback
        }
        // The approval key vouches for the new touch key, and the touch key proves possession of itself.
        val approvalPayload =
            "acme-device-touch-key:v1:" + account.origin + ":" + account.deviceId + ":approval:" + touchKey
        // Any exception from approval signing, cancellation included, deletes the touch key and
        // then propagates.
        val approvalSignature = try {
            signWithApprovalKey(activity, slot, approvalPayload, title, subtitle, description)
        } catch (e: Exception) {
            container.keys.delete(touch, slot)
            throw e
        }
        if (approvalSignature == null) {
            container.keys.delete(touch, slot)
            return cancelled
        }
        val touchPayload =
            "acme-device-touch-key:v1:" + account.origin + ":" + account.deviceId + ":touch:" + touchKey
        val touchSignature = signWithTouchKey(activity, slot, touchPayload, title, subtitle, description)
        if (touchSignature == null) {
            container.keys.delete(touch, slot)
            return cancelled
        }
        // An empty string from signWithTouchKey means the key is unusable, as opposed to null,
        // which means the prompt was dismissed.
        if (touchSignature == "") {
            container.keys.delete(touch, slot)
            return fallback
        }
        when (val result = container.api.registerTouchKey(
            account.origin, account.deviceId, touchKey, approvalSignature, touchSignature
        )) {
            is Ok -> {}
            is Failure -> {
                container.keys.delete(touch, slot)
                // Storing null makes the touch-key entry in touchKeyState read as absent, so
                // signWithAccount stops trying to enroll for this slot.
                if (result.error == ErrorCode.NOT_FOUND) {
                    touchKeyState[slot] = null
                }
                return fallback
            }
        }
        // Turning the preference on makes touchAvailable true from here on. The payload is then
        // signed with the new key, and the same null or "" rules apply.
        container.settings.setTouchEnabled(slot, true)
        touchKeyState[slot] = true
        touchEnrolledAt[slot] = SystemClock.elapsedRealtime()
        val signature = signWithTouchKey(activity, slot, payload, title, subtitle, description)
        return if (signature == null) cancelled else if (signature == "") fallback else TouchResult.Signed(signature)
    }

    /**
     * Clears everything tied to the previous account and reloads the last-seen marker for
     * whichever account is current now.
     */
    fun resetAccountState() {
        deviceStatus.value = null
        historyState.value = null
        setSessions(null)
        offlineState.value = false
        approvalsLoadedState.value = false
        val account = currentAccount
        var lastSeen = ""
        if (account != null) {
            val stored = container.settings.prefs.getString(Settings.lastSeenKey(account.slot), null)
            if (stored != null) {
                lastSeen = stored
            }
        }
        lastSeenState.value = lastSeen
    }

    /**
     * Refuses to start while another flow is loading. Key errors become a notice with step tag
     * "S", and the title resource serves as the fallback message. The finally block clears loading
     * even when the coroutine is cancelled.
     */
    fun performSigned(
        activity: MainActivity,
        action: SigninAction,
        payload: String,
        titleRes: Int,
        subtitle: String?,
        onResult: (Any?) -> Unit,
    ) {
        val account = currentAccount ?: return
        if (loading) return
        setLoading(true)
        setMessage(null)
        viewModelScope.launch {
            try {
                deviceApprovalCoroutine(this@AuthViewModel, account, activity, action, payload, titleRes, subtitle ?: "", onResult)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                setMessage(keyErrorNotice("S", e, titleRes))
            } finally {
                setLoading(false)
            }
        }
    }

    /**
     * Persists before publishing, so the stored list is never older than what the screens show.
     */
    fun setAccounts(value: Accounts) {
        container.accountStore.saveAccounts(value)
        accountsState.value = value
    }

    /**
     * Importing needs a strong biometric. Without one the screen goes idle and a notice says
     * whether none is enrolled or the device is unsupported. Each encrypted item is unlocked
     * through its own unlockCipher prompt.
     */
    fun restoreAccounts(activity: MainActivity, items: ArrayList<*>, titleRes: Int) {
        if (loading) return
        val status = BiometricManager.from(activity)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        val ready = BiometricAvailability.READY
        val availability = when (status) {
            BiometricManager.BIOMETRIC_SUCCESS -> ready
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricAvailability.NONE_ENROLLED
            else -> BiometricAvailability.UNSUPPORTED
        }
        if (availability != ready) {
            setScreen(FlowState.Idle)
            setMessage(Notice(if (availability == BiometricAvailability.UNSUPPORTED) R.string.biometric_unsupported else R.string.biometric_none_enrolled, ErrorKind.ERROR, null))
            return
        }
        setLoading(true)
        viewModelScope.launch {
            try {
                container.transfer.importAll(items) { cipher -> unlockCipher(activity, cipher, titleRes) }
            } finally {
                setLoading(false)
            }
        }
    }

    fun decide(activity: MainActivity, approval: Approval, decision: Decision) {
        val account = accounts.findByDeviceId(approval.deviceId) ?: return
        if (loading) return
        setLoading(true)
        viewModelScope.launch {
            try {
                approvalSubmit(decision, account, approval, activity, this@AuthViewModel)
            } finally {
                setLoading(false)
            }
        }
    }

    /**
     * The vault mode is refused while the vault is unavailable. Leaving notifications marks
     * history seen, and leaving the vault locks it. The vault is opened only after the mode is
     * set. Any mode other than AUTHENTICATOR ends a backup restore.
     */
    fun selectMode(next: Screen) {
        val vaultMode = Screen.VAULT
        val vault = vault
        if (next == vaultMode && !vault.available.value) return
        val notifications = Screen.NOTIFICATIONS
        if (mode == notifications && next != notifications) {
            markHistorySeen()
        }
        if (mode == vaultMode && next != vaultMode) {
            vault.lock()
        }
        setMode(next)
        setScreen(FlowState.Idle)
        setMessage(null)
        if (next == vaultMode) {
            vault.open()
        }
        if (next != Screen.AUTHENTICATOR) {
            closeBackup()
        }
        if (next == notifications) {
            filterState.value = HistoryFilter.ALL
            refreshHistory()
        }
        if (next == Screen.MFA || next == Screen.SETTINGS) {
            refreshDevice(currentAccount)
        }
    }

    fun approveSignin(activity: MainActivity, signin: ClaimedSignin, agent: String, code: String?) {
        val account = accounts.findByDeviceId(signin.deviceId) ?: return
        if (loading) return
        // Examples: no codes and no code is accepted; codes "12" and "34" with code "34" is
        // accepted; offered codes with no code, or no codes with a code, are rejected. A rejected
        // call does nothing at all, not even set loading.
        val codes = signin.numberOptions
        // A code is required exactly when the request offers codes, and it must be one of them.
        if (codes.isEmpty() == (code == null) && (code == null || codes.contains(code))) {
            setLoading(true)
            viewModelScope.launch {
                try {
                    qrSigninApproval(code, account, signin, this@AuthViewModel, activity, agent)
                } finally {
                    setLoading(false)
                }
            }
        }
    }

    /** The linked screen's two-step sign-in set-up (ActionEleven) for the current account; the tabs show until its codes do. */
    fun setupMfa(activity: MainActivity) {
        val account = currentAccount ?: return
        // The screen goes idle even when the loading check below stops the set-up.
        setScreen(FlowState.Idle)
        if (loading) return
        setLoading(true)
        viewModelScope.launch { mfaSetup(this@AuthViewModel, activity, account) }
    }

    /**
     * An unknown slot is ignored. Otherwise it follows the same order as replaceAccount: mark
     * seen, lock the vault, store the new selection built by Accounts.copy, reset the state, and
     * only then reload and refresh for the new current account.
     */
    fun switchAccount(slot: String) {
        if (accounts.findBySlot(slot) == null) return
        if (mode == Screen.NOTIFICATIONS) {
            markHistorySeen()
        }
        val vault = vault
        vault.lock()
        if (mode == Screen.VAULT) {
            setMode(Screen.MFA)
        }
        setAccounts(Accounts.copy(accounts, null, slot, 1))
        resetAccountState()
        vault.reload()
        closeBackup()
        setScreen(FlowState.Idle)
        setMessage(null)
        refreshDevice(currentAccount)
        refreshHistory()
    }

    fun closeCommand() {
        val current = screen
        val idle = FlowState.Idle
        if (current == idle) return
        // The sign-in confirm and progress screens cannot be dismissed here.
        if (current == FlowState.ConfirmSignin || current is FlowState.SigninProgress) return
        // Closing a link in progress cancels its job and drops the keys made for the slot, unless
        // an account already owns that slot.
        if (current is FlowState.Linking) {
            linkJob?.cancel()
            linkJob = null
            pendingLinkSlot?.let { forgetKeysIfUnused(it) }
            pendingLinkSlot = null
        }
        if (current == FlowState.BackupUnlock && mode != Screen.AUTHENTICATOR) {
            closeBackup()
        }
        // An AddByScan opened from an approval returns to that approval's prompt instead of going
        // idle. Back on idle in vault mode while unlocked, the vault reopens.
        val approval = (current as? FlowState.AddByScan)?.forApproval
        setScreen(if (approval != null) FlowState.ApprovalPrompt(approval, null) else idle)
        if (screen == idle && mode == Screen.VAULT && !locked) {
            vault.open()
        }
    }

    /**
     * Locks the vault and makes an open session unavailable.
     */
    fun clearSensitiveData() {
        vault.lock()
        if (sessionState is Open) setSessionState(Unavailable)
    }

    fun onNotificationPermissionRequested() {
        viewModelScope.launch { notificationPermissionCheck(this@AuthViewModel, accounts.entries) }
    }

    fun setLoading(value: Boolean) {
        loadingState.value = value
    }

    /** Seals these accounts as the phone's codes once a biometric prompt unlocks the key; titleRes is the notice after. */
    fun startBiometricApproval(activity: MainActivity, entries: List<ItemRecord>, titleRes: Int) {
        if (loading) return
        setLoading(true)
        viewModelScope.launch { authenticateSecrets(this@AuthViewModel, ArrayList(entries), activity, titleRes) }
    }

    /**
     * Needs both the stored pending sign-in and the challenge that came back with it; missing
     * either one does nothing.
     */
    fun confirmPendingSignin() {
        val pending = pendingSignin ?: return
        val challenge = signinChallengeState.value ?: return
        if (loading) return
        setLoading(true)
        setMessage(null)
        viewModelScope.launch {
            try {
                signInCoroutine(pending, challenge)
            } finally {
                setLoading(false)
            }
        }
    }

    fun setBackupState(state: BackupState) {
        backupStatus.value = state
    }

    /**
     * The platform's sensitive-content extra is set on the clip description before the clip is
     * placed, so the system treats the copied text as sensitive. The success notice follows, and
     * ClipboardClearer is then started with the same text.
     */
    fun copyToClipboard(text: String, messageRes: Int) {
        val clipboard = getApplication<Application>().getSystemService(ClipboardManager::class.java) ?: return
        val clip = ClipData.newPlainText("", text)
        val description = clip.description
        val extras = PersistableBundle()
        extras.putBoolean("android.content.extra.IS_SENSITIVE", true)
        description.extras = extras
        clipboard.setPrimaryClip(clip)
        setMessage(Notice(messageRes, ErrorKind.SUCCESS, null))
        viewModelScope.launch { ClipboardClearer(text, clipboard)() }
    }

    fun setMessage(notice: Notice?) {
        messageState.value = notice
    }

    fun setScreen(state: FlowState) {
        screenState.value = state
    }

    /**
     * The three key types for the slot are deleted only when no linked account uses the slot.
     */
    fun forgetKeysIfUnused(slot: String) {
        if (accounts.findBySlot(slot) != null) return
        val container = container
        container.keys.delete(KeySlot.APPROVAL, slot)
        container.keys.delete(KeySlot.REQUEST, slot)
        container.keys.delete(KeySlot.TOUCH, slot)
    }

    fun setSessions(list: List<*>?) {
        sessionsState.value = list
    }

    /**
     * Only a Failed or Stopped share can restart, with the same payload. The previous job is
     * cancelled before the new Sending state and job replace it.
     */
    fun restartShare() {
        val payload: SharePayload = when (val state = shareState) {
            is ShareState.Failed -> state.payload
            is ShareState.Stopped -> state.payload
            else -> null
        } ?: return
        shareJob?.cancel()
        setShareState(ShareState.Sending(payload, 0L))
        shareJob = viewModelScope.launch {
            container.transfer.send(payload) { setShareState(it) }
        }
    }

    fun setMode(value: Screen) {
        modeState.value = value
    }

    /**
     * Reads the slot before clearing state, because pendingSignin reads the holder that is about
     * to become null.
     */
    fun clearPendingSignin(notice: Notice?) {
        val slot = pendingSignin?.slot
        container.signinStore.prefs.edit().clear().apply()
        pendingSigninState.value = null
        signinChallengeState.value = null
        if (slot != null) {
            forgetKeysIfUnused(slot)
        }
        setScreen(FlowState.Idle)
        setMessage(notice)
    }

    fun setShareState(state: ShareState) {
        shareStatus.value = state
    }

    /**
     * The local key and the preference are always cleared. The server is asked to remove its copy
     * only if the preference was on before, and the reply is not checked.
     */
    fun disableTouch(account: LinkInfo) {
        val container = container
        container.keys.delete(KeySlot.TOUCH, account.slot)
        val settings = container.settings
        val slot = account.slot
        val wasEnabled = settings.prefs.getBoolean(Settings.touchKey(slot), false)
        settings.setTouchEnabled(slot, false)
        if (wasEnabled) {
            viewModelScope.launch {
                container.api.removeTouchKey(account.origin, account.deviceId)
            }
        }
    }

    /** Returns the signature, null when the prompt was dismissed, or "" when the touch key is unusable. */
    suspend fun signWithTouchKey(
        activity: MainActivity,
        slot: String,
        payload: String,
        title: String,
        subtitle: String,
        description: String?,
    ): String? {
        // The first attempt has no prompt and succeeds while the key's authentication is still
        // valid. UserNotAuthenticatedException leads to one prompt and one retry.
        try {
            return withContext(Dispatchers.IO) { container.keys.signWithTouchKey(slot, payload) }
        } catch (e: UserNotAuthenticatedException) {
            // The key needs a fresh authentication; prompt for it below.
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure marks touch as broken so enrollment is not tried again.
            container.settings.prefs.edit().putBoolean("touch_broken", true).apply()
            return ""
        }
        val result = BiometricAuth.confirm(activity, title, subtitle, activity.getString(R.string.action_cancel), description)
        if (result !is AuthResult.Success) return null
        return try {
            withContext(Dispatchers.IO) { container.keys.signWithTouchKey(slot, payload) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            container.settings.prefs.edit().putBoolean("touch_broken", true).apply()
            ""
        }
    }

    /**
     * Only a Waiting share can be stopped; it becomes Stopped with the same payload and the
     * transfer is cancelled.
     */
    fun stopShareWaiting() {
        val waiting = shareState as? ShareState.Waiting ?: return
        val payload = waiting.payload
        setShareState(ShareState.Stopped(StopReason.OTHER, payload))
        if (shareState is ShareState.Stopped) {
            container.transfer.cancel()
        }
    }

    /**
     * Initializes the Signature with the approval private key before the prompt, and passes it as
     * the prompt's crypto object. The authenticated Signature returned by the prompt is the one
     * used to sign on the IO dispatcher. Lockout and errors post a notice; every non-success
     * result returns null.
     */
    suspend fun signWithApprovalKey(
        activity: MainActivity,
        slot: String,
        payload: String,
        title: String,
        subtitle: String?,
        description: String?,
    ): String? {
        val keys = container.keys
        val signature = Signature.getInstance("SHA256withECDSA")
        signature.initSign(keys.privateKey(KeySlot.APPROVAL, slot))
        val negative = activity.getString(R.string.action_cancel)
        val result = BiometricAuth.authenticate(activity, CryptoHandle(signature), title, subtitle, negative, description)
        if (result !is AuthResult.Success) {
            when (result) {
                AuthResult.Lockout -> setMessage(Notice(R.string.biometric_lockout, ErrorKind.ERROR, null))
                is AuthResult.Error -> setMessage(Notice(R.string.biometric_failed, ErrorKind.ERROR, null))
                AuthResult.Cancelled, AuthResult.Dismissed -> {}
                else -> throw NoWhenBranchMatchedException()
            }
            return null
        }
        val unlocked = result.crypto?.signature ?: throw IllegalStateException("no crypto object")
        return withContext(Dispatchers.IO) { keys.finishSignature(unlocked, payload) }
    }

    /**
     * Removes the decided approval and tags session-renewal results separately. Example: APPROVED
     * on a SESSION_RENEWAL approval becomes RENEWAL_APPROVED. History is cleared so that stale
     * entries don't show.
     */
    fun finishApproval(approval: Approval, result: Outcome) {
        approvalsState.value = approvals.filter { it.id != approval.id }
        val renewal = approval.kind == ApprovalKind.SESSION_RENEWAL
        var outcome = result
        if (renewal && outcome == Outcome.APPROVED) {
            outcome = Outcome.RENEWAL_APPROVED
        } else if (renewal && outcome == Outcome.DENIED) {
            outcome = Outcome.RENEWAL_DENIED
        }
        setScreen(FlowState.Decided(outcome))
        historyState.value = null
    }

    /**
     * Checks the account limit, then strong-biometric availability. Even when both pass,
     * openCommand may still refuse the scan screen while the app is locked.
     */
    fun startScan() {
        val canAdd = canAddAccount
        if (!canAdd) {
            setMessage(Notice(R.string.account_limit_reached, ErrorKind.ERROR, null))
            return
        }
        val status = BiometricManager.from(getApplication<Application>())
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        val availability = when (status) {
            BiometricManager.BIOMETRIC_SUCCESS -> BiometricAvailability.READY
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricAvailability.NONE_ENROLLED
            else -> BiometricAvailability.UNSUPPORTED
        }
        when (availability) {
            BiometricAvailability.READY -> openCommand(FlowState.AddByScan(null))
            BiometricAvailability.NONE_ENROLLED -> setMessage(Notice(R.string.biometric_none_enrolled, ErrorKind.ERROR, null))
            BiometricAvailability.UNSUPPORTED -> setMessage(Notice(R.string.biometric_unsupported, ErrorKind.ERROR, null))
        }
    }

    /**
     * The outcome is ignored if the screen no longer shows the prompt for this sign-in.
     */
    fun finishSignin(signin: ClaimedSignin, outcome: Outcome) {
        val prompt = screen as? FlowState.SigninPrompt
        if (prompt?.signin?.id != signin.id) return
        setScreen(FlowState.Decided(outcome))
        historyState.value = null
    }

    /**
     * The same checks as startScan, but for the manual code entry screen.
     */
    fun startCodeEntry() {
        val canAdd = canAddAccount
        if (!canAdd) {
            setMessage(Notice(R.string.account_limit_reached, ErrorKind.ERROR, null))
            return
        }
        val status = BiometricManager.from(getApplication<Application>())
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        val availability = when (status) {
            BiometricManager.BIOMETRIC_SUCCESS -> BiometricAvailability.READY
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricAvailability.NONE_ENROLLED
            else -> BiometricAvailability.UNSUPPORTED
        }
        when (availability) {
            BiometricAvailability.READY -> openCommand(FlowState.AddByCode)
            BiometricAvailability.NONE_ENROLLED -> setMessage(Notice(R.string.biometric_none_enrolled, ErrorKind.ERROR, null))
            BiometricAvailability.UNSUPPORTED -> setMessage(Notice(R.string.biometric_unsupported, ErrorKind.ERROR, null))
        }
    }

    /**
     * An account that is already gone is ignored. Removing the current account selects the first
     * remaining one; otherwise the existing selection is kept. Keys, touch state, cached sessions,
     * vault data, files and the last-seen marker for the slot are all removed.
     */
    fun removeAccount(account: LinkInfo, notice: Notice?) {
        if (accounts.findBySlot(account.slot) == null) return
        val slot = account.slot
        val wasCurrent = currentAccount?.slot == slot
        val remaining = accounts.entries.filter { it.slot != slot }
        val selected = if (wasCurrent) remaining.firstOrNull()?.slot else accounts.selectedSlot
        setAccounts(Accounts(selected, remaining))

        val container = container
        container.keys.delete(KeySlot.APPROVAL, slot)
        val keys = container.keys
        keys.delete(KeySlot.REQUEST, slot)
        keys.delete(KeySlot.TOUCH, slot)
        val settings = container.settings
        settings.setTouchEnabled(slot, false)
        touchKeyState.remove(slot)
        val sessions = container.sessions
        sessions.cache.remove(slot)
        sessions.settings.putSession(slot, null)

        // Drop everything the vault holds for this account.
        val vault = vault
        vault.currentToken = null
        vault.sessionCache.value = null
        val openSlot = vault.currentSession?.account?.slot
        if (openSlot == slot || vault.pendingUnlock?.account?.slot == slot) {
            vault.lock(null, true)
            vault.screenState = LockedState(null)
        }
        vault.store.listIds(slot).forEach { vault.forgetSeed(account, it) }
        val cache = vault.store
        // Files are matched by slot plus underscore, and the empty legacy slot uses "legacy_".
        // Example: slot 0123456789abcdef deletes every name starting with "0123456789abcdef_" in
        // the vault store directory.
        val prefix = (if (slot.length == 0) "legacy" else slot) + "_"
        val dir = cache.dir
        val names = dir.list() ?: arrayOf()
        for (name in names) {
            if (name.startsWith(prefix)) {
                File(dir, name).delete()
            }
        }
        if (vault.keyBuffer.primary == slot) vault.keyBuffer.secondary = null
        if (vault.callbacks.currentAccount()?.slot == slot) {
            vault.quickUnlockEnabled.value = false
        }

        val editor = settings.prefs.edit()
        editor.remove(Settings.lastSeenKey(slot))
        editor.apply()

        val deviceId = account.deviceId
        approvalsState.value = approvals.filter { it.deviceId != deviceId }
        val current = screen
        val idle = FlowState.Idle
        // A prompt still showing an approval or sign-in for the removed device is closed.
        if (current is FlowState.ApprovalPrompt && current.approval.deviceId == deviceId ||
            current is FlowState.SigninPrompt && current.signin.deviceId == deviceId
        ) {
            setScreen(idle)
        }
        // When the removed account was current, its leftover state is cleared and the new current
        // account, if any, is loaded.
        if (wasCurrent) {
            resetAccountState()
            presentedApprovals.clear()
            setMode(Screen.MFA)
            setScreen(idle)
            if (currentAccount != null) {
                refreshDevice(currentAccount)
                refreshHistory()
            }
            vault.reload()
        }
        setMessage(notice)
    }

    /**
     * Takes the account list before launching, so the sync runs on the accounts as they were at
     * call time.
     */
    fun refreshAllAccounts() {
        if (!container.backgroundSync.enabled()) return
        val entries = accounts.entries
        viewModelScope.launch {
            container.backgroundSync.sync(entries)
        }
    }

    companion object {
        /**
         * Picks the message by the position of the classified error kind, so reordering that enum
         * changes which message appears. The tag is the step, a dash, then the kind's code; it is
         * attached only for the last three positions. Position 5 uses the caller's fallback
         * resource.
         */
        fun keyErrorNotice(step: String, error: Exception, fallbackRes: Int): Notice {
            val kind = KeyErrors.classify(error)
            val tag = step + "-" + kind.code
            val errorKind = ErrorKind.ERROR
            return when (kind.ordinal) {
                0 -> Notice(R.string.biometric_none_enrolled, errorKind, null)
                1 -> Notice(R.string.key_error_no_screen_lock, errorKind, null)
                2 -> Notice(R.string.key_error_invalidated, errorKind, null)
                3 -> Notice(R.string.key_error_not_authenticated, errorKind, tag)
                4 -> Notice(R.string.key_error_hardware, errorKind, tag)
                5 -> Notice(fallbackRes, errorKind, tag)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Capitalizes the manufacturer's first letter and puts it in front unless the model
         * already starts with it, ignoring case. Example: "maker" with "Phone 7" gives "Maker
         * Phone 7", while "MAKER Phone" stays as it is. The result is trimmed and cut to 60
         * characters. An empty manufacturer leaves the model alone, and an empty result becomes
         * "Android".
         */
        fun deviceName(): String {
            val model = Build.MODEL ?: ""
            var manufacturer = Build.MANUFACTURER ?: ""
            if (manufacturer.length > 0) {
                manufacturer = manufacturer[0].toString().uppercase(Locale.ROOT) + manufacturer.substring(1)
            }
            val name = (if (!model.startsWith(manufacturer, ignoreCase = true)) "$manufacturer $model" else model)
                .trim()
                .take(60)
            return if (name.length == 0) "Android" else name
        }

        /**
         * Maps error codes to messages by position, not by name. Only four positions have their
         * own message; every other code gets the generic server message.
         */
        fun errorNotice(code: ErrorCode): Notice = Notice(
            when (code.ordinal) {
                0 -> R.string.error_network
                11 -> R.string.error_rate_limited
                2 -> R.string.error_upgrade_required
                3 -> R.string.error_not_found
                else -> R.string.error_generic_server
            },
            ErrorKind.ERROR,
            null,
        )

        /**
         * Compares against the wall clock. An expiry equal to the current time already counts as
         * expired.
         */
        @JvmStatic
        fun isExpired(pending: PendingSignin): Boolean = System.currentTimeMillis() >= pending.expiresAtEpochMs
    }
}
