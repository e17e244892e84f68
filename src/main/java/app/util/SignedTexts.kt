package app.util

import auth.signin.Base64Url
import java.security.MessageDigest

// The texts a QR sign-in and a QR-scanned approval sign, as the sign-in helpers import them; AppHelpers (out of the build) holds the same two.

fun buildQrSigninUri(origin: String, signinId: String, challenge: String, deviceId: String, number: String): String =
    "acme-qr-signin:v3:$origin:$signinId:$challenge:$deviceId:n:$number"

fun buildApprovalUri(origin: String, requestId: String, deviceId: String, qrSecret: String): String =
    "acme-approval:v2:$origin:$requestId:$deviceId:q:" +
        Base64Url.encode(MessageDigest.getInstance("SHA-256").digest("approval_qr|$qrSecret".toByteArray()))
