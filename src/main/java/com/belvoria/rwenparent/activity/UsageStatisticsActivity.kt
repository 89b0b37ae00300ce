/*
 * Shows a child device's app usage for two periods, each on its own ViewPager page with a pie
 * chart of usage by classification, a custom legend and a list of apps with progress bars.
 * onCreate inflates both page layouts, hides their charts and loads the first page. The second
 * page is fetched the first time it is selected, and the loaded flags stop a page from being
 * fetched again once it has succeeded. Each load sorts the returned lists, fills the app list,
 * sums classification time, then styles the chart, sets its data and builds the legend from that
 * data, in that order. A failed request sends the user to HomeActivity through a dialog.
 */
package com.belvoria.rwenparent.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.belvoria.rwenparent.R
import com.belvoria.sharelibrary.base.BaseActivity
import com.belvoria.sharelibrary.bean.AppInfo
import com.belvoria.sharelibrary.bean.Child
import com.belvoria.sharelibrary.bean.Classification
import com.belvoria.sharelibrary.widget.HeaderView
import com.lxj.xpopup.XPopup
import java.util.ArrayList
import java.util.Collections
import unnamed.AppIconLoader
import unnamed.ActivityUsageStatisticsBinding
import unnamed.ChildRepository
import unnamed.ItemAppStatisticsBinding
import unnamed.ItemUsageLegendBinding
import unnamed.LayoutUsageStatisticsDayBinding
import unnamed.LayoutUsageStatisticsWeekBinding
import unnamed.PercentUtils
import unnamed.StatusBarHelper
import unnamed.TimeFormatter
import unnamed.ViewPagerAdapter

class UsageStatisticsActivity : BaseActivity<ActivityUsageStatisticsBinding>() {

    /**
     * The launching intent must carry a Child under getChildDataKey(); if the extra is missing,
     * the cast of null to the non-null Child throws on first access.
     */
    val childLazy: Child by lazy {
        intent.getSerializableExtra(getChildDataKey()) as Child
    }
    lateinit var usageDayBinding: LayoutUsageStatisticsDayBinding
    lateinit var usageWeekBinding: LayoutUsageStatisticsWeekBinding
    /**
     * These flags are set only inside the success callbacks, so a failed load leaves the page to
     * be fetched again the next time it is selected.
     */
    var isDayStatisticsLoaded = false
    var isWeekStatisticsLoaded = false

    companion object {
        private const val CHILD_DATA_KEY = "DATA_CHILD"
        fun getChildDataKey(): String {
            return CHILD_DATA_KEY
        }
    }

    override fun layoutID() = R.layout.activity_usage_statistics

    /**
     * Tab clicks only move the pager; loading and tab colouring both happen in onPageSelected.
     */
    override fun initListeners() {
        binding.tvUsageStatisticsDay.setOnClickListener {
            binding.vpUsageStatistics.currentItem = 0
        }
        binding.tvUsageStatisticsWeek.setOnClickListener {
            binding.vpUsageStatistics.currentItem = 1
        }

        // Existing page listeners are cleared first so that repeated calls leave a single listener
        // rather than stacking duplicates that would each trigger a load.
        binding.vpUsageStatistics.clearOnPageChangeListeners()
        binding.vpUsageStatistics.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Page 0 is the day layout and page 1 the week layout, matching the order of the views
            // given to the adapter in onCreate.
            override fun onPageSelected(position: Int) {
                if (position == 0 && !isDayStatisticsLoaded) {
                    loadDayStatistics()
                } else if (position == 1 && !isWeekStatisticsLoaded){
                    loadWeekStatistics()
                }
                if (position == 0) {
                    binding.tvUsageStatisticsDay.setTextColor(resources.getColor(R.color.color_text_blue))
                    binding.tvUsageStatisticsWeek.setTextColor(resources.getColor(R.color.color_text_grey))
                } else if (position == 1) {
                    binding.tvUsageStatisticsDay.setTextColor(resources.getColor(R.color.color_text_grey))
                    binding.tvUsageStatisticsWeek.setTextColor(resources.getColor(R.color.color_text_blue))
                } else if (position == 2) {
                    binding.tvUsageStatisticsDay.setTextColor(resources.getColor(R.color.color_text_grey))
                    binding.tvUsageStatisticsWeek.setTextColor(resources.getColor(R.color.color_text_grey))
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBar(this)
        binding.headerView.setOnHeaderViewClickListener(object: HeaderView.OnHeaderViewClickListener{
            override fun onBackClick() {
                finish()
            }
        })

        // The page layouts are inflated without a parent because the pager adapter, not this
        // activity, attaches them.
        usageDayBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_usage_statistics_day, null, false)
        usageWeekBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_usage_statistics_week, null, false)

        // Charts stay hidden until a load has given them data, so an empty chart is never shown
        // while the request is pending.
        usageDayBinding.chart.visibility= View.INVISIBLE
        usageWeekBinding.chart.visibility= View.INVISIBLE

        binding.vpUsageStatistics.adapter = ViewPagerAdapter(listOf(usageDayBinding.root, usageWeekBinding.root))

        // Only the first page is fetched up front; the week data waits for the page to be
        // selected.
        loadDayStatistics()
    }

