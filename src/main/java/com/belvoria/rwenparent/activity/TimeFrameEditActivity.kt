/*
 * Lets the user set a start time, an end time and a set of weekdays (1 to 7) for one time frame,
 * either editing an entry of the shared companion list timeFrames or creating a new one. onCreate
 * builds the two pickers from the edited frame or at 00:00. onDayClick and updateDayButtons keep
 * selectedWeekNumbers and the day and shortcut buttons in step. The confirm button validates the
 * choice and checks it against the other frames with findConflictIndex, then returns either the
 * edited index or the new frame and closes.
 */
package com.belvoria.rwenparent.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.belvoria.rwenparent.R
import com.belvoria.sharelibrary.base.BaseActivity
import com.belvoria.sharelibrary.bean.TimeFrame
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import unnamed.ActivityTimeFrameEditBinding
import unnamed.NumberPickerView
import unnamed.StatusBarHelper

/**
 * 编辑或新增时间段
 */
class TimeFrameEditActivity : BaseActivity<ActivityTimeFrameEditBinding>() {

    var startTimePicker: NumberPickerView? = null
    var endTimePicker: NumberPickerView? = null
    /**
     * Non-null only in edit mode, where it is the object held in timeFrames at editIndex; whether
     * it is set decides if Confirm returns an index or a new frame.
     */
    var editingFrame: TimeFrame? = null
    /**
     * findConflictIndex skips this position, so a frame never conflicts with its own old values.
     */
    var editIndex: Int? = null
    /**
     * onDayClick may replace this set with a new instance rather than change it in place.
     */
    var selectedWeekNumbers: MutableSet<Int> = mutableSetOf()

    companion object {
        val EXTRA_TIME_FRAME_INDEX = "DATA_TIME_FRAME_INDEX"
        val RESULT_ADD_TIME_FRAME = "RESULT_ADD_TIME_FRAME"
        val RESULT_MODIFY_TIME_FRAME_INDEX = "RESULT_MODIFY_TIME_FRAME_INDEX"
        // Set by the caller before starting this activity; findConflictIndex dereferences it with
        // !!, so it must be non-null whenever Confirm reaches the conflict check.
        var timeFrames: List<TimeFrame>? = null
    }

