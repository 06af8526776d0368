/*
 * Shows a screen that lists fixed subscription SKUs, toggles a pre-live setting and copies two
 * tokens to the clipboard. The view model is taken from the hosting activity's store, so the
 * setting and purchase calls reach the same instance the activity uses. Tapping a row turns its
 * SKU into a PurchaseRequest.Google sent through viewModel.purchase. Views are found in
 * onCreateView and wired in onViewCreated, which relies on that order for its lateinit fields.
 */
package membership.product

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kr.co.sysavan.pinkfongid.membership.data.Product
import kr.co.sysavan.pinkfongid.membership.data.request.PurchaseRequest
import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R
import membership.ui.ProductViewModel

class SubscriptionListFragment : Fragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private lateinit var preLiveSwitchView: SwitchCompat
    private lateinit var rgTokenBtnView: Button
    private lateinit var accessTokenBtnView: Button
    private lateinit var legacyListView: RecyclerView

    /**
     * Callers fill items directly and must call a notify method themselves, since the list has no
     * change tracking.
     */
    class SkuAdapter(private val onItemClick: (Item) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Items built without a type get "subs"; the click handler reads only sku.
         */
        data class Item(val sku: String, val type: String = "subs")

        val items = ArrayList<Item>()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val layoutInflater =
                LayoutInflater.from(context)

            val v = layoutInflater.inflate(
                R.layout.content_legacy_item_for_ptv,
                parent,
                false
            )
            return SkuViewHolder(
                v,
                onItemClick
            )
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever creates SkuViewHolder.
            val holder = viewHolder as SkuViewHolder

            val item = items[position]
            holder.skuText.text = item.sku

            // The listener is set on every bind so a recycled holder reports the item now at its
            // position, not an earlier one.
            holder.itemView.setOnClickListener {
                holder.onClick(item)
            }
        }

        class SkuViewHolder(
            itemView: View,
            val onClick: (Item) -> Unit
        ) : RecyclerView.ViewHolder(itemView) {
            val skuText: TextView = itemView.findViewById(R.id.sku)
        }
    }

    /**
     * Lazy because requireContext throws until the fragment is attached; the first use happens
     * inside a click handler.
     */
    val clipboardManager: ClipboardManager by lazy {
        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    /**
     * Built when the fragment is constructed, but requireActivity and viewModel are only read when
     * a row is clicked, after attachment.
     */
    private val skuAdapter = SkuAdapter {
        // A subscription purchase of the bare sku.
        val request = PurchaseRequest.Google(
            requireActivity(),
            Product.Ptv(it.sku),
        )

        viewModel.purchase(request)
    }

    // Shared with the hosting activity
    val viewModel: ProductViewModel<*> by createViewModelLazy(
        ProductViewModel::class, {
            requireActivity().viewModelStore
        }, {
            requireActivity().defaultViewModelProviderFactory
        }
    )

    /**
     * Three SKUs, each keeping the default type.
     */
    private val skuItems = listOf(
        SkuAdapter.Item("pinkfongtv.ko.1month_sspromo"),
        SkuAdapter.Item("pinkfongtv.ko.1year_subscription"),
        SkuAdapter.Item("pinkfongtv.ko.1month.pinkfong"),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root =
            inflater.inflate(
                R.layout.fragment_hidden_for_ptv,
                container,
                false
            )

        legacyListView = root.findViewById(R.id.legacy_list)
        preLiveSwitchView = root.findViewById(R.id.pre_live_switch)
        rgTokenBtnView = root.findViewById(R.id.rg_token)
        accessTokenBtnView = root.findViewById(R.id.access_token)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        legacyListView.adapter = skuAdapter
        legacyListView.layoutManager = LinearLayoutManager(requireContext())

        // The stored value is set before the listener is attached, so this initial assignment
        // doesn't write the setting back.
        preLiveSwitchView.isChecked = viewModel.settings.isPreLive()
        preLiveSwitchView.setOnCheckedChangeListener { _, isChecked ->
            viewModel.settings.setPreLive(isChecked)
        }

        rgTokenBtnView.setOnClickListener {
            clipboardManager.setPrimaryClip(
                ClipData.newPlainText("rg_token", viewModel.settings.rgToken)
            )

            Toast.makeText(requireContext(), "RG token copied.", Toast.LENGTH_SHORT).show()
        }

        accessTokenBtnView.setOnClickListener {
            // This scope isn't tied to the fragment's lifecycle, so the fetch keeps running after
            // the view or fragment is gone.
            CoroutineScope(Dispatchers.IO).launch {
                val accessToken = try {
                    viewModel.settings.fetchAccessToken()
                } catch (e: Exception) {
                    // On any exception the coroutine ends without a toast and the clipboard is
                    // left unchanged.
                    return@launch
                }

                withContext(Dispatchers.Main) {
                    // A null context means the fragment is detached, so nothing is copied.
                    val context = context ?: return@withContext
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("access-token", accessToken))

                    Toast.makeText(context, "Access token copied.", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // The adapter lives as long as the fragment, not the view, so clearing first stops a
        // re-created view from showing duplicated rows.
        skuAdapter.items.clear()
        skuAdapter.items.addAll(skuItems)
        skuAdapter.notifyDataSetChanged()
    }

}
