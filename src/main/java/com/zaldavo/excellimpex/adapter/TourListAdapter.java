/*
 * Shows a list of TourListModel items for a TourActivity, with an optional footer row for loading
 * more. While showLoading is true, the last slot is a placeholder shown as a LoadMoreViewHolder,
 * which displays a spinner, or an error text and retry controls once loadMoreFailed is set. Every
 * other slot is a MovieVH showing a tour's date, area and edit button. addLoadingItem and
 * removeLoadingItem add and drop the placeholder. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all use view type 0 for a tour and 1 for the footer.
 */
package com.zaldavo.excellimpex.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.TourEditClickListener;

import butterknife.ButterKnife;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.TourActivity;
import com.zaldavo.excellimpex.model.tour.TourListModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class TourListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * When true, the footer shows the error area instead of the spinner. A tap on the error area
     * or the retry button sets it back to false.
     */
    public boolean loadMoreFailed = false;
    /**
     * Text for the footer's error. When it is null, the R.string.error_msg_unknown string is shown
     * instead.
     */
    public String errorMessage;
    public ArrayList<TourListModel> tours;
    /**
     * Marks the last list item as the loading placeholder. Both getItemViewType and
     * onBindViewHolder read it.
     */
    public boolean showLoading = false;
    public TourActivity activity;
    public OnLoadMoreListener loadMoreListener;

    public interface OnLoadMoreListener {
    }

    protected class MovieVH extends RecyclerView.ViewHolder {

        public TextView txt_area;
        public TextView txt_date;
        public ImageView img_edit;

        public MovieVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    protected class LoadMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ProgressBar progressBar;
        public LinearLayout errorLayout;
        public TextView errorText;
        public ImageButton retryButton;

        @Override
        public void onClick(View view) {

            // Both the error area and the retry button clear the failure flag first, then pass the
            // footer's index (the last position) to notifyItemChanged.
            if (view.getId() == R.id.loadmore_errorlayout || view.getId() == R.id.loadmore_retry) {
                // Rebinding the footer after this runs the else branch of onBindViewHolder, which
                // hides the error area and shows the spinner again.
                TourListAdapter.this.loadMoreFailed = false;
                TourListAdapter.this.notifyItemChanged(tours.size() - 1);
            }
        }

        public LoadMoreViewHolder(View view) {
            super(view);
            this.progressBar = (ProgressBar) view.findViewById(R.id.loadmore_progress);
            this.retryButton = (ImageButton) view.findViewById(R.id.loadmore_retry);
            this.errorText = (TextView) view.findViewById(R.id.loadmore_errortxt);
            this.errorLayout = (LinearLayout) view.findViewById(R.id.loadmore_errorlayout);
            this.retryButton.setOnClickListener(this);
            this.errorLayout.setOnClickListener(this);
        }

    }

    /**
     * Appends an empty TourListModel as the footer placeholder and reports the insert at the new
     * last index, for example index 3 when the list grows from 3 to 4 items.
     */
    public void addLoadingItem() {
        this.showLoading = true;
        TourListModel tourListModel = new TourListModel();
        this.tours.add(tourListModel);
        notifyItemInserted(tours.size() - 1);
    }

    public void removeLoadingItem() {
        this.showLoading = false;
        // Needs a non-empty list, since an index of -1 makes get throw. The last item is removed
        // whenever it is non-null, and the new placeholder from addLoadingItem is always non-null.
        int size = tours.size() - 1;
        if (((TourListModel) this.tours.get(size)) != null) {
            this.tours.remove(size);
            notifyItemRangeRemoved(size, 1);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        int viewType;
        TourListModel tourListModel = tours.get(i);
        // Uses the same rule as getItemViewType: only the last position, and only while
        // showLoading is set, is the footer.
        if (i != tours.size() - 1 || !this.showLoading) {
            viewType = 0;
        } else {
            viewType = 1;
        }
        switch (viewType) {
            case 0:
                MovieVH tourViewHolder = (MovieVH) holder;
                // A recycled row is cleared first, so an empty date or area shows empty and not the
                // previous tour's.
                tourViewHolder.txt_date.setText("");
                tourViewHolder.txt_area.setText("");
                if (!TextUtils.isEmpty(tourListModel.getDate())) {
                    TextView txt_date = tourViewHolder.txt_date;
                    // Reorders the stored year-month-day date into day-month-year. parse(String)
                    // reads from the start of the text, so any text after the day is ignored. A
                    // parse failure leaves null, which the text view shows as empty.
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
                    String formattedDate;
                    try {
                        formattedDate = outputFormat.format(inputFormat.parse(tourListModel.getDate()));
                    } catch (ParseException exception) {
                        exception.printStackTrace();
                        formattedDate = null;
                    }
                    txt_date.setText(formattedDate);
                }
                if (!TextUtils.isEmpty(tourListModel.getArea())) {
                    tourViewHolder.txt_area.setText(tourListModel.getArea());
                }
                // The edit listener gets this adapter and this bind's position. Each bind replaces
                // the listener from the previous one.
                tourViewHolder.img_edit.setOnClickListener(new TourEditClickListener(TourListAdapter.this, i));

                break;
            case 1:
                LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
                // A failure shows the error area and hides
                // the spinner, and the normal state does the reverse.
                if (this.loadMoreFailed) {
                    loadMoreViewHolder.errorLayout.setVisibility(View.VISIBLE);
                    ProgressBar progressBar = loadMoreViewHolder.progressBar;
                    progressBar.setVisibility(View.GONE);
                    TextView errorText = loadMoreViewHolder.errorText;
                    String str = this.errorMessage;
                    if (str == null) {
                        str = this.activity.getString(R.string.error_msg_unknown);
                    }
                    errorText.setText(str);
                    break;
                } else {
                    loadMoreViewHolder.errorLayout.setVisibility(View.GONE);
                    loadMoreViewHolder.progressBar.setVisibility(View.VISIBLE);
                    break;
                }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The view type comes from getItemViewType. Any value other than 0 or 1 yields a null
        // holder.
        switch (i) {
            case 0:
                viewHolder = new MovieVH(inflater.inflate(R.layout.list_tour, viewGroup, false));
                break;
            case 1:
                viewHolder = new LoadMoreViewHolder(inflater.inflate(R.layout.item_progress, viewGroup, false));
                break;
            default:
                viewHolder = null;
                break;

        }
        return viewHolder;
    }

    public TourListAdapter(TourActivity tourActivity, ArrayList<TourListModel> arrayList) {
        this.activity = tourActivity;
        // The list is kept by reference, so adding and removing the placeholder here also changes
        // the caller's list.
        this.tours = arrayList;

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (tours == null) {
            return 0;
        }
        return tours.size();
    }

    @Override
    public int getItemViewType(int i) {
        // For example, with 5 items and showLoading set, position 4 is type 1 and positions 0 to 3
        // are type 0. With showLoading clear, every position is type 0.
        return (i != tours.size() - 1 || !showLoading) ? 0 : 1;
    }
}
