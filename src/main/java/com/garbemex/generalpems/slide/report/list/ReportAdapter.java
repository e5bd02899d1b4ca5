/*
 * Feeds a RecyclerView with report rows, each showing a report's file name and time plus a
 * favourite toggle and a download action. The backing list is replaced through setReports or
 * extended through addReports, and each change redraws every row. Row clicks are not handled here.
 * They are passed by position to a ReportActionListener, which can turn the position back into an
 * item through getReport.
 */
package com.garbemex.generalpems.slide.report.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.ReportItemResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: ReportAdapter
 */

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder> {

    /**
     * Null until the first setReports or addReports call; getItemCount reports zero in that state.
     */
    private List<ReportItemResponse> reports;
    private ReportActionListener actionListener;
    /**
     * Swaps in the given list and redraws all rows; passing null leaves the view empty.
     */
    public void setReports(List<ReportItemResponse> data){
        this.reports = data;
        notifyDataSetChanged();
    }
    public void setActionListener(ReportActionListener actionListener) {
        this.actionListener = actionListener;
    }
    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report, parent, false);
        return new ReportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportViewHolder holder, int position) {
        Context context = holder.nameText.getContext();
        ReportItemResponse report = reports.get(position);
        holder.nameText.setText(report.getVisualFileName());
        holder.timeText.setText(report.getReportTime());
        // Boolean.TRUE.equals is false both for false and for null, so a missing collect flag
        // renders as not favoured.
        boolean isFavoured = Boolean.TRUE.equals(report.getCollect());
        holder.favourText.setText(isFavoured ? R.string.cancel_favour : R.string.favour);
        // The icon is the top drawable, above the label, and switches with the favoured state just
        // as the text does.
        holder.favourText.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, isFavoured?R.drawable.ic_had_favoured:R.drawable.ic_favour), null, null);
        holder.favourText.setCompoundDrawablePadding(4);
        // Listeners are set again on every bind because holders are recycled. The listener is
        // checked for null at click time, so setActionListener may be called after rows are bound.
        holder.downloadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener!=null){
                    actionListener.onDownloadClick(position);
                }
            }
        });
        holder.favourText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener!=null){
                    actionListener.onFavourClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return reports == null ? 0 : reports.size();
    }

    public ReportItemResponse getReport(int position){
        return reports.get(position);
    }

    static class ReportViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, timeText, downloadText, favourText;

        public ReportViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.text_report_name);
            timeText = itemView.findViewById(R.id.text_report_time);
            downloadText = itemView.findViewById(R.id.text_download);
            favourText = itemView.findViewById(R.id.text_favour);
        }
    }

    public interface ReportActionListener{
        void onFavourClick(int position);
        void onDownloadClick(int position);
    }

    /**
     * Appends a batch. It creates the list on first use and skips a null batch, but it redraws all
     * rows in either case.
     */
    public void addReports(List<ReportItemResponse> reports) {
        if (this.reports == null){
            this.reports = new ArrayList<>();
        }
        if (reports != null) {
            this.reports.addAll(reports);
        }
        notifyDataSetChanged();
    }
}
