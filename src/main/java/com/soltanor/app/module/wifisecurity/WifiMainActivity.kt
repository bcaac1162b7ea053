package com.soltanor.app.module.wifisecurity

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.soltanor.app.R
import com.soltanor.app.databinding.RecyclerToolbarBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * The Wi-Fi results page: what the scan found, the router's vendor and the speed test row.
 */
class WifiMainActivity : AppCompatActivity() {

    private lateinit var binding: RecyclerToolbarBinding
    /**
     * One list holds headings, fact rows and the speed row alike.
     */
    private lateinit var adapter: FlexibleAdapter<IFlexible<*>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = layoutInflater.inflate(R.layout.activity_wifi_main, null, false)

        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content_layout) ?: missingView(R.id.content_layout)
        val listView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view) ?: missingView(R.id.recycler_view)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) ?: missingView(R.id.toolbar)
        binding = RecyclerToolbarBinding(view as ConstraintLayout, contentLayout, listView, toolbar)
        setContentView(view)
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)

        // The list order is the page order: network facts, router vendor, then speed.
        val items = arrayListOf<IFlexible<*>>()
        items.add(GroupItem(R.drawable.wifi_main_item_details, "Network"))
        // Holds the facts the latest scan added. An empty list leaves the Network heading with no
        // rows beneath it.
        WifiManufacturer.results.forEach {
            items.add(KeyValueItem(it.title, it.value))
        }
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        items.add(GroupItem(R.drawable.wifi_main_item_device, "Router"))
        // Without a connection the BSSID may be null, and lookupManufacturer is handed that null
        // as is.
        items.add(KeyValueItem("Vendor", WifiManufacturer.lookupManufacturer(wifiManager.connectionInfo?.bssid)))
        items.add(GroupItem(R.drawable.wifi_main_item_speed, getString(R.string.wifi_main_item_speed_title)))
        items.add(SpeedItem(this))
        adapter = FlexibleAdapter(items)
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // The speed row shows the latest test's figure when coming back from the speed test.
        adapter.notifyDataSetChanged()
    }

    /**
     * With the toolbar set as the action bar, its back arrow arrives as android.R.id.home and
     * closes the page.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