    override fun layoutID() = R.layout.activity_time_frame_edit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBar(this)
        // Leaving by the header sets no result, so the caller gets Android's default
        // RESULT_CANCELED.
        binding.headerView.setOnHeaderViewClickListener {
            finish()
        }
        // Edit mode needs both the index extra and the shared list; otherwise both pickers start
        // at 00:00. The extra must be an Int within the list's bounds, and the frame's
        // weekNumberList must be non-null, or the cast and !! throw.
        if (intent.hasExtra(EXTRA_TIME_FRAME_INDEX) && timeFrames != null) {
            editIndex = intent.getSerializableExtra(EXTRA_TIME_FRAME_INDEX) as Int
            editingFrame = timeFrames!![editIndex!!]
            // A copy: the frame (and the caller's snapshot sharing its set) changes only on Confirm.
            selectedWeekNumbers = editingFrame!!.weekNumberList!!.toMutableSet()
            startTimePicker = createTimePicker(editingFrame!!.startHour, editingFrame!!.startMinute)
            endTimePicker = createTimePicker(editingFrame!!.endHour, editingFrame!!.endMinute)
        } else {
            startTimePicker = createTimePicker(0, 0)
            endTimePicker = createTimePicker(0, 0)
        }
        updateDayButtons()
        binding.startTimeContainer.addView(startTimePicker!!.view)
        binding.endTimeContainer.addView(endTimePicker!!.view)
    }

    override fun initListeners() {
        binding.btnConfirm.setOnClickListener {
            if (selectedWeekNumbers.size < 1) {
                showWarningToast("请至少选择一天")
                return@setOnClickListener
            }
            // Compares minutes since midnight: 08:30 to 08:30 gives 510 >= 510 and is rejected. A
            // range crossing midnight, such as 22:00 to 01:00 (1320 >= 60), is rejected too.
            if (startTimePicker!!.getSelectedHour().toInt() * 60 + startTimePicker!!.getSelectedMinute().toInt() >= endTimePicker!!.getSelectedHour().toInt() * 60 + endTimePicker!!.getSelectedMinute().toInt()) {
                showWarningToast("结束时间不能早与开始时间")
                return@setOnClickListener
            }
            val newFrame = TimeFrame(
                startTimePicker!!.getSelectedHour().toInt(),
                startTimePicker!!.getSelectedMinute().toInt(),
                endTimePicker!!.getSelectedHour().toInt(),
                endTimePicker!!.getSelectedMinute().toInt(),
                selectedWeekNumbers
            )
            val conflictIndex = findConflictIndex(newFrame)
            // Both dialog listeners are empty, so the popup only names the clashing frame and the
            // activity stays open for the user to change the times or days.
            if (conflictIndex >= 0) {
                XPopup.Builder(this@TimeFrameEditActivity)
                    .asConfirm(
                        "提示",
                        "该时间段与之前设置的时间段存在重复区间:\n" +
                                "${timeFrames!![conflictIndex].startTimeChinese}-${timeFrames!![conflictIndex].endTimeChinese}\n" +
                                timeFrames!![conflictIndex].dayChineseNameListStr,
                        OnConfirmListener { },
                        OnCancelListener { }
                    )
                    .show()
                return@setOnClickListener
            }
            val resultIntent = Intent()
            // In edit mode the new values go to the frame object through copyBy and only its index
            // is returned; in add mode the whole new frame is put in as an extra.
            if (editingFrame != null) {
                editingFrame!!.copyBy(newFrame)
                resultIntent.putExtra(
                    RESULT_MODIFY_TIME_FRAME_INDEX,
                    editIndex
                )
            } else {
                resultIntent.putExtra(RESULT_ADD_TIME_FRAME, newFrame)
            }
            // Result code 1 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so the caller must
            // test for 1.
            setResult(1, resultIntent)
            finish()
        }
    }

    /**
     * Returns the index of the first other frame whose time range overlaps the candidate's and
     * that shares at least one weekday, or -1 if none does.
     */
    fun findConflictIndex(timeFrame: TimeFrame): Int {
        val startA = timeFrame.startHour * 60 + timeFrame.startMinute
        val endA = timeFrame.endHour * 60 + timeFrame.endMinute
        for ((i, existingFrame) in timeFrames!!.withIndex()) {
            if (editIndex != null && i == editIndex) {
                continue
            }
            val startB = existingFrame.startHour * 60 + existingFrame.startMinute
            val endB = existingFrame.endHour * 60 + existingFrame.endMinute

            // 时间区间有交集时再比较星期
            val timeOverlap = (startA >= startB || endA > startB) && (startA < endB || endA <= endB)
            // A time overlap alone is no conflict: the same hours on {1,2} and on {6,7} are both
            // accepted.
            if (timeOverlap && existingFrame.weekNumberList!!.any { it in timeFrame.weekNumberList!! }) {
                return i
            }
        }
        return -1
    }

    fun onDayClick(view: View) {
        // The flag is flipped first, so the branches below read the new state.
        view.isSelected = !view.isSelected
        when (view.id) {
            R.id.btn_day1, R.id.btn_day2, R.id.btn_day3, R.id.btn_day4, R.id.btn_day5, R.id.btn_day6, R.id.btn_day7 -> {
                // Each single-day button's tag must hold its day number as text; a non-numeric tag
                // makes toInt throw.
                val dayNum = view.tag.toString().toInt()
                if (view.isSelected) selectedWeekNumbers.add(dayNum)
                else selectedWeekNumbers.remove(dayNum)
                selectedWeekNumbers.sortedBy { it }
            }

            // Shortcuts replace the set instead of merging: choosing the weekend after Monday
            // leaves {6,7}, and deselecting any lit shortcut clears every day.
            R.id.btn_day_all, R.id.btn_day_week, R.id.btn_day_weekend -> {
                if (view.id == R.id.btn_day_all && view.isSelected) {
                    selectedWeekNumbers = mutableSetOf(1, 2, 3, 4, 5, 6, 7)
                } else if (view.id == R.id.btn_day_week && view.isSelected) {
                    selectedWeekNumbers = mutableSetOf(1, 2, 3, 4, 5)
                } else if (view.id == R.id.btn_day_weekend && view.isSelected) {
                    selectedWeekNumbers = mutableSetOf(6, 7)
                } else {
                    selectedWeekNumbers = mutableSetOf()
                }
            }
        }
        // Re-derives every button from the set, which also turns off a shortcut left lit after one
        // of its days was removed.
        updateDayButtons()
    }

    /**
     * The three shortcut patterns exclude each other, so at most one lights up: {1,2,3,4,5} lights
     * the weekday button, {1..7} lights All, and {1,2,6} lights none.
     */
    fun updateDayButtons() {
        binding.btnDay1.isSelected = selectedWeekNumbers.contains(1)
        binding.btnDay2.isSelected = selectedWeekNumbers.contains(2)
        binding.btnDay3.isSelected = selectedWeekNumbers.contains(3)
        binding.btnDay4.isSelected = selectedWeekNumbers.contains(4)
        binding.btnDay5.isSelected = selectedWeekNumbers.contains(5)
        binding.btnDay6.isSelected = selectedWeekNumbers.contains(6)
        binding.btnDay7.isSelected = selectedWeekNumbers.contains(7)
        binding.btnDay1.isSelected = selectedWeekNumbers.contains(1)
        // 设置快捷按钮状态
        when {
            // 周一到周五
            binding.btnDay1.isSelected && binding.btnDay2.isSelected && binding.btnDay3.isSelected && binding.btnDay4.isSelected && binding.btnDay5.isSelected && !binding.btnDay6.isSelected && !binding.btnDay7.isSelected -> {
                binding.btnDayAll.isSelected = false
                binding.btnDayWeek.isSelected = true
                binding.btnDayWeekend.isSelected = false
            }
            // 周六周日
            !binding.btnDay1.isSelected && !binding.btnDay2.isSelected && !binding.btnDay3.isSelected && !binding.btnDay4.isSelected && !binding.btnDay5.isSelected && binding.btnDay6.isSelected && binding.btnDay7.isSelected -> {
                binding.btnDayAll.isSelected = false
                binding.btnDayWeek.isSelected = false
                binding.btnDayWeekend.isSelected = true
            }
            // 全选
            binding.btnDay1.isSelected && binding.btnDay2.isSelected && binding.btnDay3.isSelected && binding.btnDay4.isSelected && binding.btnDay5.isSelected && binding.btnDay6.isSelected && binding.btnDay7.isSelected -> {
                binding.btnDayAll.isSelected = true
                binding.btnDayWeek.isSelected = false
                binding.btnDayWeekend.isSelected = false
            }
            else -> {
                binding.btnDayAll.isSelected = false
                binding.btnDayWeek.isSelected = false
                binding.btnDayWeekend.isSelected = false
            }
        }
    }

    /**
     * Confirm reads the preset values back through getSelectedHour and getSelectedMinute,
     * converting each with toInt.
     */
    fun createTimePicker(
        hour: Int,
        minute: Int
    ): NumberPickerView {
        val picker = NumberPickerView(this, 3)
        picker.setTime(hour, minute)
        picker.setCyclic(false)
        picker.setShowDivider(false)
        picker.setTextSize(19)
        return picker
    }
}
