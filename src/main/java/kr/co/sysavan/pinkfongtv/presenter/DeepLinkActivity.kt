/*
 * Routes an incoming link to the screen it names, then closes this activity. handleIntent sends
 * links that DeepLinkParser accepts through a scheme check, URL-decoding and parsing, then to a
 * ScanIntentListener; links that fail these steps go to a ScanFailHandler, and links
 * DeepLinkParser rejects go to Firebase Dynamic Links. The public helpers choose MainActivity or
 * TvPlayerActivity when ContentStatus reports content ready, otherwise IntroActivity, and each
 * ends with finish. Most of them first record what to show in AnimationConstants, PlaylistManager
 * or intent extras.
 */
package kr.co.sysavan.pinkfongtv.presenter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.core.AnimationConstants
import app.core.ContentStatus
import app.core.DeepLinkParser
import app.core.LogReporter
import app.core.MarketUri
import app.core.ParseErrorListener
import app.core.ParsedLinkListener
import app.core.StepLogEvent
import app.core.TabChannelUri
import app.player.PlayItem
import app.player.PlaylistManager
import handlers.FailureHandler
import handlers.SuccessHandler
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.sysavan.pinkfongtv.presenter.main.MainActivity
import kr.co.sysavan.solvador.SolvaDor
import player.callbacks.PlayLoadTask
import player.callbacks.ScanFailHandler
import player.callbacks.ScanIntentListener
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.ArrayList
import java.util.Locale

class DeepLinkActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_FLAG = 0

        // started by name: the main screen and the player are built in other branches
    }

    /**
     * items[0] names the tab and an optional items[1] the channel; for ["EBS", "42"]
     * pendingChannelId becomes "42" and pendingTab "ani-ebs". A one-item list leaves the previous
     * channel id untouched, and an empty list only finishes.
     */
    fun handleScheme(items: List<String>) {
        if (items.isNotEmpty()) {
            if (items.size == 2) {
                val second = items[1]
                AnimationConstants.pendingChannelId = second
            }
            var host = items[0]
            host = host.lowercase(Locale.ROOT)
            // Lowercasing first lets "ANI" or "Ebs" also map to the shared "ani-ebs" tab.
            if (host == "ani" || host == "ebs") host = "ani-ebs"
            AnimationConstants.pendingTab = host
            val intent: Intent
            // The tab and channel are not put on this intent; they are only in AnimationConstants.
            intent = if (ContentStatus.isContentReady()) {
                Intent(this@DeepLinkActivity, MainActivity::class.java)
            } else {
                Intent(this@DeepLinkActivity, IntroActivity::class.java)
            }
            startActivity(intent)
        }
        finish()
    }

    /**
     * Logs and reports media, source and iapParam as an "openiap" event before any screen starts.
     */
    private fun qrCouponLog(marketUri: MarketUri) {
        LogReporter.logger.debug("qrCouponLog ${marketUri.media} ${marketUri.source} v ${marketUri.iapParam}")
        val event = StepLogEvent(marketUri.media, marketUri.source, marketUri.iapParam)
        SolvaDor.logEvent("openiap", event)
    }

    fun openQrCoupon(marketUri: MarketUri) {
        qrCouponLog(marketUri)

        // The coupon data travels as extras, and Scheme "openiap" tags the request for whichever
        // screen starts.
        val bundle = Bundle()
        bundle.putString("Scheme", "openiap")
        bundle.putString("QrIap", marketUri.iapParam)
        bundle.putString("QrSource", marketUri.source)
        bundle.putString("QrMedia", marketUri.media)

        val intent = if (ContentStatus.isContentReady()) {
            Intent(this, MainActivity::class.java)
        } else {
            Intent(this, IntroActivity::class.java)
        }
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

    fun runSchemePlay(intent: Intent, item: TabChannelUri) {
        // A missing tab or channel becomes an empty string, so values from an earlier link are
        // overwritten.
        AnimationConstants.pendingTab = item.tab ?: ""
        AnimationConstants.pendingChannelId = item.channel ?: ""
        val is_local_qr = intent.getBooleanExtra("isLocalQr", false)
        // A link without a uid throws NullPointerException here, after the tab and channel were
        // already stored.
        val referItem = item.uid!!
        val referMedia = item.media
        val referSource = item.source
        // The playlist is reset before the linked item is queued as a TitledItem with its uid,
        // media and source.
        PlaylistManager.reset()
        PlaylistManager.pendingItems.add(
            PlayItem.TitledItem(referItem, referMedia, referSource)
        )
        val pendingItems = PlaylistManager.pendingItems
        if (pendingItems.isEmpty()) {
        }
        // lifecycleScope cancels this coroutine when the activity is destroyed, so the player is
        // then never started.
        lifecycleScope.launch {
            // prepare the item on the IO dispatcher before opening the player
            withContext(Dispatchers.IO, PlayLoadTask(item, null))

            val intent: Intent

            intent = if (ContentStatus.isContentReady()) {
                Intent(this@DeepLinkActivity, TvPlayerActivity::class.java)
            } else {
                Intent(this@DeepLinkActivity, IntroActivity::class.java)
            }

            // isLocalQr is copied from the incoming intent, defaulting to false, while the other
            // flags are always set to true.
            intent.putExtra("Scheme", "play")
            intent.putExtra("isLocalQr", is_local_qr)
            intent.putExtra("isSubscribed", true)
            intent.putExtra("isQrReader", true)
            startActivity(intent)
            finish()
        }
    }

    fun handleIntent(intent: Intent) {
        if (DeepLinkParser.isValid(intent.data)) {
            val parsedLinkListeners: MutableCollection<ParsedLinkListener?> = ArrayList<ParsedLinkListener?>()
            val errorListeners = ArrayList<ParseErrorListener>()

            parsedLinkListeners.add(ScanIntentListener(this, intent))
            errorListeners.add(ScanFailHandler(this))

            val data: Uri? = intent.data

            // Only links with a non-empty authority and the scheme "sysavan-pinkfongtv-ko", in any
            // letter case, are parsed. Anything else reports a parse error.
            if (data != null && data != Uri.EMPTY &&
                !TextUtils.isEmpty(data.scheme) &&
                !TextUtils.isEmpty(data.authority) &&
                data.scheme.equals("sysavan-pinkfongtv-ko", ignoreCase = true)
            ) {
                try {
                    // The whole data string is decoded, so "%2F" becomes "/" and "+" becomes a
                    // space. A malformed escape such as "%zz" throws IllegalArgumentException,
                    // which is caught below.
                    val decoded = URLDecoder.decode(intent.dataString, "UTF-8")
                    val parserUri = Uri.parse(decoded)
                    val parsed = DeepLinkParser.parse(parserUri)

                    for (l in parsedLinkListeners) {
                        l!!.onParsed(parsed)
                    }
                } catch (e: UnsupportedEncodingException) {
                    for (l in errorListeners) {
                        l.onParseError()
                    }
                } catch (e: IllegalArgumentException) {
                    for (l in errorListeners) {
                        l.onParseError()
                    }
                }
            } else {
                for (l in errorListeners) {
                    l.onParseError()
                }
            }
        } else {
            // These listeners are tied to this activity, so they are dropped if it stops before
            // the lookup completes.
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(this@DeepLinkActivity, SuccessHandler(11, this@DeepLinkActivity, intent))
                .addOnFailureListener(this@DeepLinkActivity, FailureHandler(23, this@DeepLinkActivity))
        }
    }

    fun goToHome() {
        val intent: Intent

        intent = if (ContentStatus.isContentReady()) {
            Intent(this@DeepLinkActivity, MainActivity::class.java)
        } else {
            Intent(this@DeepLinkActivity, IntroActivity::class.java)
        }
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate and onNewIntent share handleIntent, so a link arriving while this activity is
        // reused is routed the same way.
        val intent = intent
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }
}
