/*
 * Flattens a cursor of root devices into one row per sub-device and shows the rows as list items
 * or as cards. setSubDeviceData rebuilds two parallel lists from the cursor and keeps only
 * home-sensor device types. In CARD mode it also drops sub-devices whose useReporter is off. In
 * LIST mode, each row's toggle calls updateUseReporter, which saves the flag through
 * SubDeviceData.updateReporter but will not switch off the last enabled one.
 */
package com.landario.iphomeiot.main.tabhome.reporter;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.custom.app.dialog.CmxDialog;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.RecyclerReporterCardItemBinding;
import com.landario.iphomeiot.databinding.RecyclerReporterListItemBinding;
import com.landario.protocol.cgp.Cgp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReporterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Parallel to subDevices: index i in both lists describes one row, so the two are cleared and
     * appended together.
     */
    private ArrayList<RootDeviceData> rootDevices = new ArrayList<>();
    private ArrayList<SubDeviceData> subDevices = new ArrayList<>();
    private Context context;
    private ViewType viewType;

    public ReporterAdapter(Context context, ViewType viewType) {
        this.context = context;
        this.viewType = viewType;
    }

    /**
     * Replaces both list references without notifying; callers must pass lists of equal size.
     */
    public void setData(ArrayList<RootDeviceData> rootDevices, ArrayList<SubDeviceData> subDevices) {
        this.rootDevices = rootDevices;
        this.subDevices = subDevices;
    }

    /**
     * Counts the rows flagged at call time. With 3 rows on, switching one off is saved. With only
     * 1 on, the row is forced back on and saved, the list is redrawn and a notice is shown.
     * Switching a row on is always saved.
     */
    private void updateUseReporter(SubDeviceData subDeviceData, boolean useReporter) {
        int reporterCount = 0;

        if (subDevices != null) {
            for (SubDeviceData item : subDevices) {
                if (item.useReporter) {
                    reporterCount++;
                }
            }
        }

        // 1개 이하면 끌 수 없음
        if (!useReporter) {
            if (reporterCount > 1) {
                subDeviceData.useReporter = useReporter;
                SubDeviceData.updateReporter(context, subDeviceData);
            } else {
                // UI
                subDeviceData.useReporter = true;
                SubDeviceData.updateReporter(context, subDeviceData);
                // Rebinding every row makes a toggle the user switched off display as on again.
                this.notifyDataSetChanged();

                // dialog
                new CmxDialog(context)
                        .setMessage(context.getString(R.string.home_reporter_notice))
                        .setOkButton(DialogInterface::dismiss)
                        .show();
                return;
            }
        } else {
            subDeviceData.useReporter = useReporter;
            SubDeviceData.updateReporter(context, subDeviceData);
        }
    }

    @Override
    public int getItemCount() {
        // subDevices and rootDevices always have equal sizes, so either list gives the row count.
        return subDevices.size();
    }

    public void setSubDeviceData(Cursor cursor) {
        rootDevices.clear();
        subDevices.clear();

        if (cursor != null) {
            while (cursor.moveToNext()) {
                RootDeviceData rootDeviceData = new RootDeviceData();
                rootDeviceData.setData(cursor);

                // 레포터 타입이면
                List<String> landarioDeviceList = Arrays.asList(Cgp.getCategoryHomeSensor());
                // Rows whose landarioDevice is not a home-sensor category are skipped.
                if (landarioDeviceList.contains(rootDeviceData.landarioDevice)) {
                    // 서브 디바이스 가져오기
                    SubDeviceData[] subDeviceArray = SubDeviceData.getSubDevices(context, rootDeviceData.rootUuid);
                    // A root with no sub-devices adds nothing. A root with, e.g., 2 sub-devices
                    // adds 2 rows that share the same RootDeviceData object.
                    if (subDeviceArray != null) {
                        for (SubDeviceData subDeviceData : subDeviceArray) {
                            // LIST keeps every sub-device so each one can be toggled; CARD keeps
                            // only those with useReporter on.
                            if (viewType != ViewType.CARD) {
                                rootDevices.add(rootDeviceData);
                                subDevices.add(subDeviceData);
                            } else {
                                if (subDeviceData.useReporter) {
                                    rootDevices.add(rootDeviceData);
                                    subDevices.add(subDeviceData);
                                }
                            }
                        }
                    }
                }
            }
        }

        setData(rootDevices, subDevices);

        // The whole list is refreshed, since the rows are rebuilt from scratch.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The same position indexes both parallel lists.
        RootDeviceData rootDeviceData = rootDevices.get(position);
        SubDeviceData subDeviceData = subDevices.get(position);

        if (holder instanceof ReporterListHolder) {
            ((ReporterListHolder) holder).bind(rootDeviceData, subDeviceData);
        } else if (holder instanceof ReporterCardHolder) {
            ((ReporterCardHolder) holder).bind(rootDeviceData, subDeviceData);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder type comes from the adapter's own viewType field; the viewType parameter is
        // not used.
        if (this.viewType == ViewType.LIST) {
            RecyclerReporterListItemBinding binding = RecyclerReporterListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ReporterListHolder reporterListHolder = new ReporterListHolder(context, binding);
            // Item clicks are forwarded only when the context implements ReporterListener, as
            // ReporterActivity does.
            if (context instanceof ReporterListener) {
                reporterListHolder.setListener((ReporterListener) context);
            }
            // Only list rows get the toggle; cards have no checked listener.
            reporterListHolder.setCheckedListener((subDeviceData, useReporter) -> updateUseReporter(subDeviceData, useReporter));
            return reporterListHolder;
        } else if (this.viewType == ViewType.CARD) {
            ReporterCardHolder reporterCardHolder = new ReporterCardHolder(context, RecyclerReporterCardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            if (context instanceof ReporterListener) {
                reporterCardHolder.setListener((ReporterListener) context);
            }
            return reporterCardHolder;
        }
        // Reached only when viewType is null, since LIST and CARD are both handled above.
        return null;
    }

    public enum ViewType {
        LIST,
        CARD
    }
}
