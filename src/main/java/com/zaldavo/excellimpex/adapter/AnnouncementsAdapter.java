/*
 * Feeds a paged list of expense entries to a RecyclerView, with a trailing placeholder row that
 * shows either a spinner or an error with a retry. Callers call addLoadingItem before a page is
 * fetched and removeLoadingItem after it, and the isLoading flag set there decides which row gets
 * the load-more layout. Normal rows show the entry's date, places and visit type, hide those that
 * are empty and sum the five amounts into a total. Clicks on a row's card go to an
 * AnnouncementClickListener with that row's position. When hasError is set, the placeholder row
 * shows errorMessage instead of the spinner.
 */
package com.zaldavo.excellimpex.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.AnnouncementsActivity;
import app.listeners2.AnnouncementClickListener;
import app.helper.HeaderUtils;
import com.zaldavo.excellimpex.model.announcement.AnnouncementsModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AnnouncementsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<AnnouncementsModel> items;
    public OnItemClickListener listener;
    public AnnouncementsActivity activity;
    public boolean isLoading;
    public String errorMessage;
    public boolean hasError = false;
    /**
     * Shared by every bind, so it is reset to zero at the start of each normal row; otherwise one
     * row's total would carry into the next.
     */
    public double totalAllowance = 0;

    public AnnouncementsAdapter(AnnouncementsActivity context, ArrayList<AnnouncementsModel> items) {
        isLoading = false;
        totalAllowance = 0;
        activity = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty RecyclerView instead of an exception.
        return this.items == null ? 0 : this.items.size();
    }

    // while loading, the last row is the load-more row
    @Override
    public int getItemViewType(int position) {
        // With four entries plus the placeholder, only position 4 gets type 1; once isLoading is
        // false, that same last row would be bound as a normal entry.
        return (this.isLoading && position == this.items.size() - 1) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns 0 or 1, so the null default is not reached.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                View vh = inflater.inflate(R.layout.list_allowance, parent, false);
                holder = new MovieVH(vh);
                return holder;
            case 1:
                View vh1 = inflater.inflate(R.layout.item_progress, parent, false);
                holder = new LoadMoreViewHolder(vh1);
                return holder;
            default:
                return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read before the switch, so this also runs for the placeholder row, which holds the empty
        // AnnouncementsModel added by addLoadingItem.
        AnnouncementsModel result = this.items.get(position);
        switch (getItemViewType(position)) {
            case 0:
                MovieVH vh = (MovieVH) holder;
                totalAllowance = 0;

                if (!TextUtils.isEmpty(result.getCreatedDate())) {
                    vh.txt_date.setText(HeaderUtils.builderOf("Date : ").append(formatDate(result.getCreatedDate())).toString());
                }
                if (!TextUtils.isEmpty(result.getTravelDetailsPlaceWorked())) {
                    vh.txt_work_place.setText(result.getTravelDetailsPlaceWorked());
                    // Set back to visible because holders are recycled, and this view may have
                    // been hidden for an earlier entry.
                    vh.txt_work_place.setVisibility(View.VISIBLE);
                } else {
                    vh.txt_work_place.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(result.getTravelDetailsTraveledFrom())) {
                    vh.txt_form.setText(HeaderUtils.builderOf("Form : ").append(result.getTravelDetailsTraveledFrom()).toString());
                    vh.txt_form.setVisibility(View.VISIBLE);
                } else {
                    vh.txt_form.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(result.getTravelDetailsTraveledTo())) {
                    vh.txt_to.setText(HeaderUtils.builderOf("To : ").append(result.getTravelDetailsTraveledTo()).toString());
                    vh.txt_to.setVisibility(View.VISIBLE);
                } else {
                    vh.txt_to.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(result.getVisitType())) {
                    vh.txt_visit_type.setText(result.getVisitType());
                    vh.txt_visit_type.setVisibility(View.VISIBLE);
                } else {
                    vh.txt_visit_type.setVisibility(View.GONE);
                }

                // A new listener on each bind captures the current position, so a recycled card
                // does not report the position it held before.
                vh.card_details.setOnClickListener(new AnnouncementClickListener(this, position));

                // Same sum as the detail screen: empty amounts count as zero, and a non-numeric
                // one makes Double.valueOf throw. For example, post "40" and phone bill "199.5"
                // with the rest empty give 239.5.
                if (!TextUtils.isEmpty(result.getFare())) {
                    totalAllowance = totalAllowance + Double.valueOf(result.getFare());
                }
                if (!TextUtils.isEmpty(result.getPostCourier())) {
                    totalAllowance = totalAllowance + Double.valueOf(result.getPostCourier());
                }
                if (!TextUtils.isEmpty(result.getXerox())) {
                    totalAllowance = totalAllowance + Double.valueOf(result.getXerox());
                }
                if (!TextUtils.isEmpty(result.getStationery())) {
                    totalAllowance = totalAllowance + Double.valueOf(result.getStationery());
                }
                if (!TextUtils.isEmpty(result.getPhoneBill())) {
                    totalAllowance = totalAllowance + Double.valueOf(result.getPhoneBill());
                }

                vh.txt_total_allowance.setText(HeaderUtils.builderOf("Total ₹ : ").append(totalAllowance).toString());
                return;

            case 1:
                LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
                // The error view replaces the spinner, and a null errorMessage falls back to the
                // app's unknown-error string.
                if (this.hasError) {
                    LoadMoreViewHolder.getErrorLayout(loadMoreViewHolder).setVisibility(View.VISIBLE);
                    LoadMoreViewHolder.getProgressBar(loadMoreViewHolder).setVisibility(View.GONE);
                    TextView errorText = LoadMoreViewHolder.getErrorText(loadMoreViewHolder);
                    String str = this.errorMessage;
                    if (str == null) {
                        str = this.activity.getString(R.string.error_msg_unknown);
                    }
                    errorText.setText(str);
                    return;
                }
                // Without an error, the spinner is shown and the error view hidden, which also
                // resets a recycled holder that last showed an error.
                LoadMoreViewHolder.getErrorLayout(loadMoreViewHolder).setVisibility(View.GONE);
                LoadMoreViewHolder.getProgressBar(loadMoreViewHolder).setVisibility(View.VISIBLE);
                return;

            default:
                return;
        }
    }

    protected class MovieVH extends RecyclerView.ViewHolder {
        public CardView card_details;
        public TextView txt_date;
        public TextView txt_work_place;
        public TextView txt_form;
        public TextView txt_to;
        public TextView txt_visit_type;

        public TextView txt_total_allowance;

        public MovieVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the spinner and error views of the placeholder row; each static getter returns the
     * view of the holder passed to it.
     */
    protected class LoadMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ProgressBar progressBar;
        public ImageButton retryButton;
        public TextView errorText;
        public LinearLayout errorLayout;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
            retryButton = (ImageButton) itemView.findViewById(R.id.loadmore_retry);
            errorText = (TextView) itemView.findViewById(R.id.loadmore_errortxt);
            errorLayout = (LinearLayout) itemView.findViewById(R.id.loadmore_errorlayout);
            this.retryButton.setOnClickListener(this);
            this.errorLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.loadmore_errorlayout:
                case R.id.loadmore_retry:
                    // Clearing the flag and rebinding the last row, which is the placeholder while
                    // loading, switches the error view back to the spinner.
                    hasError = false;
                    AnnouncementsAdapter.this.notifyItemChanged(items.size() - 1);
                    return;
                default:
            }
        }

        public static ProgressBar getProgressBar(LoadMoreViewHolder vh) {
            return vh.progressBar;
        }

        public static LinearLayout getErrorLayout(LoadMoreViewHolder vh) {
            return vh.errorLayout;
        }

        public static TextView getErrorText(LoadMoreViewHolder vh) {
            return vh.errorText;
        }
    }

    /**
     * Sets isLoading before appending an empty AnnouncementsModel as the placeholder, so
     * getItemViewType already treats it as the load-more row when the insert notification binds
     * it.
     */
    public void addLoadingItem() {
        this.isLoading = true;
        this.items.add(new AnnouncementsModel());
        notifyItemInserted(this.items.size() - 1);
    }

    /**
     * Drops the last item on the assumption that it is the placeholder, so it must only follow
     * addLoadingItem; an empty list makes get(-1) throw. Clearing isLoading first means every
     * remaining row is bound as an entry.
     */
    public void removeLoadingItem() {
        this.isLoading = false;
        int position = this.items.size() - 1;
        if (((AnnouncementsModel) this.items.get(position)) != null) {
            this.items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public interface OnItemClickListener {
    }

    /**
     * Same conversion as the detail screen: "yyyy-MM-dd HH:mm:ss" becomes "dd-MM-yyyy hh:mm a "
     * with a trailing space, and a string that does not parse returns null after its stack trace
     * is logged.
     */
    public String formatDate(String date_to_convert) {
        String outputString = null;
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat hh = new SimpleDateFormat("dd-MM-yyyy hh:mm a ");
        try {
            Date date = inputFormat.parse(date_to_convert);
            outputString = hh.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputString;
    }
}
