package com.soltanor.app.module.clean

import android.os.Bundle
import android.text.format.Formatter
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.soltanor.app.R
import com.soltanor.app.databinding.ScanProgressBinding
import com.soltanor.app.main.ActionClickListener
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Recomputes the size of the checked categories; its observers refresh the selected label.
 */
fun updateState(activity: CleanMainActivity) {
    // This is the sum of each group's checked size. For example, 10 MB + 0 + 5 MB sets lastTotal
    // to 15 MB.
    activity.viewModel.lastTotal.value = activity.groupSystemItem.getSelectedTotalSize() +
        activity.groupCacheItem.getSelectedTotalSize() + activity.groupAppItem.getSelectedTotalSize()
}

/**
 * Scans for junk in three groups and lets the user pick what to clean.
 */
class CleanMainActivity : AppCompatActivity() {

    lateinit var binding: ScanProgressBinding
    lateinit var viewModel: CleanViewModel
    val seed = System.currentTimeMillis()
    var scannedSize = 0L
    lateinit var groupSystemItem: JunkGroupItem
    lateinit var groupCacheItem: JunkGroupItem
    lateinit var groupAppItem: JunkGroupItem
    val groupItems = arrayListOf<IFlexible<*>>()
    lateinit var adapter: FlexibleAdapter<IFlexible<*>>
    val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = layoutInflater.inflate(R.layout.activity_main_clean, null, false)

        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val buttonView = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.action_button) ?: missingView(R.id.action_button)
        val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.check_size_label) ?: missingView(R.id.check_size_label)
        val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content_layout) ?: missingView(R.id.content_layout)
        val listView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view) ?: missingView(R.id.recycler_view)
        val progressView = ViewBindings.findChildViewById<ScanProgressView>(view, R.id.scan_progress_view) ?: missingView(R.id.scan_progress_view)
        val titleView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.size_label) ?: missingView(R.id.size_label)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) ?: missingView(R.id.toolbar)
        binding = ScanProgressBinding(
            view as ConstraintLayout, buttonView, textView, contentLayout, listView, progressView, titleView, toolbar
        )
        setContentView(view)
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)

        // The view model outlives configuration changes, so the observers attached below receive
        // its latest values straight away.
        viewModel = ViewModelProvider(this).get(CleanViewModel::class.java)
        // Each group gets its own update action bound to this activity.
        groupSystemItem = JunkGroupItem(this, "GROUP_SYSTEM_JUNK", viewModel, CleanMainUpdateAction(this))
        groupCacheItem = JunkGroupItem(this, "GROUP_CACHE_JUNK", viewModel, CleanMainUpdateAction(this))
        groupAppItem = JunkGroupItem(this, "GROUP_APP_JUNK", viewModel, CleanMainUpdateAction(this))
        groupItems.add(groupSystemItem)
        groupItems.add(groupCacheItem)
        groupItems.add(groupAppItem)
        // The adapter keeps the order of groupItems, so rows show system, then cache, then app.
        adapter = FlexibleAdapter(groupItems)
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = adapter

        // Observers are tied to this activity's lifecycle, so their updates stop once it is
        // destroyed.
        viewModel.progress.observe(this, LiveDataObserver(ProgressUpdater(this), 0))
        viewModel.currentLabel.observe(this, LiveDataObserver(TitleUpdater(this), 0))
        viewModel.totalSize.observe(this, LiveDataObserver(TotalSizeUpdater(this), 0))
        viewModel.lastTotal.observe(this, LiveDataObserver(SelectedSizeUpdater(this), 0))
        viewModel.scanning.observe(this, LiveDataObserver(CheckStateUpdater(this), 0))
        binding.buttonView.setOnClickListener(ActionClickListener(this, 1))

        // The scan runs in scope, so cancelling scope in onDestroy stops it along with the
        // activity.
        with(StartScanCoroutine(this)) { scope.run() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this cancel, a scan coroutine would keep running and touching views after the
        // screen closes.
        scope.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    fun updateSelectedSize(size: Long) {
        // Formatter chooses the unit; for example, 1500000 bytes show as about 1.5 MB.
        binding.textView.text = getString(R.string.clean_checked_desc, Formatter.formatFileSize(this, size))
    }

    /**
     * While scanning the button stops the scan; afterwards it cleans the checked junk.
     */
    fun updateCheckState(scanning: Boolean) {
        binding.buttonView.setText(if (scanning) R.string.clean_action_stop_scan else R.string.clean_action_clean_junk)
    }
}