    fun loadDayStatistics() {
        // The request takes the child's deviceId and the constant 1, and this callback receives
        // both the app list and the classification list.
        ChildRepository.getDeviceCount(this@UsageStatisticsActivity, childLazy.deviceId, 1, true, { applist, classifications ->
            applist.takeIf { it.size > 1 }?.let {
                Collections.sort(it, DayAppUsageComparator())
            }
            fillAppList(usageDayBinding.llItemAppStatisticsContainer, applist)

            // Lists of zero or one item are left unsorted, since sorting them would change
            // nothing.
            classifications.takeIf { it.size > 1 }?.let {
                Collections.sort(it, DayClassificationUsageComparator())
            }
            // Entries with an empty classification get a fixed label here, before setupPieData and
            // fillLegend read the names.
            var total = 0
            classifications.forEach {
                if (TextUtils.isEmpty(it.classification)) {
                    it.classification = "其他"
                }
                total += it.USETIME
            }
            usageDayBinding.tvUsageStatisticsUsedTime.text = TimeFormatter.format(total)
            // styleChart must run before setupPieData, and fillLegend after it, because fillLegend
            // reads chart.data and its colours, which exist only once setupPieData has assigned
            // them.
            styleChart(usageDayBinding.chart)
            setupPieData(usageDayBinding.chart, classifications)
            usageDayBinding.chart.visibility = View.VISIBLE
            fillLegend(usageDayBinding.chart, usageDayBinding.fblCustomLegendContainer)
            isDayStatisticsLoaded = true
        }, { code, errorStr ->
            showToast(errorStr)
            // The dialog cannot be closed by back press or an outside tap, and both of its buttons
            // launch HomeActivity.
            XPopup.Builder(this@UsageStatisticsActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm("错误", "请求数据出错，请检查网络或稍后重试", "取消", "确定", {
                    launchActivity(HomeActivity::class.java)
                }, {
                    launchActivity(HomeActivity::class.java)
                }, false)
                .show()
        })
    }

    fun loadWeekStatistics() {
        // The week load mirrors loadDayStatistics, differing only in the constant 2, the week
        // bindings and the comparators it sorts with.
        ChildRepository.getDeviceCount(this@UsageStatisticsActivity, childLazy.deviceId, 2, true, { applist, classifications ->
            applist.takeIf { it.size > 1 }?.let {
                Collections.sort(it, WeekAppUsageComparator())
            }
            fillAppList(usageWeekBinding.llItemAppStatisticsContainer, applist)

            classifications.takeIf { it.size > 1 }?.let {
                Collections.sort(it, UsageTimeComparator())
            }
            var total = 0
            classifications.forEach {
                if (TextUtils.isEmpty(it.classification)) {
                    it.classification = "其他"
                }
                total += it.USETIME
            }
            usageWeekBinding.tvUsageStatisticsUsedTime.text = TimeFormatter.format(total)
            styleChart(usageWeekBinding.chart)
            setupPieData(usageWeekBinding.chart, classifications)
            usageWeekBinding.chart.visibility = View.VISIBLE
            fillLegend(usageWeekBinding.chart, usageWeekBinding.fblCustomLegendContainer)
            isWeekStatisticsLoaded = true
        }, { code, errorStr ->
            showToast(errorStr)
            XPopup.Builder(this@UsageStatisticsActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm("错误", "请求数据出错，请检查网络或稍后重试", "取消", "确定", {
                    launchActivity(HomeActivity::class.java)
                }, {
                    launchActivity(HomeActivity::class.java)
                }, false)
                .show()
        })
    }

    /**
     * Old rows are removed first, so calling this again for a page replaces its list instead of
     * appending to it.
     */
    fun fillAppList(viewGroup: ViewGroup, applist: List<AppInfo>) {
        viewGroup.removeAllViews()
        // The child app itself is left out of the total and of the list
        var totalTime = 0
        applist.forEach {
            if (it.packageName != resources.getString(R.string.app_name_child_package)) {
                totalTime += it.USETIME
            }
        }
        var haveUsage = 0
        // A row is added only for apps that are not the child package and have positive USETIME;
        // haveUsage counts those rows to decide whether the empty message is shown.
        applist.forEach {
            if (it.packageName == resources.getString(R.string.app_name_child_package)) {
                return@forEach
            }
            if (it.USETIME <= 0) {
                return@forEach
            }
            haveUsage ++
            val binding = DataBindingUtil.inflate<ItemAppStatisticsBinding>(LayoutInflater.from(this), R.layout.item_app_statistics, viewGroup, false)
            val icon = AppIconLoader.load(this, it.packageName)
            if (icon != null) {
                binding.ivAppStatisticsIcon.setImageBitmap(icon)
            } else {
                binding.ivAppStatisticsIcon.setImageResource(R.mipmap.ic_default_package)
            }
            binding.tvAppName.text = it.appName
            binding.tvAppStatisticsUsetime.text = TimeFormatter.format(it.USETIME)
            // totalTime includes every shown app's USETIME, so it is positive whenever this line
            // runs. For example, 300 of 1200 gives 25, while 30 of 4000 gives 0.75, which
            // truncates to 0 and is raised to 1 so that the app's bar is still visible.
            var usePercent = (it.USETIME.toFloat() / totalTime * 100).toInt()
            if (usePercent == 0) {
                usePercent = 1
            }
            binding.pbTimeList.progress = usePercent
            viewGroup.addView(binding.root)
        }

        // The empty-state TextView is looked up in the container's parent; the layout must contain
        // tv_have_empty_usage there, or the !! throws.
        val emptyView = (viewGroup.parent as ViewGroup).findViewById<TextView>(R.id.tv_have_empty_usage)!!
        if (haveUsage == 0) {
            emptyView.text = "暂无任何使用信息"
            emptyView.visibility = View.VISIBLE
        } else {
            emptyView.visibility = View.GONE
        }
    }

    /**
     * The legend is rebuilt from the chart's own data set, so its order, colours and values match
     * the slices that setupPieData created.
     */
    fun fillLegend(chart: PieChart, legendContainer: ViewGroup) {
        legendContainer.removeAllViews()
        val dataSet = chart.data.dataSet
        var total = 0f
        val count = dataSet.entryCount
        // The first pass sums all entry values so that each row's percentage is taken against the
        // same total.
        for (i in 0 until count) {
            total += chart.data.dataSet.getEntryForIndex(i).value
        }
        val count2 = dataSet.entryCount
        for (i in 0 until count2) {
            val item = chart.data.dataSet.getEntryForIndex(i)
            val binding = DataBindingUtil.inflate<ItemUsageLegendBinding>(LayoutInflater.from(this),
                R.layout.item_usage_legend, null, false)
            // The colour is fetched by entry index, the same lookup the chart uses for that slice.
            binding.cvChartLegendColor.setCardBackgroundColor(chart.data.dataSet.getColor(i))
            // The cast holds because setupPieData stores each Classification as its entry's data
            // object.
            binding.tvAppName.text = (item.data as Classification).classification
            binding.tvPercentage.text = PercentUtils.format(item.value, total, 0)
            legendContainer.addView(binding.root)
        }
    }

    fun styleChart(chart: PieChart) {
        // With percent values on, slice values are drawn as shares of the whole, which
        // PercentFormatter in setupPieData then formats.
        chart.setUsePercentValues(true)
        chart.description.setEnabled(false)
        chart.setExtraOffsets(0f, 0f, 0f, 0f)
        chart.setDragDecelerationFrictionCoef(0.95f)
        chart.setDrawHoleEnabled(true)
        chart.setHoleColor(Color.WHITE)
        chart.setTransparentCircleColor(Color.WHITE)
        chart.setTransparentCircleAlpha(110)
        chart.setTransparentCircleRadius(0f)
        chart.setRotationAngle(0f)
        chart.setRotationEnabled(true)
        chart.setHighlightPerTapEnabled(true)

        // Each call animates the slices in over 1400 ms, so every load replays the animation.
        chart.animateY(1400, Easing.EaseInOutQuad)

        // Legend placed at the top right, laid out vertically
        val legend = chart.legend
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT)
        legend.setOrientation(Legend.LegendOrientation.VERTICAL)
        legend.setDrawInside(false)
        legend.setXEntrySpace(0f)
        legend.setYEntrySpace(0f)
        legend.setYOffset(0f)
        // The built-in legend is turned off, so the settings above have no visible effect; the
        // rows built by fillLegend are shown instead.
        legend.setEnabled(false)
        chart.setEntryLabelColor(Color.WHITE)
        chart.setEntryLabelTextSize(12f)
        // Slice labels are not drawn, so the classification names appear only in the custom
        // legend.
        chart.setDrawEntryLabels(false)
    }

    /**
     * Each classification becomes one slice, in list order, weighted by its USETIME.
     */
    fun setupPieData(chart: PieChart, classificationlist: List<Classification>) {
        val entries = ArrayList<PieEntry>()
        for (i in 0 until classificationlist.size) {
            // The Classification is attached as the entry's data so that fillLegend can read its
            // name back.
            entries.add(PieEntry(classificationlist[i].USETIME.toFloat(), classificationlist[i]))
        }
        val dataSet = PieDataSet(entries, "Election Results")
        dataSet.setDrawIcons(false)
        dataSet.setSliceSpace(0f)
        dataSet.setSelectionShift(5f)
        dataSet.setIconsOffset(MPPointF(0f, 40f))
        // The palette is the concatenation of the ColorTemplate palettes plus one extra colour. fillLegend
        // reads the colour for each index, so the legend swatches match the slices.
        val colors = ArrayList<Int>()
        for (c in ColorTemplate.VORDIPLOM_COLORS) colors.add(c)
        for (c in ColorTemplate.JOYFUL_COLORS) colors.add(c)
        for (c in ColorTemplate.COLORFUL_COLORS) colors.add(c)
        for (c in ColorTemplate.LIBERTY_COLORS) colors.add(c)
        for (c in ColorTemplate.PASTEL_COLORS) colors.add(c)
        colors.add(ColorTemplate.getHoloBlue())
        // MPAndroidChart picks a slice's colour by index modulo the palette size, so more
        // classifications than colours reuse colours from the start.
        dataSet.setColors(colors)
        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.WHITE)
        chart.data = data
        // Any highlight left over from earlier data is cleared before the new data is drawn.
        chart.highlightValues(null)
        // Flip value drawing on every data set
        chart.data.dataSets.forEach{
            it.setDrawValues(!it.isDrawValuesEnabled)
        }
        chart.invalidate()
    }

    /** These comparators order by usetime in descending order. */
    class DayAppUsageComparator: Comparator<AppInfo> {
        /**
         * For example, with o1 at 50 and o2 at 20, 20.compareTo(50) is negative, so o1 sorts
         * first.
         */
        override fun compare(o1: AppInfo, o2: AppInfo): Int {
            return o2.USETIME.compareTo(o1.USETIME)
        }
    }

    class DayClassificationUsageComparator: Comparator<Classification> {
        /**
         * Used for the day classification list; it compares the same way as the app comparator
         * above.
         */
        override fun compare(o1: Classification, o2: Classification): Int {
            return o2.USETIME.compareTo(o1.USETIME)
        }
    }

    class WeekAppUsageComparator: Comparator<AppInfo> {
        /**
         * Used for the week app list, with the same ordering as DayAppUsageComparator.
         */
        override fun compare(o1: AppInfo, o2: AppInfo): Int {
            return o2.USETIME.compareTo(o1.USETIME)
        }
    }

}
