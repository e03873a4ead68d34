/*
 * Scroll callback for paged lists laid out by a LinearLayoutManager: after every scroll it
 * compares the visible window with the item count and calls loadNextPage once the last item is on
 * screen. Subclasses report paging state through isLastPage and isLoading, so no request is made
 * after the final page or while one is running.
 */
package app.cart.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // This is -1 (RecyclerView.NO_POSITION) when nothing is shown, hence the >= 0 test; e.g. 5
        // rows visible from position 15 of 20 items gives 20 >= 20, so the next page loads.
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // Request the next page once the end of the list comes into view
        if (!isLastPage() && !isLoading() && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
            loadNextPage();
        }
    }

    public abstract void loadNextPage();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

}
