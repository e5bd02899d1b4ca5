/*
 * Binds a DeviceInfo child row and lets the user change its start time, end time and use time
 * through dialogs. bind fills six CommonItemView rows, wires click listeners that open the
 * pickers, and enables the three time rows only when the item is editable. Each dialog callback
 * writes the chosen value into both the DeviceInfo and the on-screen row, so model and view stay
 * in step without a rebind. The start and end dialogs are seeded from
 * DateUtils.parseDateTimeParts, whose result must hold at least five ints.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.recycler.group.ChildViewHolder;
import com.garbemex.generalpems.maintenance.recycler.group.ItemType;
import com.garbemex.generalpems.maintenance.util.DateUtils;
import com.garbemex.generalpems.maintenance.widget.UseTimeDialog;
import com.garbemex.generalpems.widget.CommonItemView;
import com.garbemex.generalpems.widget.DayTimePickerDialog;

import java.util.Locale;

public class DeviceInfoHolder extends ChildViewHolder<DeviceInfo> {
    private CommonItemView deviceCodeItem;
    private CommonItemView deviceTypeItem;
    private CommonItemView devicePositionItem;
    private CommonItemView startTimeItem;
    private CommonItemView endTimeItem;
    private CommonItemView useTimeItem;

    public DeviceInfoHolder(@NonNull View itemView) {
        super(itemView);

        deviceCodeItem = itemView.findViewById(R.id.item_device_code);
        deviceTypeItem = itemView.findViewById(R.id.item_device_type);
        devicePositionItem = itemView.findViewById(R.id.item_device_position);
        startTimeItem = itemView.findViewById(R.id.item_start_time);
        endTimeItem = itemView.findViewById(R.id.item_end_time);
        useTimeItem = itemView.findViewById(R.id.item_upkeep_use_time);
    }

    @Override
    public void bind(ItemType itemType) {
        DeviceInfo deviceInfo = (DeviceInfo) itemType;
        deviceCodeItem.setValue(deviceInfo.getDeviceCode());
        deviceTypeItem.setValue(deviceInfo.getDeviceType());
        devicePositionItem.setValue(deviceInfo.getDevicePosition());
        // Times are stored with seconds but shown trimmed to the minute through
        // DateUtils.trimToMinute.
        startTimeItem.setValue(DateUtils.trimToMinute(deviceInfo.getStartTime()));
        endTimeItem.setValue(DateUtils.trimToMinute(deviceInfo.getEndTime()));
        // The three stored use-time parts fill the format_use_time string resource in this order.
        useTimeItem.setValue(useTimeItem.getContext().getString(
                R.string.format_use_time,
                deviceInfo.getUseHours(),
                deviceInfo.getUseMinutes(),
                deviceInfo.getUseSeconds()));
        // Listeners are set again on every bind, so a recycled row acts on the DeviceInfo it now
        // shows, not the one it showed before.
        startTimeItem.setOnClickListener(view -> showStartTimePicker(deviceInfo, view));
        endTimeItem.setOnClickListener(view -> showEndTimePicker(deviceInfo, view));
        useTimeItem.setOnClickListener(view -> showUseTimePicker(deviceInfo, view));

        // One editable flag drives both the enabled state and the indicator of all three time
        // rows; the code, type and position rows are left untouched.
        useTimeItem.setEnabled(deviceInfo.isEditable());
        startTimeItem.setEnabled(deviceInfo.isEditable());
        endTimeItem.setEnabled(deviceInfo.isEditable());
        useTimeItem.setIndicateDisplay(deviceInfo.isEditable());
        startTimeItem.setIndicateDisplay(deviceInfo.isEditable());
        endTimeItem.setIndicateDisplay(deviceInfo.isEditable());
    }

    private void showStartTimePicker(@NonNull DeviceInfo deviceInfo, View view) {
        // Elements 0 to 4 seed the dialog as year, month, day, hour and minute.
        int[] startTimes = DateUtils.parseDateTimeParts(deviceInfo.getStartTime());
        DayTimePickerDialog timePickerDialog = new DayTimePickerDialog(
                view.getContext(),
                view.getContext().getString(R.string.start_time),
                new DayTimePickerDialog.OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelected(int year, int month, int day,
                                               int hour, int minute) {
                        // Every field is zero-padded and the seconds are fixed at 00, so hour 9
                        // and minute 7 become 09:07:00; Locale.US keeps the digits ASCII whatever
                        // the device locale is.
                        String startTime = String.format(
                                Locale.US,
                                "%1$04d-%2$02d-%3$02d %4$02d:%5$02d:00",
                                year, month, day, hour, minute);
                        // The row gets the trimmed form while the model keeps the full text with
                        // seconds.
                        startTimeItem.setValue(DateUtils.trimToMinute(startTime));
                        deviceInfo.setStartTime(startTime);
                    }

                    @Override
                    public void onDismiss() {

                    }
                }, startTimes[0], startTimes[1], startTimes[2], startTimes[3], startTimes[4]);
        timePickerDialog.show();

   }

    private void showEndTimePicker(@NonNull DeviceInfo deviceInfo, View view) {
        int[] endTimes = DateUtils.parseDateTimeParts(deviceInfo.getEndTime());
        DayTimePickerDialog timePickerDialog = new DayTimePickerDialog(
                view.getContext(),
                view.getContext().getString(R.string.end_time),
                new DayTimePickerDialog.OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelected(int year, int month, int day,
                                               int hour, int minute) {
                        // The end time is only stored when year, month or day is non-zero; an
                        // all-zero date from the dialog leaves the previous end time and the row
                        // text untouched, unlike the start picker, which stores whatever it
                        // receives.
                        if (year != 0 || month != 0 || day != 0) {
                            String endTime = String.format(
                                    Locale.US,
                                    "%1$04d-%2$02d-%3$02d %4$02d:%5$02d:00",
                                    year, month, day, hour, minute);
                            endTimeItem.setValue(DateUtils.trimToMinute(endTime));
                            deviceInfo.setEndTime(endTime);
                        }
                    }

                    @Override
                    public void onDismiss() {

                    }
                }, endTimes[0], endTimes[1], endTimes[2], endTimes[3], endTimes[4]);
        timePickerDialog.show();
    }

    private void showUseTimePicker(@NonNull DeviceInfo upkeep, View view) {
        UseTimeDialog.Builder builder = new UseTimeDialog.Builder(view.getContext());
        // The builder's day, hour and minute fields are fed from the stored hours, minutes and
        // seconds parts in that order, and onConfirm writes them back in the same order.
        builder.setDay(upkeep.getUseHours());
        builder.setHour(upkeep.getUseMinutes());
        builder.setMinute(upkeep.getUseSeconds());
        builder.setCallback(new UseTimeDialog.Callback() {
            @Override
            public void onConfirm(@NonNull String day, @NonNull String hour, @NonNull String minute) {
                String useDay = day;
                String useHour = hour;
                String useMinute = minute;

                // An empty field from the dialog is stored as "0", so the formatted use time never
                // shows a blank part.
                if (TextUtils.isEmpty(useDay)) {
                    useDay = "0";
                }

                if (TextUtils.isEmpty(useHour)) {
                    useHour = "0";
                }

                if (TextUtils.isEmpty(useMinute)) {
                    useMinute = "0";
                }
                upkeep.setUseHours(useDay);
                upkeep.setUseMinutes(useHour);
                upkeep.setUseSeconds(useMinute);
                // Same format resource as in bind, so the row matches what a later rebind would
                // show.
                useTimeItem.setValue(view.getContext().getString(
                        R.string.format_use_time,
                        useDay,
                        useHour,
                        useMinute));
            }

            @Override
            public void onDismiss() {

            }
        });
        UseTimeDialog useTimeDialog = builder.create();
        useTimeDialog.show();
    }
}
