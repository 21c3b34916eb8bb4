/*
 * Decides whether biometric login can be offered by checking the device with
 * BiometricManager.canAuthenticate() and reading flags from AppAdapter.prefs(). These shared flags
 * are the only state, and every method reads or writes them. showBiometricPrompt is the entry
 * point: on the unauthorized home screen it opens the system prompt after a short delay, and on
 * the settings screen it refreshes the toggle or asks for a password or enrollment. When the
 * prompt succeeds, the callback decrypts an RSA-wrapped key from prefs, uses it as an AES key to
 * decrypt stored login entries, and passes the username and password to the home fragment to fill
 * in and log in. encryptLoginData and saveEncryptedData store encrypted credentials.
 * isLastLoggedInUser and checkDeviceBiometric compare a user against stored data and align the
 * flags with the device's capability.
 */
package com.selrovio.mobileapp.biometricAuthentication

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.util.Log
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.selrovio.mobileapp.R
import com.selrovio.mobileapp.general.AppAdapter
import com.selrovio.mobileapp.ui.fragments.HomeUnauthorizedFragment
import com.selrovio.mobileapp.ui.fragments.user.settings.SettingsFragment
import com.selrovio.mobileapp.utils.DialogHelper
import com.selrovio.mobileapp.utils.Utils
import javax.crypto.Cipher

/**
 * Declares no fields, so a flag changed from one fragment's dialog is seen at once by the checks
 * run for another fragment.
 */
object BiometricUtils {

    /**
     * Result codes other than the three handled ones match no branch and cause no action. The
     * context argument is used only for the capability check, while dialogs and the prompt use
     * fragment.context.
     */
    @JvmStatic
    fun showBiometricPrompt(fragment: Fragment, context: Context) {
        // With login disabled nothing happens at all, not even the hardware visibility update done
        // below.
        if (!AppAdapter.prefs().isLoginEnabled) {
            return
        }
        try {
            val canAuthenticate = BiometricManager.from(context).canAuthenticate()
            when (canAuthenticate) {
                // The enroll dialog appears only on the settings screen, and only for a user who
                // had already opted in. In every other case, no enrollment leads to no action
                // here.
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    if (fragment is SettingsFragment) {
                        if (AppAdapter.prefs().isBiometricPermissionGranted) {
                            showBiometricNotEnrolledDialog(fragment)
                        }
                    }
                }
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    if (fragment is HomeUnauthorizedFragment) {
                        // The prompt opens 500 ms later. The null-context check skips it if the
                        // fragment was detached during the wait, because showPrompt dereferences
                        // fragment.context with !!.
                        Handler(Looper.getMainLooper()).postDelayed({
                            when {
                                fragment.context != null -> {
                                    showPrompt(fragment)
                                }
                            }
                        }, 500)
                    } else if (fragment is SettingsFragment) {
                        // Because of the == true comparison, a null flag counts the same as false.
                        // An opted-in user without saved data therefore gets the password dialog
                        // instead of a toggle refresh.
                        val isDataSaved = AppAdapter.prefs().isPrimaryUserDataSaved
                        if (AppAdapter.prefs().isBiometricPermissionGranted) {
                            if (isDataSaved == true) {
                                fragment.updateBiometricToggle()
                            } else {
                                fragment.showEnterPasswordDialog(fragment)
                            }
                        } else {
                            fragment.updateBiometricToggle()
                        }
                    }
                }
                // This only hides the toggle and leaves the opt-in flags as they are, unlike the
                // same case in checkDeviceBiometric.
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE, BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    AppAdapter.prefs().setBiometricToggleVisibility(false)
                }
            }
        } catch (e: Exception) {
            // Errors are only logged, so callers cannot tell a failure apart from a case that
            // needed no action.
            Log.d("BiometricUtils", "Exception : showBiometricPrompt() - ${e.localizedMessage}")
        }
    }

    /**
     * Returns true only for BIOMETRIC_SUCCESS. When none are enrolled, it also clears the
     * permission flag as a side effect. Any other code, or an exception such as a null
     * fragment.context, reaches the final false.
     */
    @JvmStatic
    fun canEnableBiometricToggle(fragment: Fragment): Boolean {
        try {
            val canAuthenticate = BiometricManager.from(fragment.context!!).canAuthenticate()
            when (canAuthenticate) {
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    AppAdapter.prefs().setIsBiometricPermissionGranted(false)
                    return false
                }
                BiometricManager.BIOMETRIC_SUCCESS -> return true
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE, BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    return false
                }
            }
        } catch (e: Exception) {
            Log.d("BiometricUtils", "Exception : canEnableBiometricToggle() - ${e.localizedMessage}")
        }
        return false
    }

    private fun showBiometricNotEnrolledDialog(fragment: Fragment) {
        // The cast in the second listener holds because this dialog is only opened from the
        // SettingsFragment branch of showBiometricPrompt. The first listener opts in and opens
        // enrollment, and the second opts out and refreshes the toggle.
        DialogHelper.createTwoButtonDialogWithCancelableFalse(fragment.context,
            fragment.resources.getString(R.string.title_biometric_not_enrolled_title),
            fragment.resources.getString(R.string.message_biometric_not_enrolled_content),
            AppAdapter.resources().getString(R.string.cancel),
            AppAdapter.resources().getString(R.string.dialog_button_biometric_enroll),
            { dialog, _ ->
                dialog.dismiss()
                // The flags are set before leaving the app, so the prefs already show the opt-in
                // when the user comes back from enrollment.
                AppAdapter.prefs().setIsBiometricPermissionGranted(true)
                AppAdapter.prefs().setBiometricLogin(true)
                navigateToSettings(fragment.context!!)
            },
            { dialog, _ ->
                dialog.dismiss()
                AppAdapter.prefs().setIsBiometricPermissionGranted(false)
                AppAdapter.prefs().setBiometricLogin(false)
                (fragment as SettingsFragment).updateBiometricToggle()
            }
        ).build().show()
    }

    private fun navigateToSettings(context: Context) {
        val intent = Intent(Settings.ACTION_FINGERPRINT_ENROLL)
        // NEW_TASK is needed because the enrollment screen is started from a plain Context, which
        // may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Both buttons clear the first-time flag, so either answer is recorded and the question counts
     * as answered. Allowing sets the flags and then reruns showBiometricPrompt, which now sees the
     * permission as granted.
     */
    @JvmStatic
    fun showPermissionDialog(fragment: Fragment, context: Context) {
        DialogHelper.createTwoButtonDialogWithCancelableFalse(fragment.context,
            fragment.resources.getString(R.string.title_biometric_login,
                fragment.resources.getString(R.string.app_name)),
            fragment.resources.getString(R.string.message_biometric_login_permission,
                fragment.resources.getString(R.string.app_name)),
            AppAdapter.resources().getString(R.string.dialog_button_text_dont_allow),
            AppAdapter.resources().getString(R.string.ok),
            { dialog, _ ->
                dialog.dismiss()
                AppAdapter.prefs().setIsUserFirstTimeLogged(false)
                AppAdapter.prefs().setIsBiometricPermissionGranted(true)
                AppAdapter.prefs().setBiometricLogin(true)
                showBiometricPrompt(fragment, context)
            },
            { dialog, _ ->
                dialog.dismiss()
                AppAdapter.prefs().setIsUserFirstTimeLogged(false)
                AppAdapter.prefs().setIsBiometricPermissionGranted(false)
                AppAdapter.prefs().setBiometricLogin(false)
                // Only the settings screen has a toggle to bring back in line with the cleared
                // flags.
                if (fragment is SettingsFragment) {
                    fragment.updateBiometricToggle()
                }
            }
        ).build().show()
    }

    private fun showPrompt(fragment: Fragment) {
        try {
            // No prompt appears unless a stored key decrypts to a non-null value and biometric
            // login is on. Otherwise the method does nothing and shows nothing.
            if (getDecryptedRSAKey(fragment.context) != null && AppAdapter.prefs().biometricLogin) {

                val rsaCryptography = RSACryptography()

                val promptInfo = createPromptInfo(fragment.context!!)
                // The prompt wraps a decrypt-mode cipher from RSACryptography, but the key pair
                // needs no user authentication and the stored key is decrypted apart from the
                // prompt (above, and again on success), so this is a plain biometric check.
                createBiometricPrompt(fragment).authenticate(
                    promptInfo,
                    BiometricPrompt.CryptoObject(rsaCryptography.getCipher(Cipher.DECRYPT_MODE))
                )
            }
        } catch (e: Exception) {
            // Any failure, including a null context hitting the !! below, is shown to the user as
            // a message.
            Utils.showMessage(fragment.context, e.localizedMessage)
        }
    }

    /**
     * Returns null only when prefs hold no encrypted key. A malformed Base64 string makes
     * Base64.decode throw IllegalArgumentException, which this method does not catch.
     */
    fun getDecryptedRSAKey(context: Context?): ByteArray? {
        var rsaEncryptedKeyInString = AppAdapter.prefs().rsaEncryptedKey

        val encryptedData: ByteArray?
        if (rsaEncryptedKeyInString != null) {
            Log.d("***getEncrypted", rsaEncryptedKeyInString)
            encryptedData = Base64.decode(rsaEncryptedKeyInString, Base64.DEFAULT)
        } else {
            return null
        }

        val rsaCryptography = RSACryptography()

        // loadOrGenerateKey has to run first so that RSACryptography has a key pair before
        // decryptString uses it.
        rsaCryptography.loadOrGenerateKey(context)
        return rsaCryptography.decryptString(encryptedData, context)
    }

    fun createBiometricPrompt(fragment: Fragment): BiometricPrompt {
        // The main-thread executor makes the callbacks run on the UI thread, where they call
        // fragment methods.
        val executor = ContextCompat.getMainExecutor(fragment.context!!)
        val callback = object : BiometricPrompt.AuthenticationCallback() {

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                Log.d("BiometricUtils", "Exception : onAuthenticationError() - $errString")
            }

            // Called for an unrecognized attempt while the prompt stays open. It is only logged,
            // so the user can try again.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Log.d("BiometricUtils", "Exception : onAuthenticationFailed()")
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                try {
                    // The opt-in flag is checked again because it may have changed while the
                    // prompt was open.
                    if (AppAdapter.prefs().biometricLogin) {
                        AppAdapter.prefs().setIsBiometricPermissionGranted(true)
                        decryptAndAllowLoginData(fragment)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return BiometricPrompt(fragment, executor, callback)
    }

    @JvmStatic
    fun encryptLoginData(key: ByteArray, username: String, password: String, ssoId: String) {
        val aesCryptography = AESCryptography(key)

        val encryptedUsername = aesCryptography.encrypt(username.toByteArray())
        Log.d("TAG_Username", encryptedUsername)
        val encryptedPassword = aesCryptography.encrypt(password.toByteArray())
        Log.d("TAG_Password", encryptedPassword)
        val encryptedSsoId = aesCryptography.encrypt(ssoId.toByteArray())
        Log.d("TAG_SSOId", encryptedSsoId)
        saveEncryptedData(encryptedUsername, encryptedPassword, encryptedSsoId)
    }

    fun saveEncryptedData(username: String, password: String, ssoId: String) {
        AppAdapter.prefs().setUsername(username)
        AppAdapter.prefs().setPassword(password)
        AppAdapter.prefs().setSsoId(ssoId)
        // The saved flag is written last, after all three values. showBiometricPrompt reads it to
        // choose between refreshing the toggle and asking for a password.
        AppAdapter.prefs().setIsPrimaryUserDataSaved(true)
    }

    fun createPromptInfo(activity: Context): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle("sampleapp")
            .setSubtitle(activity.resources.getString(R.string.biometric_prompt_title))
            .setDescription(activity.resources.getString(R.string.biometric_prompt_description))
            .setConfirmationRequired(false)
            .setNegativeButtonText(activity.resources.getString(R.string.cancel))
            .build()
    }

    private fun decryptAndAllowLoginData(fragment: Fragment?) {
        try {
            val encryptedSavedLoginData = AppAdapter.prefs().biometricLoginData
            // Starting from empty strings means a missing entry is passed on as "" rather than
            // null. For example, a map holding only the username entry logs in with password "".
            var loginDataUsername: String? = ""
            var loginDataPassword: String? = ""
            val rsaDecryptedKey = getDecryptedRSAKey(fragment!!.context)

            val aesCryptography = AESCryptography(rsaDecryptedKey!!)

            // Each value is Base64-decoded and then AES-decrypted, and entries with other keys are
            // ignored. A null map, key or decrypt result throws through !!, which is caught below
            // and shown as a message.
            for (item in encryptedSavedLoginData!!) {
                val encKey = item.key
                val encValue = item.value
                val decrypt = aesCryptography.decrypt(Base64.decode(encValue, Base64.DEFAULT))
                val decryptedValue = String(decrypt!!)

                when (encKey) {
                    "KEY_BIOMETRIC_USERNAME" -> {
                        loginDataUsername = decryptedValue
                    }
                    "KEY_BIOMETRIC_PASSWORD" -> {
                        loginDataPassword = decryptedValue
                    }
                }
            }

            // Only the home fragment receives the values, and its fields are filled in before the
            // login call is made.
            if (fragment is HomeUnauthorizedFragment) {
                fragment.autoFillLoginField(loginDataUsername, loginDataPassword)
                fragment.loginFromBiometric(loginDataUsername, loginDataPassword)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Utils.showMessage(fragment?.context, e.localizedMessage)
        }
    }

    // The first stored username or SSO id decides the result; a mismatch deletes the stored key.
    @JvmStatic
    fun isLastLoggedInUser(context: Context?, username: String?, ssoId: String?): Boolean {
        // Without a decryptable stored key the method returns false and deletes nothing.
        val rsaDecryptedKey = getDecryptedRSAKey(context)
        rsaDecryptedKey?.let {
            val encryptedSavedLoginData = AppAdapter.prefs().biometricLoginData
            val aesCryptography = AESCryptography(it)
            // A null map throws NullPointerException here, and this method does not catch it.
            // Which of the two entries is met first depends on the map's iteration order.
            for (item in encryptedSavedLoginData!!) {
                val encKey = item.key
                val encValue = item.value

                if (encValue != null) {
                    // A null decrypt result becomes an empty string, so it does not match a null
                    // username. For example, stored "a" against passed "b" deletes the key and
                    // returns false.
                    val decryptedValue = String(aesCryptography.decrypt(Base64.decode(encValue, Base64.DEFAULT))?: ByteArray(0))

                    when (encKey) {
                        "KEY_BIOMETRIC_USERNAME" -> {
                            if (decryptedValue.equals(username)) {
                                return true
                            } else {
                                aesCryptography.deleteKey(Base64.encodeToString(it, Base64.DEFAULT))
                                return false
                            }
                        }
                        "KEY_BIOMETRIC_SSOUSERID" -> {
                            if (decryptedValue.equals(ssoId)) {
                                return true
                            } else {
                                aesCryptography.deleteKey(Base64.encodeToString(it, Base64.DEFAULT))
                                return false
                            }
                        }
                    }
                }

            }
        }
        // Also reached when neither a username entry nor an SSO entry exists, in which case the
        // key is kept.
        return false
    }

    /**
     * Unlike showBiometricPrompt, this has no isLoginEnabled check and no exception handling. When
     * nothing is enrolled, the toggle stays visible so the user can enroll, but the opt-in is
     * cleared. Success only shows the toggle and keeps the user's earlier choices. Codes not
     * handled here change nothing.
     */
    @JvmStatic
    fun checkDeviceBiometric(context: Context) {
        when (BiometricManager.from(context).canAuthenticate()) {
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                AppAdapter.prefs().setBiometricToggleVisibility(true)
                AppAdapter.prefs().setIsBiometricPermissionGranted(false)
                AppAdapter.prefs().setBiometricLogin(false)
            }
            BiometricManager.BIOMETRIC_SUCCESS -> {
                AppAdapter.prefs().setBiometricToggleVisibility(true)
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE, BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                AppAdapter.prefs().setBiometricToggleVisibility(false)
                AppAdapter.prefs().setIsBiometricPermissionGranted(false)
                AppAdapter.prefs().setBiometricLogin(false)
            }
        }
    }
}
